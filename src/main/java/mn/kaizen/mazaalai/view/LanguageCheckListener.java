/*
 * Reacts to a change of the language radio button by choosing the matching dictionary table,
 * reloading the word list for it and storing the key used for later reloads.
 */
package mn.kaizen.mazaalai.view;

import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class LanguageCheckListener implements RadioGroup.OnCheckedChangeListener {
	private final Wordlist wordlist;

	LanguageCheckListener(Wordlist wordlist) {
		this.wordlist = wordlist;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The checked button is looked up again from langGroup rather than taken from checkedId,
		// and its label text picks the branch; a label matching none of the three leaves
		// tableName, langCode and the list unchanged.
		int selectedId = wordlist.langGroup.getCheckedRadioButtonId();
		wordlist.langRadio = (RadioButton) wordlist.findViewById(selectedId);
		if ("Mon-Eng".equals(wordlist.langRadio.getText())) {
			Log.e(wordlist.tag, "" + wordlist.langRadio.getText());
			// tableName has to be set before execute, because the query task reads it on its
			// background thread.
			wordlist.tableName = "moneng";
			new WordQueryTask(wordlist).execute(new String[] { "\u0430" });
			wordlist.langCode = "\u0430";
		} else if ("Mon-Mon".equals(wordlist.langRadio.getText())) {
			Log.e(wordlist.tag, "" + wordlist.langRadio.getText());
			wordlist.tableName = "monmon";
			new WordQueryTask(wordlist).execute(new String[] { "\u0430" });
			wordlist.langCode = "\u0430";
		} else if ("Eng-Mon".equals(wordlist.langRadio.getText())) {
			Log.e(wordlist.tag, "" + wordlist.langRadio.getText());
			wordlist.tableName = "engmon";
			new WordQueryTask(wordlist).execute(new String[] { "a" });
			// The English table starts from "a" and both Mongolian tables from the same escaped
			// one-character key; langCode keeps that key so the list can be reloaded when the
			// search field is emptied.
			wordlist.langCode = "a";
		}
	}
}
