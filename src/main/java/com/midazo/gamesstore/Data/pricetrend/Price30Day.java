/*
 * Holds one point of a price series, a date string and a price string, with no parsing here.
 */
package com.midazo.gamesstore.Data.pricetrend;

public class Price30Day {
    private String date;
    private String price;

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }
}
