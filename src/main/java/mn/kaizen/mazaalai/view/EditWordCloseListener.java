/*
 * Close button handler that finishes the EditWord activity and then requests garbage collection.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class EditWordCloseListener implements View.OnClickListener {
	private final EditWord editWord;

	EditWordCloseListener(EditWord editWord) {
		this.editWord = editWord;
	}

	@Override
	public void onClick(View v) {
		editWord.finish();
		System.gc();
	}
}
