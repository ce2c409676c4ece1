/*
 * Opens a prepackaged SQLite file as the data store, reads category, author and text rows from it
 * into Calbeza objects, and writes the like flag. initDatabase copies the bundled asset into place
 * only when no file exists yet, then opens it and calls restoreBackup, which replays liked ids
 * from an external-storage file through updateLike. Each query method gets a connection from the
 * helper, reads columns by position and closes the connection before returning a list, a single
 * object, or null when no row matches. Record text is stored hex-encoded twice and is decoded with
 * hexToBytes on every read.
 */
package com.calbeza.data;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * Lint's SdCardPath check is silenced because copyDatabaseFromAssets names a fixed /data/data
 * directory.
 */
@SuppressLint("SdCardPath")
public class CalbezaDatabase extends SQLiteOpenHelper {
    /**
     * Static, so the tag that restoreBackup reads is shared by every instance and stays readable
     * after the helper that set it is gone. It stays empty until a backup carrying a tag is
     * restored.
     */
    public static String backupTag = "";
    Context context;
    String logTag = "Calbeza";
    /**
     * Set only on the first-run path of initDatabase. restoreBackup closes it, so calling
     * restoreBackup on its own leaves this null, and the close then throws into restoreBackup's
     * catch.
     */
    private SQLiteDatabase database;

    public CalbezaDatabase(Context context) {
        // The name and version 1 are fixed. Because onCreate and onUpgrade do nothing, the helper
        // never builds tables, so the schema must already exist in the copied asset.
        super(context, "calbeza", null, 1);
        this.context = context;
    }

    private void copyDatabaseFromAssets() throws IOException {
        // Streams the bundled asset to the path that getDatabasePath gives, 1024 bytes at a time.
        InputStream myInput = this.context.getAssets().open("calbeza");
        Log.e(this.logTag, "Starting copying");
        String outFileName = this.context.getDatabasePath("calbeza").getPath();
        // Toast needs a thread with a Looper; on any other thread makeText throws a
        // RuntimeException, which is neither of the two exception types that initDatabase catches.
        Toast.makeText(this.context, "Output File" + outFileName, Toast.LENGTH_LONG).show();
        Log.d(this.logTag, "Check DB String" + outFileName);
        File f = new File("/data/data/com.talleria/databases");
        if (!f.exists()) {
            f.mkdir();
        }
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        while (true) {
            int length = myInput.read(buffer);
            // InputStream.read returns -1 at end of stream, so any non-positive count ends the
            // loop. The streams are flushed and closed only on that path, not when a read or write
            // throws.
            if (length > 0) {
                myOutput.write(buffer, 0, length);
            } else {
                Log.e(this.logTag, "Copy Databse Completed");
                myOutput.flush();
                myOutput.close();
                myInput.close();
                return;
            }
        }
    }

