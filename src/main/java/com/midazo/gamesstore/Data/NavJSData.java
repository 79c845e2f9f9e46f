/*
 * Holds three strings (isshow, img and url), read through getters only, so values come from
 * reflection and stay null otherwise.
 */
package com.midazo.gamesstore.Data;

public class NavJSData {
    private String isshow;
    private String img;
    private String url;

    public String getIsshow() {
        return isshow;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
