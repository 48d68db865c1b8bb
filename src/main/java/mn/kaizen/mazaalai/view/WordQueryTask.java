/*
 * Reloads the word list for a key: the background step opens the database, runs searchWords on the
 * current tableName with that key and stores the result on wordlist, and the UI step wraps it in a
 * new WordAdapter on contentList.
 */
package mn.kaizen.mazaalai.view;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.Arrays;

import mn.kaizen.mazaalai.adapter.WordAdapter;
import mn.kaizen.mazaalai.database.WordDatabase;

class WordQueryTask extends AsyncTask {
	private final Wordlist wordlist;

	WordQueryTask(Wordlist wordlist) {
		this.wordlist = wordlist;
	}

	/**
	 * params[0] is the search key and must be present; tableName is read here on the background
	 * thread, so it has to be set before execute.
	 */
	protected String queryWords(String... params) {
		WordDatabase db = new WordDatabase(wordlist);

		try {
			db.createDatabase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}

		// Fetch words from database into wordList
		wordlist.wordList = db.searchWords(wordlist.tableName, params[0]);
		// The database is closed once the list is fetched; an IOException from createDatabase
		// becomes an Error and the list keeps its old contents.
		db.close();
		return null;
	}

	protected void showResults(String result) {
		super.onPostExecute(result);
		// Each run replaces the adapter with a new one, and notifyDataSetChanged then asks the
		// list to redraw.
		wordlist.dictAdapter = new WordAdapter(
				wordlist.getApplicationContext(), 0, 0, wordlist.wordList);
		wordlist.contentList.setAdapter(wordlist.dictAdapter);
		wordlist.dictAdapter.notifyDataSetChanged();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return queryWords(Arrays.copyOf(params, params.length, String[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		showResults((String) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
