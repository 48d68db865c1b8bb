/*
 * Check listener for the English-to-Mongolian box; it reads both boxes through the activity's
 * package fields.
 */
package mn.kaizen.mazaalai.view;

import android.widget.CompoundButton;

class AddWordEngMonCheckListener implements CompoundButton.OnCheckedChangeListener {
	private final AddWord addWord;

	AddWordEngMonCheckListener(AddWord addWord) {
		this.addWord = addWord;
	}

	/**
	 * Checking monEngCheck fires that box's listener, which finds it checked and does nothing, so
	 * the two listeners never loop.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Forcing monEngCheck on means at least one of the two boxes stays checked.
		if (!addWord.engMonCheck.isChecked()) {
			addWord.monEngCheck.setChecked(true);
		}
	}
}
