package mn.kaizen.mazaalai.view;

import java.util.HashMap;
import java.util.Map;

class EditWordRequest extends com.a.a.a.m {
	private final EditWord editWord;

	EditWordRequest(EditWord editWord2, int method, String url,
			com.a.a.u responseListener, com.a.a.t errorListener) {
		super(method, url, responseListener, errorListener);
		this.editWord = editWord2;
	}

	@Override
	protected Map l() {
		// Sends only "word" and "desc", with no table key.
		Map paragam = new HashMap();
		paragam.put("word", editWord.title);
		paragam.put("desc", editWord.desc);
		return paragam;
	}
}
