/*
 * Detail screen for one dictionary entry. onCreate turns the 0-based "position" extra into a
 * 1-based id and loads that row from the "tablename" table. The row's translation is shown as the
 * title and its category as HTML in a WebView. The load and save methods share the
 * displayPosition, wordRows, word and description fields with showWord, and each button listener
 * receives this activity. Each database method opens its own WordDatabase and closes it before
 * returning normally.
 */
package mn.kaizen.mazaalai.view;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.model.WordEntry;
import mn.kaizen.mazaalai.database.WordDatabase;

public class WordlistDetial extends Activity {
	String tag = getClass().getSimpleName();
	String typeName;
	String fontSize;
	List wordRows = new ArrayList();
	int position;
	int displayPosition;
	String tableName;
	String tableLabel;
	String word;
	String description;
	TextView wordView;
	WebView descView;
	LinearLayout frameLayout;
	AdView adView;

	/**
	 * Shows the first row of wordRows, so a load method must have filled the list first; unlike
	 * onCreate, this lowercases the title with the default locale.
	 */
	public void showWord() {
		WordEntry entry = (WordEntry) wordRows.get(0);
		word = entry.getTranslation().toString().toLowerCase();
		description = entry.getCategory().toString();
		wordView.setText(word);
		descView.loadData(description, "text/html; charset=UTF-8", null);
	}

	public int countTableRows() {
		long count = 0;
		WordDatabase dbHelper = new WordDatabase(this);
		try {
			dbHelper.openDatabase();
		} catch (SQLException e) {
			throw e;
		}
		count = dbHelper.countRows(this.tableName);
		Log.e(tag, "table size " + tableLabel + " => " + count);
		dbHelper.close();
		// The long count is turned into an int through its decimal string, so a count above
		// Integer.MAX_VALUE, such as 2147483648, makes parseInt throw.
		return Integer.parseInt(String.valueOf(count));
	}

	/**
	 * Fetches the rows that getWordsById returns for tableName and displayPosition into wordRows;
	 * reloadWordAtPosition and loadCurrentWord run the same query.
	 */
	public void loadWordAtPosition() {
		WordDatabase words = new WordDatabase(this);
		try {
			words.openDatabase();
		} catch (SQLException e) {
			throw e;

		}
		wordRows = words.getWordsById(tableName, displayPosition);
		words.close();
	}

	public void reloadWordAtPosition() {
		WordDatabase words = new WordDatabase(this);
		try {
			words.openDatabase();
		} catch (SQLException e) {
			throw e;

		}
		wordRows = words.getWordsById(tableName, displayPosition);
		words.close();
	}

	/**
	 * Picks an id from 1 to counts, because `Math.random()` is below 1 and the cast truncates.
	 * Example: 100 rows give 1 to 100.
	 */
	public void loadRandomWord() {
		// An empty table still yields id 1, since zero times the random value is zero.
		int counts = 0;
		WordDatabase words = new WordDatabase(this);
		try {
			words.openDatabase();
		} catch (SQLException e) {
			throw e;
		}
		// countTableRows opens and closes a second helper while words stays open.
		counts = countTableRows();
		displayPosition = (int) (Math.random() * counts) + 1;
		wordRows = words.getWordsById(tableName, displayPosition);
		words.close();
	}

	public void loadCurrentWord() {
		WordDatabase words = new WordDatabase(this);
		try {
			words.openDatabase();
		} catch (SQLException e) {
			throw e;
		}
		wordRows = words.getWordsById(tableName, displayPosition);
		words.close();
	}

