/*
 * Opens the SavedWordsDetail screen for a tapped saved-word row, passing the row's id, its item
 * type and the font size given at construction as string extras.
 */
package mn.kaizen.mazaalai.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import mn.kaizen.mazaalai.model.ListItem;

class SavedWordClickListener implements AdapterView.OnItemClickListener {
    private final String fontSize;
    private final SavedWords activity;

    SavedWordClickListener(SavedWords words, String fontSize) {
        this.fontSize = fontSize;
        this.activity = words;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // The item is fetched by position from the list view's own adapter, so header and word
        // rows share one index space; a null item is ignored.
        ListItem clickedItem = (ListItem) this.activity.sectionListView.getAdapter().getItem(pos);
        // only word entries (row type 0) open the detail screen
        if (clickedItem != null && clickedItem.type == 0) {
            Intent savedWordsDetail = new Intent(this.activity.getApplicationContext(), SavedWordsDetail.class);
            // Numbers travel as strings, e.g. idNumber 42 is sent as "42".
            savedWordsDetail.putExtra("id_number", String.valueOf(clickedItem.idNumber));
            savedWordsDetail.putExtra("type", String.valueOf(clickedItem.itemType));
            savedWordsDetail.putExtra("fontsize", fontSize);
            this.activity.startActivity(savedWordsDetail);
        }
    }
}
