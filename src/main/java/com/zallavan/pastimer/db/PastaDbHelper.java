package com.zallavan.pastimer.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Class to abstract db 
 * 
 */
public class PastaDbHelper {
    /** The pasta table */
    public static final String PASTA_TABLE = "Pasta";

    /** The brand table */
    public static final String BRAND_TABLE = "Brand";

    /** key for the id column */
    public static final String PASTA_ROW_ID = "_id";

    /** key for the brand */
    public static final String PASTA_BRAND_KEY = "brand";

    /** key for the kind */
    public static final String PASTA_KIND_KEY = "kind";
    
    /** key for the boiling time */
    public static final String PASTA_BOILINGTIME_KEY = "boilingTime";
    
    /** key for the barcode */
    public static final String PASTA_BARCODE_KEY = "barcode";
    
    /**Column of the brand*/
    public static final int PASTA_BRAND_COLUMN = 1;
    
    /**Column of the kind*/
    public static final int PASTA_KIND_COLUMN = 2;
    
    /**Column of the boiling time*/
    public static final int PASTA_BOILINGTIME_COLUMN = 3;
    
    /**Column of the barcode*/
    public static final int PASTA_BARCODE_COLUMN = 4;

    /** key for Id column of the brand table */
    public static final String BRAND_ROW_ID = "_id";

    /** key for the brand column of the brand table */
    public static final String BRAND_BRAND_KEY = "brand";

    /** Column of the brand key for the table */
    public static final int BRAND_BRAND_COLUMN = 1;

    
    /**
     * Null until open() runs; every query and update method needs open() first.
     */
    protected SQLiteDatabase mDb;

    private static final String TAG = "PastaDbHelper";

    /**
     * Brand names are not unique in the schema; uniqueness depends only on brandExists checks
     * before inserting.
     */
    private static final String DATABASE_BRAND_CREATE = "create table " + BRAND_TABLE
            + " (" + BRAND_ROW_ID + " integer primary key autoincrement, " + BRAND_BRAND_KEY
            + " text  " + ");";

    /**
     * Pasta rows hold the brand name as text with no link to the Brand table; boilingTime is an
     * integer column.
     */
    private static final String DATABASE_PASTA_CREATE = "create table " + PASTA_TABLE
            + " (" + PASTA_ROW_ID + " integer primary key autoincrement, " + PASTA_BRAND_KEY
            + " text  " + ", " + PASTA_KIND_KEY + " text  " + ", " + PASTA_BOILINGTIME_KEY
            + " integer  " + ", " + PASTA_BARCODE_KEY + " text  " + ");";
    
    /**
     * These indexes back the lookups by barcode and by brand in PastaDb.
     */
    private static final String BARCODE_INDEX_CREATE = "CREATE INDEX idx_pasta_barcode ON " + PASTA_TABLE + " (" + PASTA_BARCODE_KEY + ");";
    private static final String BRAND_INDEX_CREATE = "CREATE INDEX idx_pasta_brand ON " + PASTA_TABLE + " (" + PASTA_BRAND_KEY + ");";

    private static final String DATABASE_NAME = "pastaDbDb.db";

    /**
     * Raising this runs onUpgrade, which discards all stored data.
     */
    private static final int DATABASE_VERSION = 3;

    private final Context mContext;

    private MyDbHelper mDbHelper;

