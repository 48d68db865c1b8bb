/*
 * Close button handler that finishes the Information activity and then requests garbage
 * collection.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class InformationCloseListener implements View.OnClickListener {
	private final Information information;

	InformationCloseListener(Information information) {
		this.information = information;
	}

	@Override
	public void onClick(View v) {
		information.finish();
		System.gc();
	}
}
