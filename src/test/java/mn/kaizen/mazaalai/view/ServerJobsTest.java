/*
 * Tests the screens that talk to the dictionary server. A DictionaryServer is started on its PORT
 * before each test and stopped after it. Each test drives a screen, then waits for the reply
 * toast, a database change or the screen to finish.
 */
package mn.kaizen.mazaalai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.database.WordDatabase;
import server.DictionaryServer;

/** The jobs that talk to the dictionary server, here the stand-in from stubs/. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
	private HttpServer server;

	@Before
	public void startServer() throws IOException {
		// A new server is started for every test.
		server = DictionaryServer.start(DictionaryServer.PORT);
	}

	@After
	public void stopServer() {
		// A delay of 0 stops the server without waiting for open exchanges.
		server.stop(0);
	}

	static void awaitToast(String text) {
		// Waits until the latest toast has exactly this text.
		Screens.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Opens AddWord from menu row 0, fills both fields and presses send, leaving the direction
	 * boxes as the layout sets them.
	 */
	static AddWord addWord(MainActivity main, String word, String desc) {
		Screens.clickRow(main.menuList, 0);
		AddWord add = Screens.next(main, AddWord.class);
		add.wordEdit.setText(word);
		add.descEdit.setText(desc);
		add.findViewById(R.id.send_button).performClick();
		return add;
	}

	@Test
	public void addedWordIsAnsweredWithTheServersMessage() {
		MainActivity main = Screens.launch();
		AddWord add = addWord(main, "abacus", "");
		// An empty description gets the server's error text back as a toast.
		awaitToast("The word, its description and a dictionary are needed");
		add.descEdit.setText("<p><b>abacus</b> сампин</p>");
		// Ticking the second box makes type "engmon,moneng", which the reply repeats.
		add.monEngCheck.performClick();
		add.findViewById(R.id.send_button).performClick();
		awaitToast("Added abacus to engmon,moneng");
		add.findViewById(R.id.close_button).performClick();
		assertTrue(add.isFinishing());
	}

	@Test
	public void addWordNeedsTheNetwork() {
		MainActivity main = Screens.launch();
		// With no active network info, menu row 0 shows the connection toast and starts no screen.
		shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Screens.clickRow(main.menuList, 0);
		assertEquals("Интернэт холболтоо шалгана уу", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void addWordKeepsOneDirectionChecked() {
		// The screen is built alone, without the menu, since only the check listeners are tested.
		AddWord add = Robolectric.buildActivity(AddWord.class).setup().get();
		// Sending without clicks gives "engmon", so engMonCheck starts checked. Unchecking it here
		// makes its listener check monEngCheck.
		add.engMonCheck.performClick();
		assertTrue(add.monEngCheck.isChecked());
		// Unchecking monEngCheck makes its listener re-check engMonCheck, leaving only that box
		// ticked.
		add.monEngCheck.performClick();
		assertTrue(add.engMonCheck.isChecked());
		assertFalse(add.monEngCheck.isChecked());
	}

	@Test
	public void newWordsFromTheServerJoinTheWordList() {
		MainActivity main = Screens.launch();
		addWord(main, "abacus", "<p><b>abacus</b> сампин</p>");
		awaitToast("Added abacus to engmon");
		main.findViewById(R.id.settings_button).performClick();
		// The settings dialog's get_new_word button fetches new words; the test then waits for the
		// toast "1".
		ShadowDialog.getLatestDialog().findViewById(R.id.get_new_word).performClick();
		awaitToast("1");
		// The added word now shows in the detail opened from row 4 of the engmon list.
		WordlistDetialTest.assertShows(WordlistDetialTest.tap("engmon", 4), "abacus");
	}

	@Test
	public void languagesThatAreNotNewAreSkipped() {
		MainActivity main = Screens.launch();
		// handleResponse is called directly with a JSON body whose only language has is_new false.
		new WordUpdateResponseListener(new SettingsDialog(main)).handleResponse("{\"success\": [{"
				+ "\"language\": \"monmon\", \"is_new\": false, \"words\": [{\"word\": \"ус\", "
				+ "\"description\": \"water\"}]}]}");
		// monmon still counts 4 rows, so the word ус was not inserted.
		assertEquals(4, new WordDatabase(main).countRows("monmon"));
	}

	@Test
	public void editSuggestionClosesOnSuccessAndShowsAFailure() {
		// Row 1 of the engmon list is "apple", which EditWord receives through its extras.
		WordlistDetial detail = WordlistDetialTest.tap("engmon", 1);
		detail.findViewById(R.id.edit).performClick();
		EditWord edit = Screens.next(detail, EditWord.class);
		assertEquals("apple", edit.wordEdit.getText().toString());
		// An empty description makes the server reply with an error toast, and the screen stays
		// open.
		edit.descEdit.setText("");
		edit.findViewById(R.id.send_button).performClick();
		awaitToast("The word and its description are needed");
		assertFalse(edit.isFinishing());
		edit.descEdit.setText("<p><b>apple</b> алим, жимс</p>");
		edit.findViewById(R.id.send_button).performClick();
		// An accepted edit finishes EditWord, or this wait fails after ten seconds.
		Screens.await(edit::isFinishing);
	}
}
