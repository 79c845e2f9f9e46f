/*
 * Gift entry fields read by Gson, with the JSON key "isshow" filling isShow, and each setter
 * returns this for chaining. type starts as an empty string while url, title and img start null,
 * and isShow is 0 when its key is absent.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class NewcomerGiftData {
    private String url;
    private String type = "";
    private String title;
    private String img;
    /**
     * The key is matched literally, so renaming the field leaves the lookup on "isshow".
     */
    @SerializedName(value = "isshow")
    private int isShow;

    public String getType() {
        return type;
    }

    public NewcomerGiftData setType(String type) {
        this.type = type;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NewcomerGiftData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public NewcomerGiftData setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getImg() {
        return img;
    }

    public NewcomerGiftData setImg(String img) {
        this.img = img;
        return this;
    }

    public int getIsShow() {
        return isShow;
    }

    public NewcomerGiftData setIsShow(int isShow) {
        this.isShow = isShow;
        return this;
    }
}
