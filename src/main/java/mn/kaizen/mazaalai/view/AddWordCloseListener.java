/*
 * Click handler that closes the AddWord screen by finishing the activity and then requesting
 * garbage collection.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class AddWordCloseListener implements View.OnClickListener {
	private final AddWord addWord;

	AddWordCloseListener(AddWord addWord) {
		this.addWord = addWord;
	}

	@Override
	public void onClick(View v) {
		addWord.finish();
		System.gc();
	}
}
