package mn.kaizen.mazaalai.view;

import android.util.Log;

class AddWordErrorListener implements com.a.a.t {
	private final AddWord addWord;

	AddWordErrorListener(AddWord addWord2) {
		this.addWord = addWord2;
	}

	@Override
	public void a(com.a.a.z error) {
		// The error is only logged; the user sees nothing.
		Log.d("Error.Response", error + "");
	}
}
