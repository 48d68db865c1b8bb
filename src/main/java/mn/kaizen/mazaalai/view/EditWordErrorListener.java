/*
 * Volley error callback for the edit-word request; it logs the error's string form at debug level
 * and shows nothing to the user.
 */
package mn.kaizen.mazaalai.view;

import android.util.Log;

class EditWordErrorListener implements com.android.volley.Response.ErrorListener {
	private final EditWord editWord;

	EditWordErrorListener(EditWord editWord) {
		this.editWord = editWord;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		Log.d("Error.Response", error + "");
	}
}
