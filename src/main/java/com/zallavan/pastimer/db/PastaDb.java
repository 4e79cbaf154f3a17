package com.zallavan.pastimer.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Class to abstract db operations on pasta and brands
 * 
 */
public class PastaDb extends PastaDbHelper{
    public PastaDb(Context context) {
        super(context);
    }
    
    /**
     * Checks if a brand exists in the database
     * @param brand the brand to look for
     * @return true if the brand exists, false otherwise
     */
    public boolean brandExists(String brand) {
        // Exact, case-sensitive match on the name; String.valueOf turns a null brand into the text
        // "null".
        Cursor res = mDb.query(BRAND_TABLE, new String[] { 
                BRAND_ROW_ID, BRAND_BRAND_KEY }, BRAND_BRAND_KEY + " = ?", new String[] { String.valueOf(brand) },
                null, null, null);
        
        try {
            return res.getCount() > 0;
        } finally {
            res.close();
        }
    }
    
    /**
     * Checks if a pasta with a brand exists
     * @param brand the brand to check
     * @return true if a pasta with the brand exists, false otherwise
     */
    public boolean existsPastaWithBrand(String brand) {
        Cursor res = mDb.query(PASTA_TABLE, new String[] {PASTA_ROW_ID, PASTA_BRAND_KEY},
                PASTA_BRAND_KEY + " = ?", new String[] { String.valueOf(brand) }, null, null, null);
        try {
            return res.getCount() > 0;
        } finally {
            res.close();
        }
    }

    /**
     * Removes a brand from the database
     * @param brand the brand to remove
     */
    public void removeBrand(String brand) {
        mDb.delete(BRAND_TABLE, BRAND_BRAND_KEY + " = ?", new String[] { String.valueOf(brand) });
    }
    
    /**
     * Removes the brand if it has no type of pasta assigned.
     * @param brand brand to remove
     */
    public void checkAndRemoveBrand(String brand){
        // Call only after the pasta rows have been changed, or a brand that is about to become
        // unused is kept.
        if (!existsPastaWithBrand(brand))
            removeBrand(brand);
    }

    /**
     * Saves a Pasta to the db, either already having the brand in db or not.
     * @param p the pasta to save
     */
    public void storePasta(PastaKind p) {        
        // The brand row goes in first so the brand list stays in step with the pasta table; this
        // check is all that prevents duplicate brands.
        if (!this.brandExists(p.getBrand())) {
            this.addBrand(p.getBrand());
        }
        this.addPasta(p.getBrand(), p.getKind(), p.getBoilingTime(), p.getBarcode());
    }
    
    /**
     * Fetches a pasta from the db
     * @param id the row id of the pasta to fetch
     * @return the PastaKind object representing the pasta
     */
    public PastaKind getPastaFromId(long id) {
        // getPasta has already moved to the first row; an unknown id leaves the cursor empty and
        // the reads below throw.
        Cursor res = getPasta(id);
        // These column indexes rely on getPasta's projection order: brand 1, kind 2, barcode 4,
        // boiling time 3.
        try {
            return new PastaKind(res.getString(PASTA_BRAND_COLUMN), res.getString(PASTA_KIND_COLUMN),
                    res.getString(PASTA_BARCODE_COLUMN), res.getLong(PASTA_BOILINGTIME_COLUMN));
        } finally {
            res.close();
        }
    }
    
    /**
     * Representation of an exception that gets thrown when no results are found in the db.
     *
     */
    public class PastaNotFoundException extends Exception {
        
    }
    
    /**
     * Fetches a pasta from the db using its barcode
     * @param barcode the barcode of the pasta
     * @return the PastaKind object representing the pasta
     * @throws PastaNotFoundException if no pasta has that barcode
     */
    public PastaKind getPastaFromBarcode(String barcode) throws PastaNotFoundException {
        // The projection order matches getPasta, so the same *_COLUMN indexes apply.
        Cursor res = mDb.query(PASTA_TABLE, new String[] {PASTA_ROW_ID, PASTA_BRAND_KEY, PASTA_KIND_KEY, PASTA_BOILINGTIME_KEY, PASTA_BARCODE_KEY}, PASTA_BARCODE_KEY+" = ?"
                , new String[] { String.valueOf(barcode) }, null, null, null);
        // When several rows share a barcode, the first one returned is used.
        if (res.getCount() > 0) {
            if (res != null)
                res.moveToFirst();
            PastaKind found = new PastaKind(res.getString(PASTA_BRAND_COLUMN), res.getString(PASTA_KIND_COLUMN),
                    res.getString(PASTA_BARCODE_COLUMN), res.getLong(PASTA_BOILINGTIME_COLUMN));
            res.close();
            return found;
            
        }
        res.close();
        throw new PastaNotFoundException();
    }
    
    /**
     * Gets all pasta that belongs to a brand
     * @param brand the brand to get the pasta from
     * @return a cursor containing the result of the query
     * @throws PastaNotFoundException if no pasta has that brand
     */
    public Cursor getPastaFromBrand(String brand) throws PastaNotFoundException {
        // This projection differs: kind is at index 1 and boiling time at 2, so the PASTA_*_COLUMN
        // constants do not apply.
        Cursor res = mDb.query(PASTA_TABLE, new String[] {PASTA_ROW_ID, PASTA_KIND_KEY, PASTA_BOILINGTIME_KEY},
                PASTA_BRAND_KEY+" = ?",
                new String[] { String.valueOf(brand) }, null, null, null);
        if (res.getCount() > 0) {
            if (res != null)
                res.moveToFirst();
            // The cursor is already on the first row, so a moveToNext loop would start at the
            // second.
            return res;
            
        }
        res.close();
        throw new PastaNotFoundException();
    }
    
    /**
     * Gets how many pasta we have in the db
     * @return the number of pasta in the database
     */
    public long getPastaNum(){
        SQLiteStatement statement = mDb.compileStatement("select count(*) from "+PASTA_TABLE);
        long count = statement.simpleQueryForLong();
        statement.close();
        return count;
    }
    
    /**
     * Gets the list of brands in the db
     * @return array of brands
     */
    public String[] getAllBrands(){
        Cursor cursor = this.getAllBrand();
        String[] brands;
        if (cursor.getCount() > 0) {
            brands = new String[cursor.getCount()];
            int i = 0;
            // The cursor starts before the first row, so moveToNext visits each brand once and i
            // never exceeds the array length.
            while (cursor.moveToNext()) {
                brands[i] = cursor.getString(BRAND_BRAND_COLUMN);
                i++;
            }
        } else {
            // No brands gives an empty array rather than null.
            brands = new String[0];
        }
        cursor.close();
        return brands;
    }
}
