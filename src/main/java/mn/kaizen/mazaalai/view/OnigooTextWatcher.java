/*
 * Scrolls the Onigoo list to the entry that onigoo.binarySearch finds for the typed text,
 * searching the whole wordList.
 */
package mn.kaizen.mazaalai.view;

import android.text.Editable;
import android.text.TextWatcher;

class OnigooTextWatcher implements TextWatcher {
	private final Onigoo onigoo;

	OnigooTextWatcher(Onigoo onigoo) {
		this.onigoo = onigoo;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Empty text keeps position 0 and scrolls to the top; one character takes the search
		// result plus one, e.g. 7 gives row 8, while longer text uses the result as is; any
		// exception is printed and the selection is left unchanged.
		int position = 0;
		try {
			if (s.length() > 1) {
				position = onigoo.binarySearch(String.valueOf(s), 0,
						onigoo.wordList.size() - 1);
			} else if (s.length() == 1) {
				position = onigoo.binarySearch(String.valueOf(s), 0,
						onigoo.wordList.size() - 1) + 1;
			}
			onigoo.contentList.setSelection(position);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
