/*
 * Creates the WordDatabase and runs its createDatabase() off the UI thread behind a progress
 * dialog, then dismisses the dialog and starts MainAnimationTask.
 */
package mn.kaizen.mazaalai.view;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;

import java.io.IOException;
import java.util.Arrays;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.database.WordDatabase;

class MainLoadTask extends AsyncTask {
	/**
	 * Created in onPreExecute and dismissed in onDatabaseLoaded, so it is set only once the task
	 * has started.
	 */
	Dialog progressDialog;
	private final MainActivity mainActivity;

	MainLoadTask(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	protected Void loadDatabase(Void... params) {
		// The database object is stored on mainActivity before createDatabase runs, so the field
		// is set even when creation fails.
		mainActivity.database = new WordDatabase(mainActivity);
		try {
			mainActivity.database.createDatabase();
		} catch (IOException e) {
			// An IOException is rethrown as an Error with a fixed message; onDatabaseLoaded is
			// then not reached.
			throw new Error("Unable to create database");
		}
		return null;
	}

	protected void onDatabaseLoaded(Void result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
		new MainAnimationTask(mainActivity).execute(new Void[0]);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadDatabase(Arrays.copyOf(params, params.length, Void[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		onDatabaseLoaded((Void) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new Dialog(mainActivity);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setContentView(R.layout.progressdialog);
		// This blocks only touches outside the dialog from closing it; the back key is not
		// affected by this setting.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}
}
