/*
 * Title-less dialog that shows the info_dialog layout and closes itself when its close_button is
 * tapped, acting as its own click listener.
 */
package mn.kaizen.mazaalai.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import mn.kaizen.mazaalai.R;

public class InfoDialog extends Dialog implements android.view.View.OnClickListener {

	public Activity activity;

	public InfoDialog(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or the window rejects it
		// with an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.info_dialog);
		// Any click routed to this dialog dismisses it.
		findViewById(R.id.close_button).setOnClickListener(this);
	}
}
