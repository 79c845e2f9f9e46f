/*
 * Extends RecommendData with two read-only strings, color and istj.
 */
package com.midazo.gamesstore.Data;

public class RecommendBannerData extends RecommendData {
    private String color;
    private String istj;

    public String getColor() {
        return color;
    }

    public String getIstj() {
        return istj;
    }
}