    public PastaDbHelper(Context c) {
        this.mContext = c;
        mDbHelper = new MyDbHelper(mContext, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Same schema and version, stored under a different file name.
     */
    public PastaDbHelper(Context c, String fileName) {
        this.mContext = c;
        mDbHelper = new MyDbHelper(mContext, fileName, null, DATABASE_VERSION);
    }

    /**
     * Open the db
     * 
     * @return this helper
     * @throws SQLException
     */
    public PastaDbHelper open() throws SQLException {
        // Creates the file or upgrades it via MyDbHelper as needed; throws if it cannot be opened
        // for writing.
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }

    /**
     * Close the db
     */
    public void close() {
        // After this, open() must be called again before any other method.
        mDb.close();
    }

    /**
     * Adds a pasta to the database
     * 
     * @param brand
     *            the brand of the pasta
     * @param kind
     *            the kind of the pasta
     * @param boilingTime
     *            the time it takes for the pasta to boil well
     * @param barcode
     *            the barcode of the pasta
     * @return the newly inserted row, -1 if an error occurred
     */
    public long addPasta(String brand, String kind, Long boilingTime, String barcode) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(PASTA_BRAND_KEY, brand);
        initialValues.put(PASTA_KIND_KEY, kind);
        // A null boilingTime is stored as NULL.
        initialValues.put(PASTA_BOILINGTIME_KEY, boilingTime);
        initialValues.put(PASTA_BARCODE_KEY, barcode);
        return mDb.insert(PASTA_TABLE, null, initialValues);
    }

    /**
     * Update a pasta given a rowIndex
     * 
     * @param rowIndex
     *            the index to update
     * @param brand
     *            the brand of the pasta
     * @param kind
     *            the kind of the pasta
     * @param boilingTime
     *            the time it takes for the pasta to boil well
     * @param barcode
     *            the barcode of the pasta
     * @return the number of rows affected
     */
    public long updatePasta(long rowIndex, String brand, String kind, Long boilingTime,
            String barcode) {
        // The id is a long, so concatenating it into the where clause needs no quoting.
        String where = PASTA_ROW_ID + " = " + rowIndex;
        ContentValues initialValues = new ContentValues();
        initialValues.put(PASTA_BRAND_KEY, brand);
        initialValues.put(PASTA_KIND_KEY, kind);
        initialValues.put(PASTA_BOILINGTIME_KEY, boilingTime);
        initialValues.put(PASTA_BARCODE_KEY, barcode);

        // All four columns are overwritten, so pass the current values for fields that should
        // stay.
        return mDb.update(PASTA_TABLE, initialValues, where, null);
    }

    /**
     * Remove a pasta by its id
     * 
     * @param rowIndex
     *            the id of the pasta in the db
     * @return true if successful, false otherwise
     */
    public boolean removePasta(Long rowIndex) {
        // The brand row is left in place; checkAndRemoveBrand drops it once it is unused.
        return mDb.delete(PASTA_TABLE, PASTA_ROW_ID + " = " + rowIndex, null) > 0;
    }

    /**
     * Removes all the pasta from the database
     * 
     * @return true on success, false otherwise
     */
    public boolean removeAllPasta() {
        return mDb.delete(PASTA_TABLE, null, null) > 0;
    }

    /**
     * Retrieve all the pasta stored in the db
     * 
     * @return all the pasta in the db
     */
    public Cursor getAllPasta() {
        return mDb.query(PASTA_TABLE, new String[] { PASTA_ROW_ID, PASTA_BRAND_KEY,
                PASTA_KIND_KEY, PASTA_BOILINGTIME_KEY, PASTA_BARCODE_KEY }, null, null, null, null,
                null);
    }

    /**
     * Fetch the data about a Pasta from the db
     * 
     * @param rowIndex
     *            the id of the pasta to get
     * @return a cursor containing all the details about the pasta
     */
    public Cursor getPasta(long rowIndex) {
        // This projection order defines the *_COLUMN indexes: brand 1, kind 2, boiling time 3,
        // barcode 4.
        Cursor res = mDb.query(PASTA_TABLE, new String[] { PASTA_ROW_ID, PASTA_BRAND_KEY,
                PASTA_KIND_KEY, PASTA_BOILINGTIME_KEY, PASTA_BARCODE_KEY }, PASTA_ROW_ID + " = "
                + rowIndex, null, null, null, null);
        // Positioned on the first row; for an unknown id the cursor is empty and moveToFirst
        // returns false.
        if (res != null)
            res.moveToFirst();
        return res;
    }

    /**
     * Add a new brand to the brand table
     * 
     * @param brand
     *            the name of the brand to add
     * @return the newly inserted row, -1 if an error occurred
     */
    public long addBrand(String brand) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(BRAND_BRAND_KEY, brand);
        // Does not check for an existing brand with the same name.
        return mDb.insert(BRAND_TABLE, null, initialValues);
    }

    /**
     * Update a brand given a rowIndex
     * 
     * @param rowIndex
     *            the index to update
     * @param brand
     *            the brand to update
     * @return the number of rows affected
     */
    public long updateBrand(long rowIndex, String brand) {
        String where = BRAND_ROW_ID + " = " + rowIndex;
        ContentValues initialValues = new ContentValues();
        initialValues.put(BRAND_BRAND_KEY, brand);
        return mDb.update(BRAND_TABLE, initialValues, where, null);
    }

    /**
     * Remove a brand by its id
     * 
     * @param rowIndex
     *            the id of the brand in the db
     * @return true if successful, false otherwise
     */
    public boolean removeBrand(Long rowIndex) {
        return mDb.delete(BRAND_TABLE, BRAND_ROW_ID + " = " + rowIndex, null) > 0;
    }

    /**
     * Remove all the brands from the db
     * 
     * @return return true if success, false otherwise
     */
    public boolean removeAllBrand() {
        return mDb.delete(BRAND_TABLE, null, null) > 0;
    }

    /**
     * Get all the brands stored in the db
     * 
     * @return a cursor containing all the brands
     */
    public Cursor getAllBrand() {
        // The brand name is at index 1, matching BRAND_BRAND_COLUMN; the cursor starts before the
        // first row.
        return mDb.query(BRAND_TABLE,
                new String[] { BRAND_ROW_ID, BRAND_BRAND_KEY }, null, null, null, null, null);
    }

    /**
     * Fetch a brand from the db
     * 
     * @param rowIndex
     *            the index of the brand to fetch
     * @return the brand
     */
    public Cursor getBrand(long rowIndex) {
        Cursor res = mDb.query(BRAND_TABLE, new String[] { BRAND_ROW_ID,
                BRAND_BRAND_KEY }, BRAND_ROW_ID + " = " + rowIndex, null, null, null,
                null);
        if (res != null)
            res.moveToFirst();
        return res;
    }

    /**
     * Helper class to manage the creation process of the db
     * 
     */
    private static class MyDbHelper extends SQLiteOpenHelper {

        /**
         * Creates a new db helper
         * 
         * @param context
         *            the context in which we create
         * @param name
         *            the name of the db
         * @param factory
         *            a factory to be used
         * @param version
         *            the version of the db
         */
        public MyDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        /**
         * Runs only when the database file does not exist yet.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // The Pasta table must exist before its indexes are created.
            db.execSQL(DATABASE_PASTA_CREATE);
            db.execSQL(DATABASE_BRAND_CREATE);
            db.execSQL(BARCODE_INDEX_CREATE);
            db.execSQL(BRAND_INDEX_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading from version " + oldVersion + " to " + newVersion
                    + ", which will destroy all old data");
            // Dropping the tables also drops their indexes, so onCreate can recreate everything
            // without name clashes; no data is migrated.
            db.execSQL("DROP TABLE IF EXISTS Pasta;");
            db.execSQL("DROP TABLE IF EXISTS Brand;");
            onCreate(db);
        }
    }
}
