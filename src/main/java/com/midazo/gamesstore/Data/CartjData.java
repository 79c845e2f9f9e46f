/*
 * Simple cart row whose getImg joins a fixed image host directly to img.
 */
package com.midazo.gamesstore.Data;

public class CartjData {
    public String id = "";
    public String img;
    public String name;
    public String price;
    public String getImg() {
        return "https://img.shop.example" + img;
    }
}
