/*
 * Serves a prebuilt SQLite dictionary that ships as an app asset and is copied into the app's
 * database directory on first use. createDatabase must run before any query: if the file is
 * missing, it lets the helper create an empty one and then overwrites it with the asset. Word
 * lookups read the dictionary tables into WordEntry lists, and the save table is read into string
 * maps. Most methods store the helper's connection in the shared database field, which close and
 * saveExists rely on later.
 */
package mn.kaizen.mazaalai.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mn.kaizen.mazaalai.model.WordEntry;

public class WordDatabase extends SQLiteOpenHelper {

    /**
     * Names both the asset and the on-device file, so the copy lands at the file the helper opens.
     */
    private static String DATABASE_NAME = "bachgaa";
    String tag = getClass().getSimpleName();
    String path = null;
    private final Context context;
    private SQLiteDatabase database;
    String query;

    public WordDatabase(Context context) {
        super(context, DATABASE_NAME, null, 1);

        this.context = context;
        // The parent directory of the helper's database path plus a trailing slash, so path plus
        // DATABASE_NAME is the helper's own file.
        this.path = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    private boolean databaseExists() {
        File databaseFile = new File(path + DATABASE_NAME);
        return databaseFile.exists();
    }

    private void copyDatabase() throws IOException {

        InputStream in = context.getAssets().open(DATABASE_NAME);
        String outputFileName = path + DATABASE_NAME;
        OutputStream output = new FileOutputStream(outputFileName);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop; each pass writes only the
        // bytes just read, at most 1024.
        while ((length = in.read(buffer)) > 0) {
            output.write(buffer, 0, length);
        }
        output.flush();
        output.close();
        in.close();
    }

    public long countRows(String tableName) {
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            String sql = "SELECT COUNT(*) FROM " + tableName + ";";
            SQLiteStatement statement = database.compileStatement(sql);
            long count = statement.simpleQueryForLong();

            return count;
        } finally {
            // Closes the connection after counting, so the next helper call opens a fresh one.
            database.close();
        }
    }

    public List getWordsById(String table, int id) {
        List list = new ArrayList();
        query = "SELECT * FROM " + table +
                " where _id='" + id + "'";
        database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    WordEntry entry = new WordEntry();
                    // Columns are read by position: 0 is the word, 1 the translation, 2 the
                    // category.
                    entry.setWord(cursor.getString(0));
                    entry.setTranslation(cursor.getString(1));
                    entry.setCategory(cursor.getString(2));
                    list.add(entry);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public List getSaveItems(String idNumber, String type) {
        ArrayList<HashMap<String, String>> saveList = new ArrayList<HashMap<String, String>>();
        String selectQuery = "SELECT * FROM save where id_number = ?" +
                " AND type LIKE ?";
        database = this.getWritableDatabase();
        // The two arguments bind to the placeholders in order; with no wildcard in type, LIKE
        // matches it exactly apart from ASCII letter case.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{idNumber, type});
        try {
            if (cursor.moveToFirst()) {
                do {
                    HashMap<String, String> save = new HashMap<String, String>();

                    // Reads by position: 1 is id_number, 2 title, 3 desc and 4 type, the columns
                    // insertSave fills.
                    save.put("title", cursor.getString(2));
                    save.put("desc", cursor.getString(3));
                    saveList.add(save);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return saveList;
    }

    public void createDatabase() throws IOException {
        boolean dbExist = databaseExists();
        if (dbExist) {
            Log.e(tag, "database already exist");
        } else {
            // Opening first makes the helper create the databases directory and an empty file,
            // which is closed before copyDatabase overwrites it.
            this.getReadableDatabase();
            this.close();
            try {
                copyDatabase();
            } catch (IOException e) {
                // A failed copy surfaces as an Error rather than the declared IOException.
                throw new Error("Error copying database");
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }

    public void insertSave(int idNumber, String title, String desc, String type) {
        database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id_number", idNumber);
        values.put("title", title);
        values.put("desc", desc);
        values.put("type", type);

        database.insert("save", null, values);
        database.close();
    }

    public void insertWord(String table, String key, String value) {
        database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("title", key);
        values.put("desc", value);

        database.insert(table, null, values);
        database.close();
    }

    public boolean saveExists(int idNumber, String type) {
        String query = "SELECT COUNT(*) FROM save "
                + "WHERE type LIKE ? AND id_number=" + idNumber;
        // Uses the database field as an earlier call left it, so openDatabase or another query
        // method must have set it first; a COUNT query always returns exactly one row.
        Cursor cursor = database.rawQuery(query, new String[]{type});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();

        return count != 0;
    }

    public List searchWords(String table, String key) {
        List<WordEntry> list = new ArrayList<>();
        String[] args = null;
        // Both branches find titles that start with key by using a range. For key cat the bounds
        // are cat and cat{, and { sorts after every lowercase ASCII letter in byte order, so cat,
        // cats and catch all fall inside.
        if (table.equals("engmon")) {
            query = "SELECT * FROM " + table +
                    " WHERE " +
                    "title BETWEEN ? " +
                    "AND ?";
            args = new String[]{key, key + "{"};
        } else if (table.equals("monmon") || table.equals("moneng")) {
            query = "SELECT * FROM " + table +
                    " WHERE " +
                    "title BETWEEN ? " +
                    "AND ?";
            // The same prefix range for Cyrillic keys, with U+0450 as an upper bound just past the
            // basic lowercase Cyrillic letters.
            args = new String[]{key, key + "\u0450"};
        }
        database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(query, args);
        try {
            if (cursor.moveToFirst()) {
                do {
                    WordEntry entry = new WordEntry();
                    entry.setWord(cursor.getString(0));
                    entry.setTranslation(cursor.getString(1));
                    list.add(entry);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void openDatabase() {
        String myPath = path + DATABASE_NAME;
        // Opens read-only into the shared field; later query methods replace it with the helper's
        // writable connection.
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    }

    public List getAllSaves() {
        List<HashMap<String, String>> saves = new ArrayList<>();
        String selectQuery = "SELECT  * FROM save ORDER BY type ASC";
        database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    HashMap<String, String> save = new HashMap<String, String>();

                    // Reads by position: 1 id_number, 2 title, 4 type; desc at 3 is skipped. Rows
                    // arrive sorted by type.
                    save.put("id_number", cursor.getString(1));
                    save.put("title", cursor.getString(2));
                    save.put("type", cursor.getString(4));
                    saves.add(save);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return saves;
    }

    public List getWordsFromTable(String table, String category) {
        List<WordEntry> list = new ArrayList<>();
        // Reads every row of the table and keeps only the first two columns, word and translation.
        query = "SELECT * FROM " + table;
        database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    WordEntry entry = new WordEntry();
                    entry.setWord(cursor.getString(0));
                    entry.setTranslation(cursor.getString(1));
                    list.add(entry);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public synchronized void close() {
        // Closes the cached connection, which may be the read-only one from openDatabase, before
        // the helper closes its own.
        if (database != null)
            database.close();
        super.close();
    }
}
