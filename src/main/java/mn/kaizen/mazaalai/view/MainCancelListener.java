/*
 * When the dialog it is attached to is cancelled, rereads the stored font size into MainActivity.
 */
package mn.kaizen.mazaalai.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

class MainCancelListener implements DialogInterface.OnCancelListener {
	private final MainActivity mainActivity;

	MainCancelListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Private, activity-level preferences; fontSize is null if unset.
		SharedPreferences prefs = mainActivity.getPreferences(Context.MODE_PRIVATE);
		// The value is read as a string, so later readers get the stored text as is, or null.
		mainActivity.fontSize = prefs.getString("fontSize", null);
	}
}
