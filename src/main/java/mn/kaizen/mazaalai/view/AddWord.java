/*
 * Screen for proposing a new dictionary word. onCreate wires two text fields, two direction boxes
 * and the send and close buttons. A send click copies the fields into title, desc and type, then
 * queues a POST to the server's word/add path. The request and both listeners are handed this
 * activity, and the two check listeners keep at least one direction ticked.
 */
package mn.kaizen.mazaalai.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import mn.kaizen.mazaalai.R;

/**
 * Sends a new word to the server for each checked direction.
 */
public class AddWord extends Activity implements View.OnClickListener {
	/**
	 * Holds the simple class name, "AddWord".
	 */
	String tag = getClass().getSimpleName();
	String title;
	String desc;
	/**
	 * Comma-joined table names: only the first box gives "engmon", only the second gives "moneng",
	 * and both give "engmon,moneng".
	 */
	String type;
	CheckBox engMonCheck;
	CheckBox monEngCheck;
	EditText wordEdit;
	EditText descEdit;

	@Override
	public void onClick(View v) {
		// The fields are filled before the request is built, so the request object, which gets
		// this activity, sees the current input.
		title = wordEdit.getText().toString();
		desc = descEdit.getText().toString();
		// One table per checked box, joined by "," when both are checked.
		type = engMonCheck.isChecked() ? "engmon" : "";
		if (monEngCheck.isChecked()) {
			type = type.isEmpty() ? "moneng" : type + ",moneng";
		}
		// A new Volley queue is created on every click, and the request goes to the server_url
		// string plus "word/add".
		Volley.newRequestQueue(this).add(new AddWordRequest(this, Request.Method.POST,
				getString(R.string.server_url) + "word/add",
				new AddWordResponseListener(this), new AddWordErrorListener(this)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_word);
		wordEdit = (EditText) findViewById(R.id.word_edit);
		descEdit = (EditText) findViewById(R.id.desc_edit);
		engMonCheck = (CheckBox) findViewById(R.id.eng_mon_check);
		monEngCheck = (CheckBox) findViewById(R.id.mon_eng_check);
		// Each box gets its own listener, and each listener re-checks the other box when its own
		// box is cleared.
		engMonCheck.setOnCheckedChangeListener(new AddWordEngMonCheckListener(this));
		monEngCheck.setOnCheckedChangeListener(new AddWordMonEngCheckListener(this));
		findViewById(R.id.send_button).setOnClickListener(this);
		findViewById(R.id.close_button).setOnClickListener(new AddWordCloseListener(this));
	}
}
