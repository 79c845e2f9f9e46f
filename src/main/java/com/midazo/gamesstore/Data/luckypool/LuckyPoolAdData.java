/*
 * Read-only holder of three strings with no setters, each null unless filled by reflection.
 */
package com.midazo.gamesstore.Data.luckypool;

public class LuckyPoolAdData {
    private String img;
    private String type;
    private String url;

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
