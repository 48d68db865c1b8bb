/*
 * Moves the detail screen back one word, then reloads and shows it.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class PreviousWordListener implements View.OnClickListener {
	private final WordlistDetial detail;

	PreviousWordListener(WordlistDetial wordlistDetial) {
		this.detail = wordlistDetial;
	}

	@Override
	public void onClick(View v) {
		detail.displayPosition--;
		// The floor is 1: starting from 2 or from 1 the position ends at 1, so this button never
		// takes it below 1.
		if (detail.displayPosition < 2) {
			detail.displayPosition = 1;
		}
		detail.loadCurrentWord();
		detail.showWord();
	}
}
