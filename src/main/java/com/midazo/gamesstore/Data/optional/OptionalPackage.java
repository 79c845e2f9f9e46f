/*
 * One purchasable package as parsed from JSON, with id, titles, price and a subtitle, all kept as
 * strings and exposed read-only.
 */
package com.midazo.gamesstore.Data.optional;

import com.google.gson.annotations.SerializedName;

public class OptionalPackage {
    /**
     * Starts as an empty string, so it is non-null when the JSON has no "mid" key, though an
     * explicit JSON null still replaces it.
     */
    private String mid = "";
    private String title;
    @SerializedName("etitle")
    private String eTitle;
    private String price;
    /**
     * The subtitle is read from the short JSON key "con".
     */
    @SerializedName("con")
    private String subtitle;

    public String getMid() {
        return mid;
    }

    public String getTitle() {
        return title;
    }

    public String geteTitle() {
        return eTitle;
    }

    public String getPrice() {
        return price;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
