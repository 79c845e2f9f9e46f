/*
 * Holds content, title and btntitle strings. SendoutData in gamedetailrebuild extends this class
 * without adding members.
 */
package com.midazo.gamesstore.Data.game;

public class SendOutData {
    private String content;
    private String title;
    private String btntitle;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getBtntitle() {
        return btntitle;
    }
}
