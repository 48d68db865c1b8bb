/*
 * Main menu screen. It builds the menu rows from the menu string array, sends button clicks to
 * onClick and row clicks to MainItemClickListener, and starts MainLoadTask last, so the views and
 * prefs exist by the time the task runs. Package fields such as prefs, fontSize, menuList and
 * menuButton are shared with the listeners, dialogs and tasks that receive this activity.
 */
package mn.kaizen.mazaalai.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.database.WordDatabase;

/**
 * Main menu. MainLoadTask prepares the database, then MainAnimationTask shows the menu.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	ListView menuList;
	Animation menuUpAnim;
	Button searchButton;
	Animation searchButtonUpAnim;
	Button menuButton;
	/**
	 * Read again from prefs on every search click, and null while no size has been saved.
	 */
	String fontSize;
	/**
	 * Private preferences file named by the app_name string; the settings dialog stores "fontSize"
	 * here as a string such as "24".
	 */
	SharedPreferences prefs;
	WordDatabase dbHelper;
	WordDatabase database;

	// Mode 1 hides the menu behind menuButton; mode 0 shows it again.
	public void switchMode(int mode) {
		menuList.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
		menuButton.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_button:
			// It is re-read on each click, so a size saved in the settings dialog after onCreate
			// still reaches the word list.
			fontSize = prefs.getString("fontSize", null);
			Intent i = new Intent(getApplicationContext(), Wordlist.class);
			// Search always opens the English-to-Mongolian table.
			i.putExtra("tablename", "engmon");
			i.putExtra("fontSize", fontSize);
			startActivity(i);
			break;
		case R.id.menu_button:
			// Mode 0 shows the menu list and hides menuButton again.
			switchMode(0);
			break;
		case R.id.settings_button:
			new SettingsDialog(this).show();
			break;
		case R.id.info_button:
			new InfoDialog(this).show();
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Back never finishes the activity directly. The yes button's listener ends it, and the no
		// button or a cancel leaves it running, as the back test checks.
		new AlertDialog.Builder(this).setMessage(R.string.exit_question)
				.setPositiveButton(R.string.yes, new MainExitListener(this))
				.setNegativeButton(R.string.no, new MainDialogCancelListener(this))
				.setOnCancelListener(new MainCancelListener(this)).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		prefs = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
		// dbHelper is created before the load task starts.
		dbHelper = new WordDatabase(this);
		menuUpAnim = AnimationUtils.loadAnimation(this, R.anim.up);
		searchButtonUpAnim = AnimationUtils.loadAnimation(this, R.anim.up);
		menuList = (ListView) findViewById(R.id.menu_list);
		// The adapter is a raw ArrayAdapter of plain strings, each drawn with the list_item row
		// layout.
		menuList.setAdapter(new ArrayAdapter(this, R.layout.list_item,
				getResources().getStringArray(R.array.menu)));
		menuList.setOnItemClickListener(new MainItemClickListener(this));
		searchButton = (Button) findViewById(R.id.search_button);
		menuButton = (Button) findViewById(R.id.menu_button);
		searchButton.setOnClickListener(this);
		menuButton.setOnClickListener(this);
		findViewById(R.id.settings_button).setOnClickListener(this);
		findViewById(R.id.info_button).setOnClickListener(this);
		// An empty Void array is passed because the task takes no arguments.
		new MainLoadTask(this).execute(new Void[0]);
	}
}
