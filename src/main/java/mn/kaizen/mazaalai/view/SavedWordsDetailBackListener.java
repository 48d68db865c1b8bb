/*
 * Finishes the saved-word detail activity on click and then asks the runtime for a garbage
 * collection.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class SavedWordsDetailBackListener implements android.view.View.OnClickListener {

	final SavedWordsDetail detail;

	SavedWordsDetailBackListener(SavedWordsDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		detail.finish();
		System.gc();

	}

}
