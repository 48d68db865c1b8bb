/*
 * Shows the information text in a TextSwitcher and closes through a separate close listener.
 */
package mn.kaizen.mazaalai.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextSwitcher;

import mn.kaizen.mazaalai.R;

public class Information extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.information);
		TextSwitcher switcher = (TextSwitcher) findViewById(R.id.info_switcher);
		// The factory must be set before setText, because the switcher has no child views to hold
		// the text until the factory makes them.
		switcher.setFactory(new InformationViewFactory(this));
		switcher.setText(getString(R.string.information_text));
		findViewById(R.id.close_button).setOnClickListener(new InformationCloseListener(this));
	}
}
