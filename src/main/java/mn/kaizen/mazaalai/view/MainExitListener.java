/*
 * Dialog button handler that finishes MainActivity, closing the main screen, and then requests
 * garbage collection.
 */
package mn.kaizen.mazaalai.view;

import android.content.DialogInterface;

class MainExitListener implements DialogInterface.OnClickListener {
	private final MainActivity mainActivity;

	MainExitListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		mainActivity.finish();
		System.gc();
	}
}
