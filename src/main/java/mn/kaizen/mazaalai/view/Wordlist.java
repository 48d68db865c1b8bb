/*
 * Word list screen for one of three dictionary tables. onCreate reads the "fontSize" and
 * "tablename" extras and checks the radio button that matches the table. It then starts a
 * WordlistLoadTask with that table's langCode as its only argument and wires the search, list,
 * clear, back and language listeners, each given this activity. binarySearch finds a position in
 * wordList for a typed key, so the list must already hold entries sorted by translation.
 */
package mn.kaizen.mazaalai.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.adapter.WordAdapter;
import mn.kaizen.mazaalai.model.WordEntry;
import mn.kaizen.mazaalai.database.WordDatabase;

public class Wordlist extends FragmentActivity {
	String tag = getClass().getSimpleName();
	AdView adView;
	List wordList;
	String tableName;
	String langCode;
	String fontSize;

	WordDatabase dbHelper;
	EditText searchEdit;
	RadioGroup langGroup;
	RadioButton langRadio;
	WordAdapter dictAdapter;
	ListView contentList;
	Button clearButton;
	RadioButton engMonRadio;
	RadioButton monMonRadio;
	RadioButton monEngRadio;
	ImageButton backButton;

	// Finds the index of the entry closest to key in the sorted word list.
	public int binarySearch(String key, int i, int j) {
		// Example: i=0 and j=9 give c=4. While j - i is 2 or more, c lies strictly between i and
		// j, so each call shrinks the range until the two-entry case returns. Unlike the jokes
		// screen, entries are not lowercased here; compareToIgnoreCase alone makes the comparison
		// ignore case.
		int c = (i + j) / 2;
		String middle = ((WordEntry) wordList.get(c)).getTranslation()
				.toString();
		boolean twoOrFewer = (j - i) <= 1;
		// With one or two entries left, the answer is j if its entry sorts at or before key,
		// else i if its entry does, otherwise j.
		if (twoOrFewer) {
			String top = ((WordEntry) wordList.get(i)).getTranslation()
					.toString();
			String bottom = ((WordEntry) wordList.get(j)).getTranslation()
					.toString();
			if (bottom.compareToIgnoreCase(key) <= 0) {
				return j;
			}
			if (top.compareToIgnoreCase(key) <= 0) {
				return i;
			} else {
				return j;
			}
		}
		if (key.compareToIgnoreCase(middle) < 0) {
			return binarySearch(key, i, c);
		}
		if (key.compareToIgnoreCase(middle) > 0) {
			return binarySearch(key, c, j);
		}
		return c;
	}

	public void bindItemClick() {
		contentList
				.setOnItemClickListener(new WordItemClickListener(this));
	}

	public void loadAdBanner() {
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.word_list);
		langGroup = (RadioGroup) findViewById(R.id.wordlist_lang_choose_rad_id);
		monEngRadio = (RadioButton) findViewById(R.id.wordlist_mon_eng_id);
		engMonRadio = (RadioButton) findViewById(R.id.wordlist_eng_mon_id);
		monMonRadio = (RadioButton) findViewById(R.id.wordlist_mon_mon_id);
		loadAdBanner();
		Intent intent = getIntent();
		fontSize = intent.getStringExtra("fontSize");
		tableName = intent.getStringExtra("tablename");

		// A null tablename throws here; a name other than the three leaves langCode null and no
		// radio button checked.
		if (tableName.equals("engmon")) {
			engMonRadio.setChecked(true);
			langCode = "a";
		} else if (tableName.equals("monmon")) {
			monMonRadio.setChecked(true);
			langCode = "а";
		} else if (tableName.equals("moneng")) {
			monEngRadio.setChecked(true);
			langCode = "а";
		}
		// The task gets only langCode, not the table name.
		new WordlistLoadTask(this).execute(new String[] { langCode });

		contentList = (ListView) findViewById(R.id.contentlist);
		searchEdit = (EditText) findViewById(R.id.submenu_edSearch);
		backButton = (ImageButton) findViewById(R.id.submenu_back_btn_id);
		clearButton = (Button) findViewById(R.id.btnClear);

		dbHelper = new WordDatabase(this);

		searchEdit.addTextChangedListener(new WordSearchWatcher(this));
		bindItemClick();

		clearButton.setOnClickListener(new WordlistClearListener(this));
		// Layouts without a back button skip this listener.
		if (backButton != null) {
			backButton.setOnClickListener(new WordlistCloseListener(this));
		}
		// This listener is attached after the radio button was checked above, so that setChecked
		// call does not reach it.
		langGroup.setOnCheckedChangeListener(new LanguageCheckListener(this));
	}
}
