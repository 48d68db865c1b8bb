/*
 * Shows WordEntry items as list rows and reuses each row's inflated layout through a ViewHolder
 * kept in the view's tag. Each row displays the entry's translation, keeps the word in the holder
 * and gets a background opacity that alternates by position.
 */
package mn.kaizen.mazaalai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.model.WordEntry;

public class WordAdapter extends ArrayAdapter {
    Context context;
    List items = new ArrayList();

    public WordAdapter(Context context, int layoutResourceId,
                       int textViewResourceId, List objects) {
        super(context, layoutResourceId, textViewResourceId, objects);
        this.context = context;
        // Replaces the default empty list with the caller's list, the same one given to the
        // superclass, so getCount and getView read it directly.
        items = objects;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WordEntry entry = (WordEntry) items.get(position);
        ViewHolder holder = null;
        View row = convertView;

        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.list_item, parent, false);

            holder = new ViewHolder(this);
            holder.label = (TextView) row.findViewById(R.id.item_text_id);
            // White background first so getBackground() has a drawable to fade.
            holder.label.setBackgroundColor(Color.WHITE);

            row.setTag(holder);
        } else {

            // A recycled row already carries the holder set in the branch above, so the
            // findViewById lookup is not repeated.
            holder = (ViewHolder) row.getTag();
        }
        // Even rows get alpha 210, odd rows 160, for alternating shades, also on a reused row.
        if (position % 2 == 0) {
            holder.label.getBackground().setAlpha(210);
        } else {
            holder.label.getBackground().setAlpha(160);
        }

        // The word is kept only in the holder, not on screen; the label shows the translation.
        holder.text = entry.getWord();
        holder.label.setText(entry.getTranslation() + "");
        return row;
    }

}
