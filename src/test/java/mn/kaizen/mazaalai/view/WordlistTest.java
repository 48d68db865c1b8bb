/*
 * Tests the dictionary word list. The tests cover opening it from the search button, switching
 * dictionaries with the radio buttons, reloads and selection from the search field, the in-memory
 * binary search, and the database prefix search.
 */
package mn.kaizen.mazaalai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mn.kaizen.mazaalai.database.WordDatabase;
import mn.kaizen.mazaalai.model.WordEntry;

@RunWith(RobolectricTestRunner.class)
public class WordlistTest {

	/** Opens the word list as MainActivity's search button does. */
	static Wordlist open(String table) {
		// The same two extras the search button sets, with the font size fixed at "14".
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wordlist.class)
				.putExtra("tablename", table).putExtra("fontSize", "14");
		return Robolectric.buildActivity(Wordlist.class, intent).setup().get();
	}

	@Test
	public void searchButtonOpensTheEnglishWordList() {
		MainActivity main = Screens.launch();
		main.searchButton.performClick();
		Wordlist wordlist = Screens.next(main, Wordlist.class);
		// The first rows are the four that a query for "a" also gives, not all six engmon words.
		Screens.awaitRows(wordlist.contentList, "able", "apple", "arm", "ask");
	}

	@Test
	public void languageButtonsSwitchTheDictionary() {
		Wordlist wordlist = open("engmon");
		Screens.awaitRows(wordlist.contentList, "able", "apple", "arm", "ask");
		// Each radio button reloads the list from its own table.
		wordlist.monMonRadio.performClick();
		Screens.awaitRows(wordlist.contentList, "аав", "ажил");
		wordlist.monEngRadio.performClick();
		Screens.awaitRows(wordlist.contentList, "аав", "алим");
		// tableName follows the chosen radio button.
		assertEquals("moneng", wordlist.tableName);
		wordlist.engMonRadio.performClick();
		Screens.awaitRows(wordlist.contentList, "able", "apple", "arm", "ask");
	}

	@Test
	public void searchFieldReloadsMovesAndClears() {
		Wordlist wordlist = open("engmon");
		Screens.awaitRows(wordlist.contentList, "able", "apple", "arm", "ask");
		// A new first letter reloads the list with the words that start with it.
		wordlist.searchEdit.setText("b");
		Screens.awaitRows(wordlist.contentList, "bag", "book");
		// Appending to "b" to make "book" moves the selection to index 1 inside the loaded list.
		wordlist.searchEdit.append("ook");
		assertEquals(1, wordlist.contentList.getSelectedItemPosition());
		// Clearing the field restores the four "a" rows.
		wordlist.clearButton.performClick();
		Screens.awaitRows(wordlist.contentList, "able", "apple", "arm", "ask");
		// A raw execute call hands the tasks the word in an Object array.
		new WordlistLoadTask(wordlist).execute("b");
		Screens.awaitRows(wordlist.contentList, "bag", "book");
		new WordQueryTask(wordlist).execute("a");
		Screens.awaitRows(wordlist.contentList, "able", "apple", "arm", "ask");
		wordlist.backButton.performClick();
		assertTrue(wordlist.isFinishing());
	}

	@Test
	public void binarySearchFindsTheNearestEntryAtBothEnds() {
		Wordlist wordlist = new Wordlist();
		wordlist.wordList = entries("able", "apple", "arm", "ask");
		Onigoo onigoo = new Onigoo();
		onigoo.wordList = entries("Багш", "Мазаалай", "Тэмээ");
		// "ABLE" finds index 0, so the comparison ignores case.
		assertEquals(0, wordlist.binarySearch("ABLE", 0, 3));
		assertEquals(2, wordlist.binarySearch("arm", 0, 3));
		// "ar" lands on 2, the entry "arm" that begins with it.
		assertEquals(1, wordlist.binarySearch("ar", 0, 3));
		assertEquals(3, wordlist.binarySearch("ask", 0, 3));
		// A word past the last entry answers the last index, 3.
		assertEquals(3, wordlist.binarySearch("zebra", 0, 3));
		assertEquals(0, onigoo.binarySearch("багш", 0, 2));
		// "н" matches no title and lands on index 1, "Мазаалай".
		assertEquals(1, onigoo.binarySearch("н", 0, 2));
		assertEquals(2, onigoo.binarySearch("тэмээ", 0, 2));
		// A list of one entry, as a letter with a single word gives, answers that entry.
		wordlist.wordList = entries("zebra");
		assertEquals(0, wordlist.binarySearch("ze", 0, 0));
		onigoo.wordList = entries("Тэмээ");
		assertEquals(0, onigoo.binarySearch("т", 0, 0));
	}

	/**
	 * Only the translation is set, since binarySearch reads nothing else.
	 */
	private static List entries(String... titles) {
		List entries = new ArrayList();
		for (String title : titles) {
			WordEntry entry = new WordEntry();
			entry.setTranslation(title);
			entries.add(entry);
		}
		return entries;
	}

	@Test
	public void searchWordsTakesOnlyThePrefixRange() throws Exception {
		WordDatabase db = new WordDatabase(RuntimeEnvironment.getApplication());
		// The database is created here because no launch has run in this test.
		db.createDatabase();
		// "ar" returns only "arm", not its neighbours "apple" and "ask".
		assertEquals(List.of("arm"), translations(db.searchWords("engmon", "ar")));
		// In monmon, "б" returns both words that begin with it, in table order.
		assertEquals(List.of("бороо", "булаг"), translations(db.searchWords("monmon", "б")));
		assertEquals(List.of("булаг"), translations(db.searchWords("moneng", "бу")));
	}

	private static List<String> translations(List words) {
		List<String> translations = new ArrayList<>();
		for (Object word : words) {
			// The list is raw, so each element is cast to WordEntry.
			translations.add(((WordEntry) word).getTranslation());
		}
		return translations;
	}
}
