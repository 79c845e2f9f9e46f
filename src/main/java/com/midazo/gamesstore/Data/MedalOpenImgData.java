/*
 * Holds twelve image paths read by Gson, each stored as given and turned into a full address only
 * when read. Every getter puts the same fixed host prefix in front of its field. Every setter
 * stores its argument unchanged, so a getter and its setter are not symmetric.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class MedalOpenImgData {
    /**
     * Each annotation pins the JSON key to the current field name, so a field can be renamed
     * without changing what Gson reads.
     */
    @SerializedName(value = "wapbgone")
    private String wapbgone;
    @SerializedName(value = "wapbgtwo")
    private String wapbgtwo;
    @SerializedName(value = "wapbgthree")
    private String wapbgthree;
    @SerializedName(value = "wapbgfour")
    private String wapbgfour;
    @SerializedName(value = "wapbgfive")
    private String wapbgfive;
    @SerializedName(value = "wapbgsix")
    private String wapbgsix;
    @SerializedName(value = "wapbgserven")
    private String wapbgserven;
    @SerializedName(value = "wapbgeight")
    private String wapbgeight;
    @SerializedName(value = "wapbgnine")
    private String wapbgnine;
    @SerializedName(value = "wapbgten")
    private String wapbgten;
    @SerializedName(value = "wapbgeleven")
    private String wapbgeleven;
    @SerializedName(value = "wapbgtwelve")
    private String wapbgtwelve;

    /**
     * Builds the result by plain string concatenation: a stored "/a/b.png" comes back as the
     * prefix followed by "/a/b.png", and an unset field comes back as the prefix followed by
     * "null", never as null; every getter below works the same way.
     */
    public String getWapbgone() {
        return "https://img.shop.example"+wapbgone;
    }

    /**
     * Expects the bare path; passing in a getter's result would store the prefix, and the getter
     * would then return it twice.
     */
    public void setWapbgone(String wapbgone) {
        this.wapbgone = wapbgone;
    }

    public String getWapbgtwo() {
        return "https://img.shop.example"+wapbgtwo;
    }

    public void setWapbgtwo(String wapbgtwo) {
        this.wapbgtwo = wapbgtwo;
    }

    public String getWapbgthree() {
        return "https://img.shop.example"+wapbgthree;
    }

    public void setWapbgthree(String wapbgthree) {
        this.wapbgthree = wapbgthree;
    }

    public String getWapbgfour() {
        return "https://img.shop.example"+wapbgfour;
    }

    public void setWapbgfour(String wapbgfour) {
        this.wapbgfour = wapbgfour;
    }

    public String getWapbgfive() {
        return "https://img.shop.example"+wapbgfive;
    }

    public void setWapbgfive(String wapbgfive) {
        this.wapbgfive = wapbgfive;
    }

    public String getWapbgsix() {
        return "https://img.shop.example"+wapbgsix;
    }

    public void setWapbgsix(String wapbgsix) {
        this.wapbgsix = wapbgsix;
    }

    public String getWapbgserven() {
        return "https://img.shop.example"+wapbgserven;
    }

    public void setWapbgserven(String wapbgserven) {
        this.wapbgserven = wapbgserven;
    }

    public String getWapbgeight() {
        return "https://img.shop.example"+wapbgeight;
    }

    public void setWapbgeight(String wapbgeight) {
        this.wapbgeight = wapbgeight;
    }

    public String getWapbgnine() {
        return "https://img.shop.example"+wapbgnine;
    }

    public void setWapbgnine(String wapbgnine) {
        this.wapbgnine = wapbgnine;
    }

    public String getWapbgten() {
        return "https://img.shop.example"+wapbgten;
    }

    public void setWapbgten(String wapbgten) {
        this.wapbgten = wapbgten;
    }

    public String getWapbgeleven() {
        return "https://img.shop.example"+wapbgeleven;
    }

    public void setWapbgeleven(String wapbgeleven) {
        this.wapbgeleven = wapbgeleven;
    }

    public String getWapbgtwelve() {
        return "https://img.shop.example"+wapbgtwelve;
    }

    public void setWapbgtwelve(String wapbgtwelve) {
        this.wapbgtwelve = wapbgtwelve;
    }
}
