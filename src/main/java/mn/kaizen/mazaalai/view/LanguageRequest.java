/*
 * Volley string request created with a SettingsDialog; the body it sends is built entirely from
 * constants in getParams.
 */
package mn.kaizen.mazaalai.view;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Request whose getParams() map carries one field, "data": the fixed update list for all three
 * dictionaries, as a JSON string.
 */
class LanguageRequest extends com.android.volley.toolbox.StringRequest {
	private final SettingsDialog owner;

	LanguageRequest(SettingsDialog settingsDialog, int method, String url,
			com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, responseListener, errorListener);
		this.owner = settingsDialog;
	}

	@Override
	protected Map getParams() {
		// insert initial params
		Map params = new HashMap();
		try {
			JSONObject jA = new JSONObject();
			// Each of the three entries has update_id "1" and a language name, added in the order
			// eng_mon, mon_mon, mon_eng.
			jA.put("update_id", "1");
			jA.put("language", "eng_mon");

			JSONObject jB = new JSONObject();
			jB.put("update_id", "1");
			jB.put("language", "mon_mon");

			JSONObject jC = new JSONObject();
			jC.put("update_id", "1");
			jC.put("language", "mon_eng");

			JSONArray jsonArray = new JSONArray();
			jsonArray.put(jA);
			jsonArray.put(jB);
			jsonArray.put(jC);

			// Concatenating with "" stores the array's JSON text, so the "data" field is a JSON
			// array of three objects sent as one string.
			params.put("data", "" + jsonArray);

			Log.e("asdfafd", "" + params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return params;
	}
}
