/*
 * Activity that lists saved words under pinned section headers. onCreate fades the body
 * background, then calls loadWords to read every save from WordDatabase and flatten it into items.
 * It then binds items to a MultiTypeAdapter and passes the "fontSize" extra to the click listener.
 * Each save row is a map whose "title", "type" and "id_number" values must be non-null, since
 * toString is called on each of them.
 */
package mn.kaizen.mazaalai.view;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.adapter.MultiTypeAdapter;
import mn.kaizen.mazaalai.model.ListItem;
import mn.kaizen.mazaalai.database.WordDatabase;

public class SavedWords extends Activity {
	private ImageView backButton = null;
	PinnedSectionListView sectionListView;
	public WordDatabase dbHelper = null;
	public List words = new ArrayList();
	ArrayList items = new ArrayList();

	public void loadWords() {
		String prevType = "";
		int section = 0;
		int listPosition = 0;
		dbHelper = new WordDatabase(this);
		try {
			dbHelper.openDatabase();
		} catch (SQLException e) {
			throw e;
		}
		words = dbHelper.getAllSaves();
		// The database is closed before the loop, because the rows are already held in words.
		dbHelper.close();

		// Builds the list with a section header (type 1) before each new type
		// and an item (type 0) for every saved word.
		for (int i = 0; i < words.size(); i++) {
			HashMap itemMap = (HashMap) words.get(i);
			String itemTitle = itemMap.get("title").toString();
			String itemType = itemMap.get("type").toString();
			String itemId = itemMap.get("id_number").toString();
			Log.e("blah", "blah => "+itemType);
			// A header is added only when the type differs from the previous row, so a type that
			// reappears after another type gets a second header. Example: types A, A, B give
			// header 0, item 1, item 2, header 3, item 4 as list positions.
			if (prevType.equals(itemType)) {
				ListItem item = new ListItem(0, itemTitle,
						itemType);
				item.sectionPosition = section;
				item.listPosition = listPosition;
				item.idNumber = itemId;
				items.add(item);
				listPosition++;
			} else {
				// The header reuses the first word's title and carries no idNumber.
				ListItem sectionItem = new ListItem(1,
						itemTitle, itemType);
				sectionItem.sectionPosition = section;
				sectionItem.listPosition = listPosition;
				items.add(sectionItem);
				listPosition++;
				ListItem item = new ListItem(0, itemTitle,
						itemType);
				item.sectionPosition = section;
				section++;
				item.listPosition = listPosition;
				item.idNumber = itemId;
				items.add(item);
				listPosition++;
			}
			prevType = itemType;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.save_word);
		Intent intent = getIntent();
		String fontSize = intent.getStringExtra("fontSize");
		RelativeLayout rl_body = (RelativeLayout) findViewById(R.id.savedword_body_rel_id);
		Drawable background = rl_body.getBackground();
		// An alpha of 200 out of 255 leaves the background partly transparent.
		background.setAlpha(200);
		loadWords();
		sectionListView = (PinnedSectionListView) findViewById(R.id.section_list_view);
		sectionListView
				.setOnItemClickListener(new SavedWordClickListener(this, fontSize));
		backButton = (ImageView) findViewById(R.id.backbtn);
		if (backButton != null) {
			backButton.setOnClickListener(new FinishClickListener(this));
		}
		sectionListView.setAdapter(new MultiTypeAdapter(this,
				R.layout.list_item, items));
	}
}
