/*
 * Parses the server's JSON reply to an add-word request and shows whichever of its "failure" and
 * "success" messages is present as a long toast, also logging it.
 */
package mn.kaizen.mazaalai.view;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class AddWordResponseListener implements com.android.volley.Response.Listener {
	private final AddWord addWord;

	AddWordResponseListener(AddWord addWord) {
		this.addWord = addWord;
	}

	@Override
	public void onResponse(Object response) {
		// Volley hands over the body as a String because this is a StringRequest's listener; the
		// cast relies on that.
		handleResponse((String) response);
	}

	public void handleResponse(String response) {

		// The two keys are parsed in separate try blocks, so a reply holding only one of them
		// shows that toast and prints a stack trace for the other key; a reply with both shows two
		// toasts.
		try {
			JSONObject jObj = new JSONObject(response);
			String name = jObj.getString("failure");
			Toast.makeText(addWord.getApplicationContext(), name,
					Toast.LENGTH_LONG).show();
			Log.e(addWord.tag, "" + name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			JSONObject jObj = new JSONObject(response);
			String name = jObj.getString("success");
			Toast.makeText(addWord.getApplicationContext(), name,
					Toast.LENGTH_LONG).show();
			Log.e(addWord.tag, "" + name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
