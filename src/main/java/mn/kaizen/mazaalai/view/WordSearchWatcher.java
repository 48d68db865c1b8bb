/*
 * Keeps the word list in step with the search field: the first typed character reloads the list
 * for that letter, emptying the field reloads it for langCode, and every change scrolls to the
 * binary search result.
 */
package mn.kaizen.mazaalai.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class WordSearchWatcher implements TextWatcher {
	private final Wordlist wordlist;

	WordSearchWatcher(Wordlist wordlist) {
		this.wordlist = wordlist;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		int position = 0;
		// A reload starts only for one-character text at offset 0, so typing more characters keeps
		// the list loaded for the first one.
		if (s.length() == 1 && start == 0) {
			Log.e(wordlist.tag, s + " " + start + " " + before);
			new WordQueryTask(wordlist).execute(new String[] { "" + s });
		}
		// Emptying the field reloads the list with the current language's default key.
		if (s.length() == 0 && before > 0) {
			Log.e(wordlist.tag, s + " " + start + " " + before);
			new WordQueryTask(wordlist).execute(new String[] { wordlist.langCode });
		}
		// The query task runs asynchronously, so this search uses the wordList held before any
		// reload just started has finished; one character scrolls to the result plus one, e.g. 3
		// gives 4, and empty text scrolls to 0.
		try {
			if (s.length() > 1) {
				position = wordlist.binarySearch(String.valueOf(s), 0,
						wordlist.wordList.size() - 1);
			} else if (s.length() == 1) {
				position = wordlist.binarySearch(String.valueOf(s), 0,
						wordlist.wordList.size() - 1) + 1;
			}
			wordlist.contentList.setSelection(position);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
