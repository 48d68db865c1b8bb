/*
 * Leaves the splash screen: starts MainActivity, then finishes the splash activity so Back does
 * not return to it.
 */
package mn.kaizen.mazaalai.view;

import android.content.Intent;

class SplashToMainRunnable implements Runnable {
	private final Splash splash;

	SplashToMainRunnable(Splash splash) {
		this.splash = splash;
	}

	public void run() {
		Intent i = new Intent(splash.getApplicationContext(),
				MainActivity.class);
		splash.startActivity(i);
		splash.finish();
	}
}
