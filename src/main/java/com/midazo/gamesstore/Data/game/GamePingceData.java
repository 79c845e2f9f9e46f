/*
 * Holds seven strings, score and date among them, so sorting or arithmetic on those values needs
 * parsing first. The underscored field names are used as they stand, with no @SerializedName
 * mapping.
 */
package com.midazo.gamesstore.Data.game;

public class GamePingceData {
    private String author_content;
    private String score;
    private String img;
    private String author;
    private String author_img;
    private String date;
    private String id;

    public String getAuthor_content() {
        return author_content;
    }

    public String getScore() {
        return score;
    }

    public String getImg() {
        return img;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_img() {
        return author_img;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }
}
