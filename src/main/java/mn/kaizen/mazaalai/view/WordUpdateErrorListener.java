/*
 * Error listener for the update request; it only logs the Volley error at debug level.
 */
package mn.kaizen.mazaalai.view;

import android.util.Log;

class WordUpdateErrorListener implements com.android.volley.Response.ErrorListener {
	final SettingsDialog dialog;

	WordUpdateErrorListener(SettingsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		Log.d("Error.Response", error + "");

	}

}
