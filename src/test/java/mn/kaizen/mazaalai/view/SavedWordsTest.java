/*
 * Tests the saved-words screen reached from menu row 1. With nothing saved, a toast appears and no
 * screen starts. After three saves, the rows are grouped under one header per type, and a tapped
 * word opens SavedWordsDetail with its title and HTML.
 */
package mn.kaizen.mazaalai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mn.kaizen.mazaalai.database.WordDatabase;

@RunWith(RobolectricTestRunner.class)
public class SavedWordsTest {

	/** Saves two English words and a Mongolian one, then opens saved words from the menu. */
	static SavedWords openWithSaves(MainActivity main) {
		WordDatabase db = new WordDatabase(main);
		// The arguments are an id, a title, an HTML description and a type label; the insertion
		// order mixes the types on purpose.
		db.insertSave(2, "apple", "<p>apple</p>", "АНГЛИ-МОНГОЛ");
		db.insertSave(1, "аав", "<p>аав</p>", "МОНГОЛ-МОНГОЛ");
		db.insertSave(3, "arm", "<p>arm</p>", "АНГЛИ-МОНГОЛ");
		// The English save is inserted third but shown next to the first one, so rows are grouped
		// by type rather than by insertion order.
		Screens.clickRow(main.menuList, 1);
		return Screens.next(main, SavedWords.class);
	}

	@Test
	public void savedWordsShowUnderOneHeaderPerType() {
		MainActivity main = Screens.launch();
		Screens.clickRow(main.menuList, 1);
		// With no saves, the row only shows this toast and starts no activity.
		assertEquals("Хадгалсан үг байхгүй байна", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
		SavedWords saved = openWithSaves(main);
		assertEquals(Arrays.asList("АНГЛИ-МОНГОЛ", "apple", "arm", "МОНГОЛ-МОНГОЛ", "аав"),
				Screens.rows(saved.sectionListView));
	}

	@Test
	public void tappedSavedWordOpensItsDetail() {
		SavedWords saved = openWithSaves(Screens.launch());
		// Row 0 is the "АНГЛИ-МОНГОЛ" header, and tapping it starts nothing.
		Screens.clickRow(saved.sectionListView, 0);
		assertNull(shadowOf(saved).getNextStartedActivity());
		// Row 4 is "аав", the only word under the second header.
		Screens.clickRow(saved.sectionListView, 4);
		SavedWordsDetail detail = Screens.next(saved, SavedWordsDetail.class);
		assertEquals("аав", detail.titleView.getText().toString());
		// The saved description is loaded into the web view exactly as it was stored.
		assertEquals("<p>аав</p>", shadowOf(detail.descWebView).getLastLoadData().data);
	}
}
