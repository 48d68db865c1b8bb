/*
 * Holds a list row's text label, its word and the owning WordAdapter.
 */
package mn.kaizen.mazaalai.adapter;

import android.widget.TextView;

public class ViewHolder {
    public String text;
    TextView label;
    final WordAdapter owner;

    public ViewHolder(WordAdapter owner) {
        this.owner = owner;
    }
}
