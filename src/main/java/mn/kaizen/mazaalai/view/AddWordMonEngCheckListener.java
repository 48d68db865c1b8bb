/*
 * Check listener for the Mongolian-to-English box, the mirror of the English-to-Mongolian
 * listener.
 */
package mn.kaizen.mazaalai.view;

import android.widget.CompoundButton;

/**
 * Keeps one direction checked: clearing `monEngCheck` checks `engMonCheck`.
 */
class AddWordMonEngCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {

	/**
	 * The activity whose two boxes are read and set on every change.
	 */
	final AddWord addWord;

	AddWordMonEngCheckListener(AddWord addword) {
		addWord = addword;
	}

	/**
	 * The isChecked argument is not used; the box's state is read again from the activity.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (!addWord.monEngCheck.isChecked()) {
			addWord.engMonCheck.setChecked(true);
		}

	}

}
