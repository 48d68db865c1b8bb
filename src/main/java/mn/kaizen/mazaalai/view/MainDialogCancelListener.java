/*
 * Dialog button handler that cancels the dialog; cancel(), unlike dismiss(), also fires the
 * dialog's cancel listener if one is set.
 */
package mn.kaizen.mazaalai.view;

import android.content.DialogInterface;

class MainDialogCancelListener implements DialogInterface.OnClickListener {
	private final MainActivity mainActivity;

	MainDialogCancelListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
