/*
 * Pairs a url string with a desc string, read through getters.
 */
package com.midazo.gamesstore.Data.game;

public class RankData {
    private String url;
    private String desc;

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
