/*
 * Click handler for the random button of WordlistDetial; it asks the detail screen to pick a word
 * and then redraw it.
 */
package mn.kaizen.mazaalai.view;

import android.annotation.SuppressLint;
import android.view.View;

class RandomWordListener implements View.OnClickListener {
	private final WordlistDetial detail;

	RandomWordListener(WordlistDetial wordlistDetial) {
		this.detail = wordlistDetial;
	}

	/**
	 * The lint suppression only affects static checks and changes nothing at runtime.
	 */
	@SuppressLint("ShowToast")
	@Override
	public void onClick(View v) {
		// Loads the random word first, so showWord shows the new one.
		detail.loadRandomWord();
		detail.showWord();
	}
}
