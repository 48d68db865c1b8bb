package mn.kaizen.mazaalai.view;

import android.util.Log;

class WordUpdateErrorListener implements com.a.a.t {
	final SettingsDialog dialog;

	WordUpdateErrorListener(SettingsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a(com.a.a.z error) {
		Log.d("Error.Response", error + "");

	}

}
