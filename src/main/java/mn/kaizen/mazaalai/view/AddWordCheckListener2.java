package mn.kaizen.mazaalai.view;

import android.widget.CompoundButton;

class AddWordCheckListener2 implements CompoundButton.OnCheckedChangeListener {
	private final AddWord addWord;

	AddWordCheckListener2(AddWord addWord2) {
		this.addWord = addWord2;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Forcing monEngCheck on means at least one of the two boxes stays checked.
		if (!addWord.engMonCheck.isChecked()) {
			addWord.monEngCheck.setChecked(true);
		}
	}
}
