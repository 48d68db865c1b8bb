/*
 * Screen for suggesting a change to a word. onCreate fills both fields from the "title" and "desc"
 * intent extras. A send click copies the fields into title and desc, then queues a POST to the
 * server's word/edit path with response and error listeners that receive this activity. In the
 * tests the screen finishes on success and stays open after an error toast.
 */
package mn.kaizen.mazaalai.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import mn.kaizen.mazaalai.R;

/**
 * Sends a suggested change of the word shown in the detail screen to the server.
 */
public class EditWord extends Activity implements View.OnClickListener {
	String tag = getClass().getSimpleName();
	String title;
	String desc;
	EditText wordEdit;
	EditText descEdit;

	@Override
	public void onClick(View v) {
		// The fields are copied before the request is built, so the request sees the edited text
		// rather than the extras.
		title = wordEdit.getText().toString();
		desc = descEdit.getText().toString();
		Volley.newRequestQueue(this).add(new EditWordRequest(this, Request.Method.POST,
				getString(R.string.server_url) + "word/edit",
				new EditWordResponseListener(this), new EditWordErrorListener(this)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_word);
		wordEdit = (EditText) findViewById(R.id.word_edit);
		descEdit = (EditText) findViewById(R.id.desc_edit);
		// A missing extra gives null, which a TextView shows as an empty field.
		wordEdit.setText(getIntent().getStringExtra("title"));
		descEdit.setText(getIntent().getStringExtra("desc"));
		findViewById(R.id.send_button).setOnClickListener(this);
		findViewById(R.id.close_button).setOnClickListener(new EditWordCloseListener(this));
	}
}
