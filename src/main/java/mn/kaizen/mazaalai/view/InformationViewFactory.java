/*
 * Factory that a ViewSwitcher calls to build its child views: each is a TextView created with the
 * Information activity as context, with black, centered text.
 */
package mn.kaizen.mazaalai.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

class InformationViewFactory implements ViewSwitcher.ViewFactory {
	private final Information information;

	InformationViewFactory(Information information) {
		this.information = information;
	}

	@Override
	public View makeView() {
		// A new TextView is built on every call, so each child of the switcher gets its own view.
		TextView textView = new TextView(information);
		textView.setTextColor(Color.BLACK);
		textView.setGravity(Gravity.CENTER);
		return textView;
	}
}
