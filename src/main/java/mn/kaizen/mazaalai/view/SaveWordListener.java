/*
 * Save button handler on the word detail screen; it calls saveCurrentWord and then logs the click
 * under the screen's tag.
 */
package mn.kaizen.mazaalai.view;

import android.util.Log;
import android.view.View;

class SaveWordListener implements View.OnClickListener {
	private final WordlistDetial detail;

	SaveWordListener(WordlistDetial detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		detail.saveCurrentWord();
		Log.e(detail.tag, "save word clicked");
	}
}
