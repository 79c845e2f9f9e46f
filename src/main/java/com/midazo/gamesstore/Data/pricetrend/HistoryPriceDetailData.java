/*
 * Holds one dated price point with a status flag; date and price stay strings, and status is 0
 * when absent.
 */
package com.midazo.gamesstore.Data.pricetrend;

public class HistoryPriceDetailData {
    private String date;
    private String price;
    private int status;

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }
}
