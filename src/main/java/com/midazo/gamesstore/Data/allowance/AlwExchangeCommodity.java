/*
 * Read-only holder of three strings: img, title and price, with price kept as text.
 */
package com.midazo.gamesstore.Data.allowance;

public class AlwExchangeCommodity {
    private String img;
    private String title;
    private String price;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
