/*
 * Pairs a keyword with a title, read through getters only.
 */
package com.midazo.gamesstore.Data.pricetrend;

public class NewSearchData {
    private String keyword;
    private String title;

    public String getKeyword() {
        return keyword;
    }

    public String getTitle() {
        return title;
    }
}
