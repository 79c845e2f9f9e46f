/*
 * Read-only holder of five strings; every field, num included, is a String, so any numeric use
 * needs parsing by the caller, and unset fields stay null.
 */
package com.midazo.gamesstore.Data.home;

public class HomePackage {
    private String img;
    private String title;
    private String num;
    private String jsprice;
    private String id;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getJsprice() {
        return jsprice;
    }

    public String getId() {
        return id;
    }
}
