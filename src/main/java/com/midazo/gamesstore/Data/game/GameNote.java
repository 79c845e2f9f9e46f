/*
 * A title and content pair; PolicyData keeps lists of these for returnPolicy and deliveryNote.
 */
package com.midazo.gamesstore.Data.game;

public class GameNote {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
