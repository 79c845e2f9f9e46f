/*
 * Holds price, sales and num as strings, so numeric use needs parsing by the caller.
 */
package com.midazo.gamesstore.Data.flashing;

public class FlashingHuodongcData {
    private String price;
    private String sales;
    private String num;

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public String getNum() {
        return num;
    }
}