    public void onCreate(SQLiteDatabase db) {
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Checks only that the file exists, not what it contains. getReadableDatabase and
     * getWritableDatabase create the file when it is absent, so any query made before initDatabase
     * makes this true, and the asset copy is then skipped.
     */
    boolean databaseExists() {
        return this.context.getDatabasePath("calbeza").exists();
    }

    // Decodes a lowercase hex string into bytes.
    private static byte[] hexToBytes(String str) {
        int cntr = 0;
        // Uses two characters per byte, so an odd-length string drops its last character.
        byte[] bytes = new byte[(str.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            int pos = cntr + 1;
            char c = str.charAt(cntr);
            // The high nibble comes from the first character and the low nibble from the second:
            // for "4a", '4' gives 4, shifted to 64, 'a' gives 10, and 64|10 = 74. Any character
            // below 'a', uppercase included, takes the digit branch, so 'A' gives 17 rather than
            // 10. Results of 128 and up become negative after the byte cast.
            bytes[i] = (byte) ((((c < 'a' ? c - '0' : (c - 'a') + 10) << 4) & 255) | ((c = str.charAt(pos)) < 'a' ? c - '0' : (c - 'a') + 10));
            cntr = pos + 1;
        }
        return bytes;
    }

    /**
     * Must run before any query method; see databaseExists for why.
     */
    public void initDatabase() {
        try {
            // When the file is already present nothing is opened and the database field stays
            // null, so restoreBackup runs here only right after a fresh copy.
            if (databaseExists()) {
                Log.d(this.logTag, "Open Database");
                return;
            }
            copyDatabaseFromAssets();
            this.database = SQLiteDatabase.openDatabase(this.context.getDatabasePath("calbeza").getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            restoreBackup();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Reads every new_category row, taking column 0 as the id and column 1 as the name, so it
     * depends on the table's column order. An empty table gives an empty list. No statement here
     * throws the declared ParseException.
     */
    public ArrayList getAllCategories() throws ParseException {
        ArrayList array_list = new ArrayList();
        SQLiteDatabase db = getWritableDatabase();
        Cursor getData = db.rawQuery("SELECT * FROM new_category", null);
        Log.d(this.logTag, "Chaeck in  database" + getData);
        if (getData.moveToFirst()) {
            int count = 0;
            while (true) {
                Calbeza rs = new Calbeza();
                rs.setCatId(getData.getString(0));
                rs.setCatName(getData.getString(1));
                array_list.add(rs);
                count++;
                Log.d("Counter", "" + count);
                // The body runs for a row before moveToNext is checked, which works because
                // moveToFirst has already confirmed there is a first row.
                if (!getData.moveToNext()) {
                    break;
                }
            }
        }
        getData.close();
        // Closing the helper's database means each call reopens it through the helper.
        db.close();
        return array_list;
    }

    public Calbeza getCategoryById(String id) {
        Calbeza rs = null;
        SQLiteDatabase db = getReadableDatabase();
        // Uses a parameterized selection; the method returns null when no row has this _id.
        Cursor cursor = db.query("new_category", new String[]{"_id", "suvi_category"}, "_id=?", new String[]{id}, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            rs = new Calbeza();
            rs.setCatId(cursor.getString(0));
            rs.setCatName(cursor.getString(1));
        }
        cursor.close();
        db.close();
        return rs;
    }

    public ArrayList getSuvicharsByAuthor(String checkAtId) throws ParseException {
        ArrayList array_list = new ArrayList();
        SQLiteDatabase db = getWritableDatabase();
        // The bound id arrives as a string, and CAST makes the match numeric, so "7" and "07" both
        // select records whose suvi_author is the integer 7.
        Cursor getData = db.rawQuery("SELECT * FROM calbeza_db WHERE suvi_author=CAST(? AS INTEGER)", new String[]{checkAtId});
        Log.d(this.logTag, "" + getData);
        if (getData.moveToFirst()) {
            int count = 0;
            while (true) {
                Calbeza rs = new Calbeza();
                rs.setId(getData.getString(0));
                rs.setLike(getData.getString(1));
                rs.setAuthor(getData.getString(2));
                rs.setCategory(getData.getString(3));
                // If the text column is NULL, getString returns null and this call throws
                // NullPointerException to the caller.
                String calbeza =getData.getString(4).toString();
                // Decoding takes two hex passes: stored "3461" becomes the bytes 0x34 0x61, which
                // is the string "4a", and the second pass turns that into the single byte 74, "J".
                // Bytes become text with the platform default charset.
                String s =  new String (hexToBytes(calbeza));
                s =  new String (hexToBytes(s));
                rs.setCalbeza(s);
                array_list.add(rs);
                count++;
                Log.d("Counter", "" + count);
                if (!getData.moveToNext()) {
                    break;
                }
            }
        }
        getData.close();
        db.close();
        return array_list;
    }

    /**
     * Only the like flag is filled in, and the other fetched columns go unused. Returns null when
     * the id matches no row.
     */
    public Calbeza getCalbezaLike(String id) {
        Calbeza rs = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("calbeza_db", new String[]{"_id", "suvi_like", "suvi_author", "suvi_category", "calbeza_txt"}, "_id=?", new String[]{id}, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            rs = new Calbeza();
            rs.setLikeStatus(cursor.getString(1));
        }
        cursor.close();
        db.close();
        return rs;
    }

    public Calbeza getCalbezaById(String id) {
        Calbeza rs = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("calbeza_db", new String[]{"_id", "suvi_like", "suvi_author", "suvi_category", "calbeza_txt"}, "_id=?", new String[]{id}, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The constructor receives the raw stored hex, while setCalbezaText gets the
            // twice-decoded text.
            rs = new Calbeza(cursor.getString(4));
            rs.setCalbezaId(cursor.getString(0));
            rs.setLikeStatus(cursor.getString(1));
            // The projection order is _id, suvi_like, suvi_author, suvi_category, calbeza_txt, so
            // index 3 is the category and index 2 is the author.
            rs.setCatId(cursor.getString(3));
            rs.setAuthorId(cursor.getString(2));
            String calbeza =cursor.getString(4);
            String s =  new String (hexToBytes(calbeza));
            s =  new String (hexToBytes(s));
            rs.setCalbezaText(s);
        }
        cursor.close();
        db.close();
        return rs;
    }

    /**
     * Maps author columns 0 to 5 by position from SELECT *, in the same order that
     * getAuthorDetails names explicitly.
     */
    public ArrayList getAllAuthors() {
        ArrayList array_list = new ArrayList();
        SQLiteDatabase db = getWritableDatabase();
        Cursor getData = db.rawQuery("SELECT * FROM author", null);
        Log.d(this.logTag, "Chaeck in  database" + getData);
        if (getData.moveToFirst()) {
            int count = 0;
            while (true) {
                Calbeza rs = new Calbeza();
                rs.setAuthorId(getData.getString(0));
                rs.setName(getData.getString(1));
                rs.setBirthDate(getData.getString(2));
                rs.setNationality(getData.getString(3));
                rs.setType(getData.getString(4));
                rs.setBio(getData.getString(5));
                array_list.add(rs);
                count++;
                Log.d("Counter", "" + count);
                if (!getData.moveToNext()) {
                    break;
                }
            }
        }
        getData.close();
        db.close();
        return array_list;
    }

    public void updateLike(String key, String value) {
        ContentValues contentValues;
        // Opens its own read-write connection rather than using the helper's. Without
        // CREATE_IF_NECESSARY the open fails if the file is missing.
        SQLiteDatabase myDatabase = SQLiteDatabase.openDatabase(this.context.getDatabasePath("calbeza").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        contentValues = new ContentValues();
        contentValues.put("suvi_like", value);
        // Stores the value as given; an id that matches no row updates nothing and raises no
        // error.
        myDatabase.update("calbeza_db", contentValues, "_id=?", new String[]{key});
        Log.d("Update Successfulluy", "key" + key + "and" + value);
        myDatabase.close();
    }

    public Calbeza getAuthorById(String id) {
        Calbeza rs = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("author", new String[]{"_id", "author_name"}, "_id=?", new String[]{id}, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            rs = new Calbeza();
            rs.setAuthorId(cursor.getString(0));
            rs.setName(cursor.getString(1));
        }
        cursor.close();
        db.close();
        return rs;
    }

    public ArrayList getSuvicharsByCategory(String checkAtId) throws ParseException {
        ArrayList array_list = new ArrayList();
        SQLiteDatabase db = getWritableDatabase();
        // Uses the same row mapping and double hex decoding as getSuvicharsByAuthor, filtered on
        // suvi_category instead.
        Cursor getData = db.rawQuery("SELECT * FROM calbeza_db WHERE suvi_category=CAST(? AS INTEGER)", new String[]{checkAtId});
        Log.d(this.logTag, "Get All Category" + getData);
        if (getData.moveToFirst()) {
            int count = 0;
            while (true) {
                Calbeza rs = new Calbeza();
                rs.setId(getData.getString(0));
                rs.setLike(getData.getString(1));
                rs.setAuthor(getData.getString(2));
                rs.setCategory(getData.getString(3));
                String calbeza =getData.getString(4).toString();
                String s =  new String (hexToBytes(calbeza));
                s =  new String (hexToBytes(s));
                rs.setCalbeza(s);
                array_list.add(rs);
                count++;
                if (!getData.moveToNext()) {
                    break;
                }
            }
        }
        getData.close();
        db.close();
        return array_list;
    }

    public ArrayList getSuvicharsInRange(int lastVisibleItem, int PageSize) throws ParseException {
        ArrayList array_list = new ArrayList();
        SQLiteDatabase db = getWritableDatabase();
        // LIMIT offset,count: lastVisibleItem = 20 and PageSize = 10 return the 21st to 30th rows
        // by _id. Both parameters are ints, so only numbers reach the SQL text. In SQLite a
        // negative count means no upper limit.
        Cursor getData = db.rawQuery("SELECT * FROM calbeza_db ORDER BY _id LIMIT " + lastVisibleItem + "," + PageSize, null);
        Log.d(this.logTag, "Get Limited Calbeza" + getData);
        if (getData.moveToFirst()) {
            // An offset past the last row makes moveToFirst false, so the result is an empty list.
            do {
                Calbeza rs = new Calbeza();
                rs.setId(getData.getString(0));
                rs.setLike(getData.getString(1));
                rs.setAuthor(getData.getString(2));
                rs.setCategory(getData.getString(3));

                String calbeza =getData.getString(4).toString();
                String s =  new String (hexToBytes(calbeza));
                s =  new String (hexToBytes(s));
                rs.setCalbeza(s);

                array_list.add(rs);
            } while (getData.moveToNext());
        }
        getData.close();
        db.close();
        return array_list;
    }

    public Calbeza getAuthorDetails(String id) {
        Calbeza rs = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("author", new String[]{"_id", "author_name", "author_birthdate", "author_nationality", "author_designation", "bio"}, "_id=?", new String[]{id}, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The constructor receives the author name, which setName then sets as well.
            rs = new Calbeza(cursor.getString(1));
            rs.setAuthorId(cursor.getString(0));
            rs.setName(cursor.getString(1));
            rs.setBirthDate(cursor.getString(2));
            rs.setNationality(cursor.getString(3));
            rs.setType(cursor.getString(4));
            rs.setBio(cursor.getString(5));
        }
        cursor.close();
        db.close();
        return rs;
    }

    public ArrayList getFavourites() throws ParseException {
        ArrayList array_list = new ArrayList();
        SQLiteDatabase db = getWritableDatabase();
        // Favourites are rows whose suvi_like equals 1, the value that restoreBackup writes
        // through updateLike.
        Cursor getData = db.rawQuery("SELECT * FROM calbeza_db WHERE suvi_like=" + "1", null);
        Log.d(this.logTag, "Get All Fav" + getData);
        if (getData.moveToFirst()) {
            int count = 0;
            while (true) {
                Calbeza rs = new Calbeza();
                rs.setId(getData.getString(0));
                rs.setLike(getData.getString(1));
                rs.setAuthor(getData.getString(2));
                rs.setCategory(getData.getString(3));

                String calbeza =getData.getString(4).toString();
                String s =  new String (hexToBytes(calbeza));
                s =  new String (hexToBytes(s));
                rs.setCalbeza(s);

                array_list.add(rs);
                count++;
                Log.d("Counter", "" + count);
                if (!getData.moveToNext()) {
                    break;
                }
            }
        }
        getData.close();
        db.close();
        return array_list;
    }

    public void restoreBackup() {
        try {
            // The expected content is comma-separated record ids, then "@", then a tag.
            File backUpFile = new File(Environment.getExternalStorageDirectory() + "/MarathiCalbeza/" + "back_up.dat");
            if (backUpFile.exists()) {
                FileInputStream in = new FileInputStream(backUpFile);
                BufferedReader br = new BufferedReader(new InputStreamReader(in));
                String strLine = "";
                while (true) {
                    String readLine = br.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Lines are joined with no separator, so an id split across two lines is
                    // rejoined: the lines "3,1" and "7@x" read as the ids 3 and 17.
                    strLine = strLine + readLine;
                }
                if (!strLine.equals("")) {
                    Calbeza docs = new Calbeza();
                    String[] likeId_Search = strLine.split("@", -1);
                    // The tag is read before any like is applied. Without an "@" this index
                    // throws, the catch below swallows it, and no like is restored. A trailing "@"
                    // with no tag gives the empty tag.
                    backupTag = likeId_Search[1].toString();
                    docs.setBackupTag(backupTag);
                    // For "3,17@home" the tag is "home" and records 3 and 17 are marked liked. For
                    // "@home" the split yields one empty id, which updates no row.
                    String[] LikeId = likeId_Search[0].split(",");
                    for (String updateLike : LikeId) {
                        updateLike(updateLike, "1");
                    }
                }
                // The reader is closed only when nothing above has thrown.
                br.close();
            }
            // Reached whether or not the backup file exists; see the database field for when it is
            // null.
            this.database.close();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
