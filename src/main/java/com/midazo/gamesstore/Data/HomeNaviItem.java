/*
 * Holds one navigation entry as seven strings. There are no setters and no constructor arguments,
 * so values can only be written by reflection, such as a JSON library. Until then every getter
 * returns null.
 */
package com.midazo.gamesstore.Data;

public class HomeNaviItem {
    private String title;
    private String img;
    private String status;
    private String smallImg;
    private String type;
    private String url;
    private String path;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }
}
