/*
 * Plain value holder for one pasta, its brand, kind, barcode and boiling time, filled by the
 * constructor and read or changed through getters and setters.
 */
package com.zallavan.pastimer.db;

public class PastaKind {
    String mBrand;
    String mKind;
    String mBarcode;
    /**
     * Boxed Long as read from the database; callers unbox it, for example with intValue for the
     * seek bar.
     */
    Long mBoilingTime;
    
    public String getBrand() {
        return mBrand;
    }

    public void setBrand(String mBrand) {
        this.mBrand = mBrand;
    }

    public String getKind() {
        return mKind;
    }

    public void setKind(String mKind) {
        this.mKind = mKind;
    }


    public String getBarcode() {
        return mBarcode;
    }

    public void setBarcode(String mBarcode) {
        this.mBarcode = mBarcode;
    }

    public Long getBoilingTime() {
        return mBoilingTime;
    }

    public void setBoilingTime(Long mBoilingTime) {
        this.mBoilingTime = mBoilingTime;
    }

    public PastaKind(String brand, String kind, String barcode, Long boilingTime) {
        this.mBrand = brand;
        this.mKind = kind;
        this.mBarcode = barcode;
        this.mBoilingTime = boilingTime;
    }
}
