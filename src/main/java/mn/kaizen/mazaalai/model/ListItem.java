/*
 * Holds one row of the saved-words list, either a word or a section header; the three final fields
 * come from the constructor, and the other three are public, mutable and left at their defaults
 * until assigned.
 */
package mn.kaizen.mazaalai.model;

/**
 * A saved-words row: type 0 is a word, type 1 the header of its saved type (itemType).
 */
public class ListItem {
    public final int type;
    public final String text;
    public final String itemType;
    public int sectionPosition;
    public int listPosition;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public String idNumber;

    public ListItem(int type, String text, String itemType) {
        this.type = type;
        this.text = text;
        this.itemType = itemType;
    }

    @Override
    public String toString() {
        // A header shows the saved type it opens, a word row its title.
        return type == 1 ? itemType : text;
    }
}
