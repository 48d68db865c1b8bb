/*
 * Close button handler that finishes the Wordlist activity and then requests garbage collection.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class WordlistCloseListener implements View.OnClickListener {
	private final Wordlist wordlist;

	WordlistCloseListener(Wordlist wordlist) {
		this.wordlist = wordlist;
	}

	@Override
	public void onClick(View v) {
		wordlist.finish();
		System.gc();
	}
}
