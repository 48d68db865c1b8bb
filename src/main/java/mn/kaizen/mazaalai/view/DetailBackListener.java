/*
 * Back button handler for the word detail screen: it runs the activity's back handling, then
 * finish(), then requests garbage collection.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class DetailBackListener implements View.OnClickListener {
	private final WordlistDetial detail;

	DetailBackListener(WordlistDetial wordlistDetial) {
		this.detail = wordlistDetial;
	}

	@Override
	public void onClick(View v) {
		detail.onBackPressed();
		detail.finish();
		System.gc();
	}
}
