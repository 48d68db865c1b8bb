/*
 * Handles the reply to the update check. The response is cast to a String and parsed as JSON that
 * holds a "success" array of language objects. For each object whose "is_new" is true, the word
 * count is shown as a message. Every word and description in that object is then inserted under
 * its language through the dialog's updateDbHelper.
 */
package mn.kaizen.mazaalai.view;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import mn.kaizen.mazaalai.util.AppUtil;
import mn.kaizen.mazaalai.database.WordDatabase;

class WordUpdateResponseListener implements com.android.volley.Response.Listener {

	final SettingsDialog dialog;

	WordUpdateResponseListener(SettingsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onResponse(Object response) {
		// The cast sits outside the try, so a non-String response throws here.
		handleResponse((String) response);
	}

	// Inserts the new words of every language the server marks as new.
	public void handleResponse(String response) {
		try {
			Log.e("response", response);
			dialog.updateDbHelper = new WordDatabase(dialog.owner);
			dialog.dbHelper = new WordDatabase(dialog.owner);
			JSONObject responseObject = new JSONObject(response);
			JSONArray results = responseObject.getJSONArray("success");

			for (int i = 0; i < results.length(); i++) {
				String language = "";
				JSONObject item = results.getJSONObject(i);
				boolean is_new = item.getBoolean("is_new");
				language = item.getString("language");

				if (is_new) {
					JSONArray data = item.getJSONArray("words");
					String countVal = data.length() + "";
					AppUtil.showMessage(dialog.owner, countVal);
					for (int j = 0; j < data.length(); j++) {
						JSONObject wordObj = data.getJSONObject(j);
						String word = wordObj.getString("word");
						String description = wordObj.getString("description");

						dialog.updateDbHelper.insertWord(language, word,
								description);
					}
				}
			}

		} catch (Exception e) {
			// Any parse or insert error stops the loop; words inserted before the error stay in
			// the database.
			e.printStackTrace();
		}

	}

}
