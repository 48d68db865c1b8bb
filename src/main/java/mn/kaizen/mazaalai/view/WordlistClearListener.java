/*
 * Clear button handler that empties the word list's search field, so any watcher on that field
 * reacts to the change.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class WordlistClearListener implements View.OnClickListener {
	private final Wordlist wordlist;

	WordlistClearListener(Wordlist wordlist) {
		this.wordlist = wordlist;
	}

	@Override
	public void onClick(View v) {
		wordlist.searchEdit.setText("");
	}
}
