/*
 * Makes the main menu list visible, waits 600 ms off the UI thread, then plays menuUpAnim on the
 * list.
 */
package mn.kaizen.mazaalai.view;

import android.os.AsyncTask;
import android.view.View;

import java.util.Arrays;

class MainAnimationTask extends AsyncTask {
	private final MainActivity mainActivity;

	MainAnimationTask(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	protected Void pause(Void... params) {
		try {
			// The sleep runs in doInBackground; an interruption is printed and the method still
			// returns null, so the animation plays anyway.
			Thread.sleep(600);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void showAnimation(Void result) {
		super.onPostExecute(result);
		mainActivity.menuList.startAnimation(mainActivity.menuUpAnim);
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Arrays.copyOf turns the raw Object[] into a Void[]; MainLoadTask passes new Void[0],
		// which gives an empty array.
		return pause(Arrays.copyOf(params, params.length, Void[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		showAnimation((Void) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		mainActivity.menuList.setVisibility(View.VISIBLE);
	}

}
