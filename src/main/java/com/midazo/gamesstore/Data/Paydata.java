/*
 * Extends WxPayString with one extra url string, which can be read but not set here.
 */
package com.midazo.gamesstore.Data;

public class Paydata extends WxPayString {
    private String url;

    public String getUrl() {
        return url;
    }
}
