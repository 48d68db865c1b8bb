/*
 * Loads the jokes table off the UI thread and binds it to the Onigoo screen's list. The progress
 * dialog is shown first, then doInBackground fills the activity's wordList from the database, and
 * onPostExecute hands off to showJokes. showJokes dismisses the dialog and wraps that shared
 * wordList in a new WordAdapter.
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

class JokesLoadTask extends AsyncTask {
    private final Onigoo activity;
    Dialog progressDialog;

    JokesLoadTask(Onigoo onigoo) {
        this.activity = onigoo;
    }

    protected String loadJokes(String... params) {
        WordDatabase dbHelper = new WordDatabase(this.activity);
        try {
            dbHelper.createDatabase();
        } catch (IOException e) {
            // A failed database creation becomes an unchecked Error, which ends the background
            // work instead of returning a result.
            throw new Error("Unable to create database");
        }
        // This writes the activity's list from the worker thread; it is read only later, in
        // showJokes on the UI thread.
        this.activity.wordList = dbHelper.getWordsFromTable("jokes", "");
        dbHelper.close();
        return null;
    }

    protected void showJokes(String result) {
        super.onPostExecute(result);
        // The dialog is created only in onPreExecute, so this relies on that step having run
        // first.
        this.progressDialog.dismiss();
        this.activity.dictAdapter = new WordAdapter(this.activity.getApplicationContext(), 0, 0, this.activity.wordList);
        this.activity.contentList.setAdapter(this.activity.dictAdapter);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new Dialog(this.activity);
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setContentView(R.layout.progressdialog);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Re-types the raw Object array as String[]; a non-String parameter would throw
        // ArrayStoreException.
        return loadJokes(Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
        // loadJokes always returns null, so showJokes receives null here.
        showJokes((String) result);
    }
}
