/*
 * Volley error callback for the add-word request; it logs the error's string form at debug level
 * and shows nothing to the user.
 */
package mn.kaizen.mazaalai.view;

import android.util.Log;

class AddWordErrorListener implements com.android.volley.Response.ErrorListener {
	private final AddWord addWord;

	AddWordErrorListener(AddWord addWord) {
		this.addWord = addWord;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		Log.d("Error.Response", error + "");
	}
}
