/*
 * Screen with a searchable list and a banner ad. onCreate inflates the layout, reads the
 * "fontSize" extra and looks up the list, search box and buttons. It then starts a JokesLoadTask
 * with an empty argument array and passes this activity to each listener it attaches, so they
 * share its fields. binarySearch reads wordList, so the list must hold entries sorted by
 * lowercased translation before a search runs; the range i..j is inclusive, and both ends must be
 * valid indexes.
 */
package mn.kaizen.mazaalai.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Locale;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.adapter.WordAdapter;
import mn.kaizen.mazaalai.model.WordEntry;
import mn.kaizen.mazaalai.database.WordDatabase;

public class Onigoo extends FragmentActivity {
	String tag = getClass().getSimpleName();
	AdView adView;
	List wordList;
	String fontSize;
	WordDatabase dbHelper;
	EditText searchEdit;
	WordAdapter dictAdapter;
	ListView contentList;
	Button clearButton;
	ImageButton backButton;

	// Finds the index of the entry closest to key in the sorted word list.
	public int binarySearch(String key, int i, int j) {
		// Example: i=0 and j=10 give c=5. Whenever j - i is 2 or more, c lies strictly inside the
		// range, so each recursive call shrinks it until the two-entry case ends the search.
		int c = (i + j) / 2;
		String middle = ((WordEntry) wordList.get(c)).getTranslation()
				.toLowerCase(Locale.getDefault());
		boolean twoOrFewer = (j - i) <= 1;
		// With one or two entries left, the answer is j if its entry sorts at or before key,
		// else i if its entry does, otherwise j.
		if (twoOrFewer) {
			String top = ((WordEntry) wordList.get(i)).getTranslation()
					.toLowerCase(Locale.getDefault());
			String bottom = ((WordEntry) wordList.get(j)).getTranslation()
					.toLowerCase(Locale.getDefault());
			// Entries are lowercased with the default locale and compared ignoring case, so the
			// case of the key does not matter.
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
				.setOnItemClickListener(new OnigooItemClickListener(this));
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
		setContentView(R.layout.onigoo);
		loadAdBanner();
		fontSize = getIntent().getStringExtra("fontSize");
		contentList = (ListView) findViewById(R.id.contentlist);
		searchEdit = (EditText) findViewById(R.id.submenu_edSearch);
		backButton = (ImageButton) findViewById(R.id.submenu_back_btn_id);
		clearButton = (Button) findViewById(R.id.btnClear);

		new JokesLoadTask(this).execute(new String[0]);

		dbHelper = new WordDatabase(this);

		searchEdit.addTextChangedListener(new OnigooTextWatcher(this));
		bindItemClick();
		clearButton.setOnClickListener(new OnigooClearListener(this));
		// Layouts without a back button skip this listener instead of failing.
		if (backButton != null) {
			backButton.setOnClickListener(new OnigooCloseListener(this));
		}
	}
}
