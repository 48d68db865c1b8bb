package mn.kaizen.mazaalai.view;

import java.util.HashMap;
import java.util.Map;

class AddWordRequest extends com.android.volley.toolbox.StringRequest {
	private final AddWord addWord;

	AddWordRequest(AddWord addWord2, int method, String url,
			com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, responseListener, errorListener);
		this.addWord = addWord2;
	}

	@Override
	protected Map getParams() {
		// Keys "word", "description", "table". EditWordRequest uses "desc" for the same text.
		Map paragam = new HashMap();
		paragam.put("word", addWord.title);
		paragam.put("description", addWord.desc);
		paragam.put("table", addWord.type);
		return paragam;
	}
}