	/**
	 * Saves word and description, as last set by onCreate or showWord, under the label for the
	 * current table.
	 */
	public void saveCurrentWord() {
		WordDatabase words = new WordDatabase(this);
		try {
			words.openDatabase();
		} catch (SQLException e) {
			throw e;
		}
		// Each of the four known table names maps to a fixed label. Any other name keeps typeName
		// from an earlier call, or null on the first call.
		if (tableName.equals("engmon")) {
			typeName = "АНГЛИ-МОНГОЛ";
		} else if (tableName.equals("monmon")) {
			typeName = "МОНГОЛ-МОНГОЛ";
		} else if (tableName.equals("moneng")) {
			typeName = "МОНГОЛ-АНГЛИ";
		} else if (tableName.equals("jokes")) {
			typeName = "ОНИГОО";
		}
		// Only save the word if it has not been saved under this type before.
		boolean check = words.saveExists(this.displayPosition, typeName);
		if (!check) {
			words.insertSave(this.displayPosition, this.word,
					this.description, this.typeName);
			Log.e(tag, "inter =>" + this.displayPosition + " title =>"
					+ this.word + " desc =>" + this.description + " type =>"
					+ this.typeName);
			Toast.makeText(getApplicationContext(),
					"Амжилттай хадгалагдлаа!", Toast.LENGTH_SHORT).show();
		} else {
			Log.e("save", "doesnt");
			Toast.makeText(getApplicationContext(),
					"Өмнө нь хадгалагдсан байна!", Toast.LENGTH_SHORT).show();
		}
		words.close();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.word_list_detial);
		frameLayout = (LinearLayout) findViewById(R.id.frameLayout1);
		Drawable background = frameLayout.getBackground();
		// An alpha of 210 out of 255 keeps the frame slightly see-through.
		background.setAlpha(210);
		Intent intent = getIntent();
		fontSize = intent.getStringExtra("fontSize");
		// parseInt throws if the "position" extra is missing or not a number.
		position = Integer.parseInt(intent.getStringExtra("position"));
		tableName = intent.getStringExtra("tablename");
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
		// List positions start at 0 and ids at 1, so position "4" loads id 5.
		displayPosition = position + 1;
		// Without a passed size the default is 10, and the title then uses 10 + 5 = 15.
		if (fontSize == null) {
			fontSize = "10";
		}
		ImageButton saveBtn = (ImageButton) findViewById(R.id.save_btn);
		wordView = (TextView) findViewById(R.id.textView1);
		ImageButton backBtn = (ImageButton) findViewById(R.id.backbtn);
		ImageButton nextBtn = (ImageButton) findViewById(R.id.next);
		ImageButton prevBtn = (ImageButton) findViewById(R.id.prev);
		ImageButton randomBtn = (ImageButton) findViewById(R.id.san);
		ImageButton editBtn = (ImageButton) findViewById(R.id.edit);
		loadWordAtPosition();
		// An empty result throws here, so the id must exist in the table.
		WordEntry entry = (WordEntry) wordRows.get(0);
		word = entry.getTranslation().toString();
		description = entry.getCategory().toString();
		wordView.setText(word);
		wordView.setTextSize(Float.parseFloat(fontSize) + 5);
		descView = (WebView) findViewById(R.id.webView1);
		descView.loadData(description, "text/html; charset=UTF-8", null);
		descView.getSettings()
				.setDefaultFontSize(Integer.parseInt(fontSize));
		descView.setBackgroundColor(Color.TRANSPARENT);
		descView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		descView.getSettings()
				.setDefaultFontSize(Integer.parseInt(fontSize));
		// Each button is optional in the layout; a missing one simply gets no listener.
		if (backBtn != null) {
			backBtn.setOnClickListener(new DetailBackListener(this));
		}
		if (saveBtn != null) {
			saveBtn.setOnClickListener(new SaveWordListener(this));
		}
		if (nextBtn != null) {
			nextBtn.setOnClickListener(new NextWordListener(this));
		}
		if (prevBtn != null) {
			prevBtn.setOnClickListener(new PreviousWordListener(this));
		}
		if (randomBtn != null) {
			randomBtn.setOnClickListener(new RandomWordListener(this));
		}
		if (editBtn != null) {
			editBtn.setOnClickListener(new EditWordOpenListener(this));
		}
	}
}
