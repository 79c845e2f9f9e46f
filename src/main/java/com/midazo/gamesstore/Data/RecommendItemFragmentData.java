/*
 * Adds yPrice, read from "yprice", and yzk to RecommendData, both defaulting to ""; their setters
 * return this subclass for chaining.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class RecommendItemFragmentData extends RecommendData {

    @SerializedName("yprice")
    private String yPrice = "";

    private String yzk = "";

    public String getyPrice() {
        return yPrice;
    }

    /**
     * Call these before the inherited setters in a chain: those return RecommendData, which has no
     * setyPrice.
     */
    public RecommendItemFragmentData setyPrice(String yPrice) {
        this.yPrice = yPrice;
        return this;
    }

    public String getYzk() {
        return yzk;
    }

    public RecommendItemFragmentData setYzk(String yzk) {
        this.yzk = yzk;
        return this;
    }
}
