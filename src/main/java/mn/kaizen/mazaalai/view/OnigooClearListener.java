/*
 * Clear button handler that empties the Onigoo search field; any TextWatcher on that field then
 * sees the change.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class OnigooClearListener implements View.OnClickListener {
	private final Onigoo onigoo;

	OnigooClearListener(Onigoo onigoo) {
		this.onigoo = onigoo;
	}

	@Override
	public void onClick(View v) {
		onigoo.searchEdit.setText("");
	}
}
