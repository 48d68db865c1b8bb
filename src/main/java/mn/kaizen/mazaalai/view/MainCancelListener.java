package mn.kaizen.mazaalai.view;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class MainCancelListener implements DialogInterface.OnCancelListener {
	private final MainActivity mainActivity;

	MainCancelListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Mode 0 is private, activity-level preferences; fontSize is null if unset.
		SharedPreferences prefs = mainActivity.getPreferences(0);
		mainActivity.fontSize = prefs.getString("fontSize", null);
	}
}
