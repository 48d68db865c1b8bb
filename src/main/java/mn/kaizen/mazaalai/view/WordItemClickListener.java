/*
 * Opens the detail screen for a tapped word list row, passing its position, the font size and the
 * table name as extras.
 */
package mn.kaizen.mazaalai.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import mn.kaizen.mazaalai.adapter.ViewHolder;

class WordItemClickListener implements AdapterView.OnItemClickListener {
	private final Wordlist wordlist;

	WordItemClickListener(Wordlist wordlist) {
		this.wordlist = wordlist;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent i = new Intent(wordlist.getApplicationContext(),
				WordlistDetial.class);
		ViewHolder entry = (ViewHolder) view.getTag();
		// The row tag's text is parsed as a number and one is subtracted before it is sent as a
		// string, so text "5" becomes extra "4"; non-numeric text throws NumberFormatException.
		i.putExtra("position", (Integer.parseInt(entry.text) - 1) + "");
		i.putExtra("fontSize", wordlist.fontSize);
		i.putExtra("tablename", wordlist.tableName);
		wordlist.startActivity(i);
	}
}
