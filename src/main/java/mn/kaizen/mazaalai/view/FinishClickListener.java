/*
 * Closes the owning SavedWords screen when a view is clicked, then requests a garbage collection
 * pass.
 */
package mn.kaizen.mazaalai.view;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    private final SavedWords activity;

    FinishClickListener(SavedWords words) {
        this.activity = words;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
        System.gc();
    }
}
