/*
 * Walks the jokes screen opened from menu row 2. It waits for the three joke titles, searches,
 * clears, opens one joke's detail and saves it, reloads the list with JokesLoadTask, and leaves by
 * the back button.
 */
package mn.kaizen.mazaalai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.database.WordDatabase;

@RunWith(RobolectricTestRunner.class)
public class OnigooTest {

	@Test
	public void jokesSearchOpenAndSave() {
		MainActivity main = Screens.launch();
		// The size is stored before the screen opens, so the detail's web view receives 20 through
		// the font-size extra.
		main.prefs.edit().putString("fontSize", "20").commit();
		Screens.clickRow(main.menuList, 2);
		Onigoo onigoo = Screens.next(main, Onigoo.class);
		Screens.awaitRows(onigoo.contentList, "Багш", "Мазаалай", "Тэмээ");
		onigoo.searchEdit.setText("тэмээ");
		// Lowercase "тэмээ" selects "Тэмээ" at index 2, so the search ignores case.
		assertEquals(2, onigoo.contentList.getSelectedItemPosition());
		onigoo.clearButton.performClick();
		// Clearing the search moves the selection back to the first row.
		assertEquals(0, onigoo.contentList.getSelectedItemPosition());
		Screens.clickRow(onigoo.contentList, 1);
		WordlistDetial detail = Screens.next(onigoo, WordlistDetial.class);
		assertEquals("Мазаалай", detail.wordView.getText().toString());
		assertEquals(20, detail.descView.getSettings().getDefaultFontSize());
		detail.findViewById(R.id.save_btn).performClick();
		// Exactly one save is stored for id "2" under the "ОНИГОО" type after tapping row 1.
		assertEquals(1, new WordDatabase(detail).getSaveItems("2", "ОНИГОО").size());
		// The adapter is removed first, so awaitRows sees the titles only once the task has
		// refilled the list.
		onigoo.contentList.setAdapter(null);
		new JokesLoadTask(onigoo).execute();
		Screens.awaitRows(onigoo.contentList, "Багш", "Мазаалай", "Тэмээ");
		onigoo.backButton.performClick();
		assertTrue(onigoo.isFinishing());
	}
}
