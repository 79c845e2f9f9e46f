/*
 * Holds one list entry with a name, an int code, an error text and a productsid; code reads 0 and
 * the strings null when absent.
 */
package com.midazo.gamesstore.Data.silenceactive;

public class ActivelistQueryData {
    private String name;
    private int code;
    private String error;
    private String productsid;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getProductsid() {
        return productsid;
    }
}
