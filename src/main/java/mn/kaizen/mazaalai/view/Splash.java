/*
 * Launcher screen that shows the splash layout and posts SplashToMainRunnable to the main looper.
 */
package mn.kaizen.mazaalai.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import mn.kaizen.mazaalai.R;

/**
 * Launcher screen; after two seconds SplashToMainRunnable opens the main screen.
 */
public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// The runnable runs on the main thread after 2000 ms; the tests advance the looper by
		// exactly this delay and then expect Splash to be finishing.
		new Handler(Looper.getMainLooper()).postDelayed(new SplashToMainRunnable(this), 2000);
	}
}
