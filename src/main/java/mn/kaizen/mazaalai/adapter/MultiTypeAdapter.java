/*
 * Feeds a pinned-section list view with two kinds of row, headers and ordinary entries, both
 * inflated from one layout. Each ListItem's type field decides the kind. getItemViewType reports
 * it, isItemViewTypePinned keeps type 1 rows pinned as headers, and getView styles the shared text
 * view by the same value.
 */
package mn.kaizen.mazaalai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;

import mn.kaizen.mazaalai.R;
import mn.kaizen.mazaalai.model.ListItem;

public class MultiTypeAdapter extends ArrayAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    Context context;
    int layout;
    /**
     * The same list passed to the superclass; every element must be a ListItem, since
     * getItemViewType and getView both cast to it.
     */
    private ArrayList items;

    public MultiTypeAdapter(Context context, int layout, ArrayList items) {
        super(context, layout, items);
        this.items = items;
        this.context = context;
        this.layout = layout;

    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        //Return true if this is a header
        return viewType == 1;
    }

    @Override
    public int getViewTypeCount() {
        // Only types 0 and 1 are valid, so a ListItem type outside that range is not a legal view
        // type for the list.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem listItem = (ListItem) items.get(position);
        return listItem.type;
    }

    @Override
    @SuppressLint({"NewApi", "ResourceAsColor"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(layout, parent, false);
        }

        ListItem listItem = (ListItem) items.get(position);
        TextView textView = (TextView) row.findViewById(R.id.item_text_id);
        // Headers get white text on dark gray and entries dark gray text on a transparent
        // background; each branch sets all three properties, so a recycled row of the other kind
        // is fully restyled.
        if (listItem.type == 1) {
            textView.setBackgroundColor(Color.DKGRAY);
            textView.setTextColor(Color.WHITE);
            textView.setText(listItem.toString());
        } else if (listItem.type == 0) {
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setTextColor(Color.DKGRAY);
            textView.setText(listItem.toString());
        }
        return row;
    }
}
