/*
 * Opens WordlistDetial for a tapped joke row. It reads the row number from the row's ViewHolder
 * tag and passes the "jokes" table, the activity's current font size and a fixed num of 4.
 */
package mn.kaizen.mazaalai.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import mn.kaizen.mazaalai.adapter.ViewHolder;

class OnigooItemClickListener implements AdapterView.OnItemClickListener {
    private final Onigoo activity;

    OnigooItemClickListener(Onigoo onigoo) {
        this.activity = onigoo;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The intent is built on the application context and started from the activity.
        final Intent wordDetailIntent = new Intent(this.activity.getApplicationContext(), WordlistDetial.class);
        // The row tag must hold a decimal integer string; anything else makes parseInt throw and
        // the click crashes.
        String pos = ((ViewHolder) view.getTag()).text;
        // Passed on as a zero-based string, so a row labelled "5" sends "4".
        wordDetailIntent.putExtra("position", String.valueOf(Integer.parseInt(pos) - 1));
        // The font size is read from the Onigoo activity at click time, so it is whatever that
        // screen holds when the row is tapped.
        wordDetailIntent.putExtra("fontSize", this.activity.fontSize);
        wordDetailIntent.putExtra("tablename", "jokes");
        wordDetailIntent.putExtra("num", 4);
        this.activity.startActivity(wordDetailIntent);
    }
}
