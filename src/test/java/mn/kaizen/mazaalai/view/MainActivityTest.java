/*
 * Robolectric tests for the main menu. Each test launches the app through Screens.launch, drives
 * rows, buttons or dialogs, and checks the started intent, a visibility or a saved preference. The
 * menu rows used here are 0 for AddWord, 2 for Onigoo, 3 for Information and 5 to hide the menu.
 * The font-size helper reopens the settings dialog for each move.
 */
package mn.kaizen.mazaalai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TextSwitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mn.kaizen.mazaalai.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void start() {
		MainActivity main = Screens.launch();
		ListAdapter menu = main.menuList.getAdapter();
		// The menu string array must keep exactly six rows, or row indexes in every view test
		// shift.
		assertEquals(6, menu.getCount());
		// By the time the menu shows, the "bachgaa" database file exists, so loading has finished
		// before the animation reveals the menu.
		assertTrue(main.getDatabasePath("bachgaa").exists());
		// The printout is only for reading the output; nothing in this loop is asserted.
		System.out.println("MainActivity shows the buttons "
				+ ((Button) main.findViewById(R.id.settings_button)).getText() + ", "
				+ ((Button) main.findViewById(R.id.info_button)).getText() + ", "
				+ main.searchButton.getText() + " and the menu:");
		for (int i = 0; i < menu.getCount(); i++) {
			System.out.println("  " + i + ": " + menu.getItem(i));
		}
	}

	@Test
	public void menuRowsOpenScreensOrHideTheMenu() {
		MainActivity main = Screens.launch();
		Screens.clickRow(main.menuList, 0);
		// Screens.next takes the last started intent and fails unless it names AddWord.
		Screens.next(main, AddWord.class);
		Screens.clickRow(main.menuList, 2);
		// The jokes screen gets its table through the "tablename" extra.
		assertEquals("jokes", Screens.next(main, Onigoo.class).getIntent().getStringExtra("tablename"));
		Screens.clickRow(main.menuList, 3);
		Screens.next(main, Information.class);
		Screens.clickRow(main.menuList, 5);
		// Row 5 calls switchMode(1): the list is gone and menuButton is visible.
		assertEquals(View.GONE, main.menuList.getVisibility());
		assertEquals(View.VISIBLE, main.menuButton.getVisibility());
		// The menu button's click goes through onClick to switchMode(0), which reverses both
		// views.
		main.menuButton.performClick();
		assertEquals(View.VISIBLE, main.menuList.getVisibility());
		assertEquals(View.GONE, main.menuButton.getVisibility());
		// A raw execute() hands the tasks an empty Object array.
		AsyncTask load = new MainLoadTask(main).execute();
		AsyncTask animation = new MainAnimationTask(main).execute();
		// Only the animation task is awaited; the load task is checked just for cancellation.
		Screens.await(() -> animation.getStatus() == AsyncTask.Status.FINISHED);
		// A task whose doInBackground throws ends cancelled.
		assertFalse(load.isCancelled() || animation.isCancelled());
	}

	@Test
	public void informationShowsItsTextAndCloses() {
		MainActivity main = Screens.launch();
		Screens.clickRow(main.menuList, 3);
		Information information = Screens.next(main, Information.class);
		TextSwitcher switcher = information.findViewById(R.id.info_switcher);
		// The switcher's current view is a TextView made by the factory, holding the
		// information_text string.
		assertEquals(information.getString(R.string.information_text),
				((TextView) switcher.getCurrentView()).getText().toString());
		information.findViewById(R.id.close_button).performClick();
		assertTrue(information.isFinishing());
	}

	@Test
	public void infoDialogClosesOnClick() {
		MainActivity main = Screens.launch();
		main.findViewById(R.id.info_button).performClick();
		// getLatestDialog returns the newest dialog shown, so the cast holds only if the info
		// button opened an InfoDialog.
		InfoDialog dialog = (InfoDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.close_button).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void fontSizeIsSavedAndUsedByTheNextScreen() {
		MainActivity main = Screens.launch();
		// The seek bar value 24 is stored as the string "24".
		moveFontSize(main, 24);
		assertEquals("24", main.getSharedPreferences(main.getString(R.string.app_name), 0)
				.getString("fontSize", null));
		// A touch that stops where the bar already is keeps the saved size.
		moveFontSize(main, 24);
		main.searchButton.performClick();
		Intent wordlist = shadowOf(main).getNextStartedActivity();
		assertEquals("24", wordlist.getStringExtra("fontSize"));
		assertEquals("engmon", wordlist.getStringExtra("tablename"));
		// A size below the floor of 10 is not taken, so the size shown before stays stored.
		moveFontSize(main, 3);
		assertEquals("24", main.prefs.getString("fontSize", null));
	}

	/**
	 * setProgress alone does not call onStopTrackingTouch, so the listener is called by hand. The
	 * dialog is dismissed so the next call's getLatestDialog finds a fresh one.
	 */
	private static void moveFontSize(MainActivity main, int size) {
		main.findViewById(R.id.settings_button).performClick();
		SettingsDialog settings = (SettingsDialog) ShadowDialog.getLatestDialog();
		SeekBar bar = settings.findViewById(R.id.seekBar1);
		bar.setProgress(size);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		settings.dismiss();
	}

	@Test
	public void backAsksBeforeExit() {
		MainActivity main = Screens.launch();
		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The no button runs MainDialogCancelListener; the test waits for the dismissal, then
		// checks the activity is still running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Screens.await(() -> !dialog.isShowing());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The yes button must lead to finish, or this wait times out after ten seconds.
		Screens.await(main::isFinishing);
	}
}
