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
		TextView dictText1 = new TextView(information);
		dictText1.setTextColor(Color.BLACK);
		dictText1.setGravity(Gravity.CENTER);
		return dictText1;
	}
}
