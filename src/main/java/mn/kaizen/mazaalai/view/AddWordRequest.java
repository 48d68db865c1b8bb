/*
 * Volley string request that sends the AddWord screen's title, description and type as form
 * parameters.
 */
package mn.kaizen.mazaalai.view;

import java.util.HashMap;
import java.util.Map;

class AddWordRequest extends com.android.volley.toolbox.StringRequest {
	private final AddWord addWord;

	AddWordRequest(AddWord addWord, int method, String url,
			com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, responseListener, errorListener);
		this.addWord = addWord;
	}

	@Override
	protected Map getParams() {
		Map params = new HashMap();
		params.put("word", addWord.title);
		params.put("description", addWord.desc);
		params.put("table", addWord.type);
		return params;
	}
}
