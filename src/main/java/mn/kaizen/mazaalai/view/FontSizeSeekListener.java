/*
 * Keeps the settings dialog's shared font size in step with a seek bar. Each move to a progress of
 * 10 or more is copied into dialog.fontSize and applied to both preview texts. When the user lets
 * go, the size is raised to at least 10 and stored as a string under "fontSize" in the dialog's
 * preferences.
 */
package mn.kaizen.mazaalai.view;

import android.widget.SeekBar;
import android.widget.TextView;

class FontSizeSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

	final SettingsDialog dialog;
	private final SeekBar seekBar;
	private final TextView previewView;
	private final TextView previewView2;

	FontSizeSeekListener(SettingsDialog dialog, SeekBar seekBar, TextView previewView, TextView previewView2) {
		this.dialog = dialog;
		this.seekBar=seekBar;
		this.previewView=previewView;
		this.previewView2=previewView2;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress below 10 keeps the previous size, so dragging from 12 down to 6 leaves the
		// previews at 12.
		if (progress >= 10)
			dialog.fontSize = progress;

		previewView.setTextSize(dialog.fontSize);
		previewView2.setTextSize(dialog.fontSize);

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		// The font size never goes below 10.
		if (dialog.fontSize < 10) {
			dialog.fontSize = 10;
			this.seekBar.setProgress(dialog.fontSize);
		}

		dialog.prefsEditor = dialog.prefs.edit();
		dialog.prefsEditor.putString("fontSize",
				String.valueOf(dialog.fontSize));
		dialog.prefsEditor.commit();
	}

}
