/*
 * Settings dialog for font size and word updates. onCreate opens the app-named private preferences
 * and applies the saved size to the seek bar and two preview texts. It then hands the shared
 * fontSize, prefs and prefsEditor fields to a FontSizeSeekListener. The new-word button queues a
 * Volley POST to the server's "word/checkUpdate" path, and that request's listeners receive this
 * dialog. Any click handled here closes the dialog.
 */
package mn.kaizen.mazaalai.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.volley.Request;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.database.WordDatabase;

public class SettingsDialog extends Dialog implements
		android.view.View.OnClickListener {
	public Activity owner;
	/**
	 * Shared with FontSizeSeekListener, which writes it as the bar moves.
	 */
	int fontSize = 0;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	WordDatabase dbHelper;
	WordDatabase updateDbHelper;

	public SettingsDialog(Activity owner) {
		super(owner);
		this.owner = owner;
	}

	// Queues a request asking the server for new words.
	private void checkUpdate() {
		// Each call builds a new request queue from the owning activity.
		com.android.volley.toolbox.Volley.newRequestQueue(owner).add(new LanguageRequest(this, Request.Method.POST,
				owner.getString(R.string.server_url) + "word/checkUpdate",
				new WordUpdateResponseListener(this), new WordUpdateErrorListener(
						this)));
	}

	private ImageButton getNewWordButton;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.get_new_word:
			checkUpdate();
			break;
		}
		dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.settings);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		prefs = owner.getSharedPreferences(owner.getString(R.string.app_name),
				Context.MODE_PRIVATE);
		TextView t1 = (TextView) findViewById(R.id.t1);
		TextView t2 = (TextView) findViewById(R.id.t2);
		final SeekBar bar = (SeekBar) findViewById(R.id.seekBar1);
		getNewWordButton = (ImageButton) findViewById(R.id.get_new_word);
		getNewWordButton.setOnClickListener(this);

		// The size is stored as a string; the default of 10 matches the smallest size the seek
		// listener keeps.
		String savedFontSize = prefs.getString("fontSize", "10");
		int intFontSize = fontSize = Integer.parseInt(savedFontSize);
		bar.setProgress(intFontSize);
		t1.setTextSize(intFontSize);
		t2.setTextSize(intFontSize);

		bar.setOnSeekBarChangeListener(new FontSizeSeekListener(this, bar, t1, t2));
	}
}
