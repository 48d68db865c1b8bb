package mn.kaizen.mazaalai.view;

import java.util.HashMap;
import java.util.Map;

class AddWordRequest extends com.a.a.a.m {
	private final AddWord addWord;

	AddWordRequest(AddWord addWord2, int method, String url,
			com.a.a.u responseListener, com.a.a.t errorListener) {
		super(method, url, responseListener, errorListener);
		this.addWord = addWord2;
	}

	@Override
	protected Map l() {
		// Keys "word", "description", "table". EditWordRequest uses "desc" for the same text.
		Map paragam = new HashMap();
		paragam.put("word", addWord.title);
		paragam.put("description", addWord.desc);
		paragam.put("table", addWord.type);
		return paragam;
	}
}
