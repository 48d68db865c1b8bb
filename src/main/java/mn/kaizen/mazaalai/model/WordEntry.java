/*
 * Plain mutable holder for one dictionary row; it has no constructor arguments, so every field
 * starts null until its setter is called.
 */
package mn.kaizen.mazaalai.model;

/**
 * One dictionary row: word is column 0 (_id), translation column 1 (title), category column 2
 * (desc).
 */
public class WordEntry {
    private String word;
    private String translation;
    private String category;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * The word-list binary search compares against this value, since the tests build entries with
     * only the translation set.
     */
    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
