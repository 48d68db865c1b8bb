package mn.kaizen.mazaalai.view;

import android.util.Log;

class EditWordErrorListener implements com.a.a.t {
	private final EditWord editWord;

	EditWordErrorListener(EditWord editWord2) {
		this.editWord = editWord2;
	}

	@Override
	public void a(com.a.a.z error) {
		// Only logged; the edit screen stays open.
		Log.d("Error.Response", error + "");
	}
}
