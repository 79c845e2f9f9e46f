/*
 * Read-only pair of strings with no setters, so both stay null unless filled by reflection.
 */
package com.midazo.gamesstore.Data.home;

public class HomeActivityZQCData {
    private String id;
    private String img;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }
}
