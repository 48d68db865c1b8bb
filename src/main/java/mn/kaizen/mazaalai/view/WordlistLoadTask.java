/*
 * First load of the word list: shows a progress dialog, queries the current dictionary table for a
 * key off the UI thread, then dismisses the dialog and attaches a new WordAdapter.
 */
package mn.kaizen.mazaalai.view;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;

import java.io.IOException;
import java.util.Arrays;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.adapter.WordAdapter;
import mn.kaizen.mazaalai.database.WordDatabase;

class WordlistLoadTask extends AsyncTask {
	/**
	 * Created in onPreExecute and dismissed in showResults, which relies on it being set first.
	 */
	Dialog progressDialog;
	private final Wordlist wordlist;

	WordlistLoadTask(Wordlist wordlist) {
		this.wordlist = wordlist;
	}

	protected String queryWords(String... params) {
		WordDatabase db = new WordDatabase(wordlist);

		try {
			db.createDatabase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}

		// params[0] is the search key and must be given; tableName is read on the background
		// thread, so it must be set before execute.
		wordlist.wordList = db.searchWords(wordlist.tableName, params[0]);
		// The database is closed after the query; an IOException during creation becomes an Error
		// and showResults is not reached.
		db.close();
		return null;
	}

	protected void showResults(String result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
		wordlist.dictAdapter = new WordAdapter(
				wordlist.getApplicationContext(), 0, 0, wordlist.wordList);
		// Unlike WordQueryTask, no notifyDataSetChanged call follows here; the new adapter is
		// simply set on the list.
		wordlist.contentList.setAdapter(wordlist.dictAdapter);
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
		progressDialog = new Dialog(wordlist);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setContentView(R.layout.progressdialog);
		// Only outside touches are blocked from closing the dialog; the back key is not affected
		// by this setting.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

}
