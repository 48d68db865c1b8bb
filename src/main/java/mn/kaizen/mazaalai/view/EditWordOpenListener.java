/*
 * Opens the EditWord screen from the detail screen, handing over the current word and its
 * description as the "title" and "desc" extras.
 */
package mn.kaizen.mazaalai.view;

import android.content.Intent;
import android.view.View;

class EditWordOpenListener implements View.OnClickListener {
	private final WordlistDetial detail;

	EditWordOpenListener(WordlistDetial detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(detail.getApplicationContext(), EditWord.class);
		// The extras are read from detail at click time, so they match its fields at the moment of
		// the tap.
		i.putExtra("title", detail.word);
		i.putExtra("desc", detail.description);
		detail.startActivity(i);
	}
}
