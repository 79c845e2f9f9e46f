/*
 * Holds one medal record as read by Gson: a name, two image links, a date, a URL and two int
 * flags, all exposed through read-only getters.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class Medal {
    private String name;

    private String simg;

    private String date;

    private String url;

    private String img;

    /**
     * Gson fills this field from the JSON key isprogress, not from the field's own name.
     */
    @SerializedName("isprogress")
    private int progressing;

    private int status;

    public String getDate() {
        return date;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getProgressing() {
        return progressing;
    }

    public String getSimg() {
        return simg;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
