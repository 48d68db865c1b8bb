/*
 * Handles the server's JSON reply to an edit: a "failure" message is shown as a long toast and
 * logged, while a "success" message is only logged and closes the EditWord screen.
 */
package mn.kaizen.mazaalai.view;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class EditWordResponseListener implements com.android.volley.Response.Listener {
	private final EditWord editWord;

	EditWordResponseListener(EditWord editWord) {
		this.editWord = editWord;
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((String) response);
	}

	public void handleResponse(String response) {

		try {
			JSONObject jObj = new JSONObject(response);
			String name = jObj.getString("failure");
			Toast.makeText(editWord.getApplicationContext(), name,
					Toast.LENGTH_LONG).show();
			Log.e(editWord.tag, "" + name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Parsed apart from the failure branch, so the screen closes only when a "success" key is
		// present; a missing key prints a stack trace and leaves the screen open.
		try {
			JSONObject jObj = new JSONObject(response);
			String name = jObj.getString("success");
			Log.e(editWord.tag, "" + name);
			editWord.finish();
			System.gc();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
