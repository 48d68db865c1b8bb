/*
 * Dispatches taps on the main menu by list position: 0 opens AddWord when the network is up, 1
 * opens SavedWords when saved words exist, 2 opens Onigoo on the "jokes" table, 3 opens
 * Information, and 4 or 5 collapse the menu and switch MainActivity to mode 1; any other position
 * does nothing.
 */
package mn.kaizen.mazaalai.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import mn.kaizen.mazaalai.util.AppUtil;

class MainItemClickListener implements AdapterView.OnItemClickListener {
	private final MainActivity mainActivity;

	MainItemClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The font size is reread from prefs on every tap, so the screens started below get the
		// latest stored value, or null if none is stored.
		mainActivity.fontSize = mainActivity.prefs.getString("fontSize", null);
		Log.e("main activity", "fon size => " + mainActivity.fontSize);
		if (position == 0) {
			// Without a connection the activity is not started and a fixed message is shown
			// instead.
			if (AppUtil.isNetworkAvailable(mainActivity.getApplicationContext())) {
				Intent i = new Intent(mainActivity.getApplicationContext(),
						AddWord.class);
				mainActivity.startActivity(i);
			} else {

				AppUtil.showMessage(mainActivity.getApplicationContext(),
						"\u0418\u043d\u0442\u0435\u0440\u043d\u044d\u0442 \u0445\u043e\u043b\u0431\u043e\u043b\u0442\u043e\u043e \u0448\u0430\u043b\u0433\u0430\u043d\u0430 \u0443\u0443");
			}
		} else if (position == 1) {
			// The row count of the "save" table gates this screen; a count of 0 shows a message
			// instead of opening an empty list.
			if (mainActivity.dbHelper.countRows("save") != 0L) {
				Intent i2 = new Intent(mainActivity.getBaseContext(),
						SavedWords.class);
				i2.putExtra("fontSize", mainActivity.fontSize);
				mainActivity.startActivity(i2);
			} else {
				AppUtil.showMessage(mainActivity.getApplicationContext(),
						"\u0425\u0430\u0434\u0433\u0430\u043b\u0441\u0430\u043d \u04af\u0433 \u0431\u0430\u0439\u0445\u0433\u04af\u0439 \u0431\u0430\u0439\u043d\u0430");
			}
		} else if (position == 2) {
			Intent i = new Intent(mainActivity.getBaseContext(), Onigoo.class);
			i.putExtra("tablename", "jokes");
			i.putExtra("fontSize", mainActivity.fontSize);
			mainActivity.startActivity(i);
		} else if (position == 3) {
			Intent i = new Intent(mainActivity.getBaseContext(),
					Information.class);
			mainActivity.startActivity(i);
		} else if (position == 4 || position == 5) {
			// Both up-animations start before the menu is hidden and the menu button shown; if any
			// step throws, the exception is printed and the remaining steps are skipped.
			try {
				mainActivity.menuList.startAnimation(mainActivity.menuUpAnim);
				mainActivity.searchButton
						.startAnimation(mainActivity.searchButtonUpAnim);
				mainActivity.menuList.setVisibility(View.GONE);
				mainActivity.menuButton.setVisibility(View.VISIBLE);
				mainActivity.switchMode(1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
