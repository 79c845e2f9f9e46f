/*
 * Has the same shape as Price30Day: a date string and a price string for one series point.
 */
package com.midazo.gamesstore.Data.pricetrend;

public class PricePrevYear {
    private String date;
    private String price;

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }
}
