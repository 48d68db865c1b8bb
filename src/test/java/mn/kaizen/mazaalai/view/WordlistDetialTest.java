/*
 * Tests the word detail screen opened by tapping a row of a dictionary list. The tests cover the
 * shown word and description, the font size, next, previous and random browsing, staying within
 * the table, and saving the same word twice.
 */
package mn.kaizen.mazaalai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.database.WordDatabase;

@RunWith(RobolectricTestRunner.class)
public class WordlistDetialTest {

	/** Opens the detail of the given row of a dictionary's default list by tapping it. */
	static WordlistDetial tap(String table, int row) {
		// open passes the font size "14", which the detail screen later shows.
		Wordlist wordlist = WordlistTest.open(table);
		// The wait lasts until the list holds more rows than the index to tap.
		Screens.await(() -> Screens.rows(wordlist.contentList).size() > row);
		Screens.clickRow(wordlist.contentList, row);
		return Screens.next(wordlist, WordlistDetial.class);
	}

	static void assertShows(WordlistDetial detail, String word) {
		assertEquals(word, detail.wordView.getText().toString());
		// The description HTML must contain the word in bold, as the fixture descriptions do.
		assertTrue(shadowOf(detail.descView).getLastLoadData().data.contains("<b>" + word + "</b>"));
	}

	@Test
	public void tappedWordShowsWithItsDescriptionInTheFontSize() {
		WordlistDetial detail = tap("engmon", 1);
		assertShows(detail, "apple");
		// The web view's default font size comes from the "14" extra.
		assertEquals(14, detail.descView.getSettings().getDefaultFontSize());
	}

	@Test
	public void nextPreviousAndRandomBrowseTheTable() {
		WordlistDetial detail = tap("engmon", 1);
		// Next from "apple" shows "arm", and previous goes back to "apple".
		detail.findViewById(R.id.next).performClick();
		assertShows(detail, "arm");
		detail.findViewById(R.id.prev).performClick();
		assertShows(detail, "apple");
		// These are the six engmon words in table order, so a word's index plus one is its save
		// id.
		List<String> words = List.of("able", "apple", "arm", "ask", "bag", "book");
		for (int i = 0; i < 40; i++) {
			// Forty random picks must all be words from this table.
			detail.findViewById(R.id.san).performClick();
			assertTrue(words.contains(detail.wordView.getText().toString()));
		}
		// Save and Next carry on from the random word, once it is not the tapped one.
		while (detail.wordView.getText().toString().equals("apple")) {
			detail.findViewById(R.id.san).performClick();
		}
		// Example: a random "ask" sits at index 3, giving id 4.
		int id = words.indexOf(detail.wordView.getText().toString()) + 1;
		detail.findViewById(R.id.save_btn).performClick();
		// The save is looked up by that id as a string under the "АНГЛИ-МОНГОЛ" type.
		List saves = new WordDatabase(detail).getSaveItems(String.valueOf(id), "АНГЛИ-МОНГОЛ");
		assertEquals(words.get(id - 1), ((Map) saves.get(0)).get("title"));
		detail.findViewById(R.id.next).performClick();
		// Next moves on from the random word's index, id minus one. For "book", id 6, it stays at
		// index 5, the last word.
		assertShows(detail, words.get(Math.min(id, words.size() - 1)));
	}

	@Test
	public void nextAndPreviousStayWithinTheTable() {
		// Previous on row 0 keeps the first word rather than moving before it.
		WordlistDetial detail = tap("monmon", 0);
		detail.findViewById(R.id.prev).performClick();
		assertShows(detail, "аав");
		// Five nexts from index 0 stop at index 4, the last monmon word, instead of running past
		// it.
		for (int i = 0; i < 5; i++) {
			detail.findViewById(R.id.next).performClick();
		}
		assertEquals(4, detail.displayPosition);
		assertShows(detail, "булаг");
	}

	@Test
	public void savingTwiceKeepsOneRow() {
		// Row 2 is "arm", so its save is stored under id "3".
		WordlistDetial detail = tap("engmon", 2);
		detail.findViewById(R.id.save_btn).performClick();
		assertEquals("Амжилттай хадгалагдлаа!", ShadowToast.getTextOfLatestToast());
		detail.findViewById(R.id.save_btn).performClick();
		// The second save shows a different toast and adds no row, as the count below checks.
		assertEquals("Өмнө нь хадгалагдсан байна!", ShadowToast.getTextOfLatestToast());
		List saves = new WordDatabase(detail).getSaveItems("3", "АНГЛИ-МОНГОЛ");
		assertEquals(1, saves.size());
		assertEquals("arm", ((Map) saves.get(0)).get("title"));
	}
}
