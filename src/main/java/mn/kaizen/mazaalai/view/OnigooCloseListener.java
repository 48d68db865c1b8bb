/*
 * Close button handler that finishes the Onigoo activity and then requests garbage collection.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class OnigooCloseListener implements View.OnClickListener {
	private final Onigoo onigoo;

	OnigooCloseListener(Onigoo onigoo) {
		this.onigoo = onigoo;
	}

	@Override
	public void onClick(View v) {
		onigoo.finish();
		System.gc();
	}
}
