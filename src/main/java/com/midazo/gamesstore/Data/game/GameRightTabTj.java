/*
 * starttime and endtime are primitive longs that default to 0, while img, type, id and title are
 * strings. GameRightTabData.DataDTO holds a list of these records.
 */
package com.midazo.gamesstore.Data.game;

public class GameRightTabTj {
    private long starttime;
    private long endtime;
    private String img;
    private String type;
    private String id;
    private String title;

    public long getStarttime() {
        return starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
