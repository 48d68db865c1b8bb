/*
 * Volley string request that posts the EditWord screen's title and description as the form fields
 * "word" and "desc".
 */
package mn.kaizen.mazaalai.view;

import java.util.HashMap;
import java.util.Map;

class EditWordRequest extends com.android.volley.toolbox.StringRequest {
	private final EditWord editWord;

	EditWordRequest(EditWord editWord, int method, String url,
			com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, responseListener, errorListener);
		this.editWord = editWord;
	}

	@Override
	protected Map getParams() {
		Map params = new HashMap();
		params.put("word", editWord.title);
		params.put("desc", editWord.desc);
		return params;
	}
}
