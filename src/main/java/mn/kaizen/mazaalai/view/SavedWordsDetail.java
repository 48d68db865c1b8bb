/*
 * Detail screen for one saved word. onCreate reads the "id_number", "type" and "fontsize" extras,
 * and loadRows fetches the matching saves. The first row's title goes into a text view and its
 * HTML description into a transparent WebView, both sized by the font size.
 */
package mn.kaizen.mazaalai.view;

import android.app.Activity;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.database.WordDatabase;

public class SavedWordsDetail extends Activity {
	List rows = new ArrayList();
	String desc;
	String title;
	String wordId;
	String type;
	TextView titleView;
	WebView descWebView;
	String fontSize;

	public void loadRows() {
		WordDatabase savedWords = new WordDatabase(this);
		try {
			savedWords.openDatabase();
		} catch (SQLException e) {
			throw e;
		}
		rows = savedWords.getSaveItems(wordId, type);
		savedWords.close();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.save_item_detial);
		RelativeLayout rl_body = (RelativeLayout) findViewById(R.id.saveitem_body_rel_id);
		Drawable background = rl_body.getBackground();
		background.setAlpha(200);
		Bundle params = getIntent().getExtras();
		// Without any extras, getExtras returns null and these reads throw.
		wordId = params.getString("id_number");
		type = params.getString("type");
		// Extras keys are case-sensitive, so only a value stored under exactly "fontsize" is read
		// here.
		fontSize = params.getString("fontsize");
		ImageView backButton = (ImageView) findViewById(R.id.backbtn);
		titleView = (TextView) findViewById(R.id.textView1);
		loadRows();
		// An empty result throws here, so the id and type must match at least one save.
		HashMap values = (HashMap) rows.get(0);
		title = values.get("title").toString();
		desc = values.get("desc").toString();
		titleView.setText(title);
		// A missing size falls back to 18; a non-numeric one makes parseInt throw.
		if (fontSize == null) {
			fontSize = "18";
		}
		titleView.setTextSize(Integer.parseInt(fontSize));
		descWebView = (WebView) findViewById(R.id.webView1);
		descWebView.loadData(desc, "text/html; charset=UTF-8", null);
		descWebView.setBackgroundColor(Color.TRANSPARENT);
		descWebView.getSettings().setDefaultFontSize(
				Integer.parseInt(fontSize));
		descWebView.setScrollbarFadingEnabled(true);
		if (backButton != null) {
			backButton.setOnClickListener(new SavedWordsDetailBackListener(this));
		}
	}
}
