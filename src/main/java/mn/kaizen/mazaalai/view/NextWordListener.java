/*
 * Moves the detail screen forward one word, capped at the table's row count, then reloads and
 * shows it.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class NextWordListener implements View.OnClickListener {
	private final WordlistDetial detail;

	NextWordListener(WordlistDetial wordlistDetial) {
		this.detail = wordlistDetial;
	}

	@Override
	public void onClick(View v) {
		int scrollRange = detail.countTableRows();
		detail.displayPosition++;
		// With 10 rows, position 9 becomes 10 and position 10 stays 10, so the cap is the row
		// count itself.
		if (detail.displayPosition > scrollRange - 1) {
			detail.displayPosition = scrollRange;
		}
		detail.reloadWordAtPosition();
		detail.showWord();
	}
}
