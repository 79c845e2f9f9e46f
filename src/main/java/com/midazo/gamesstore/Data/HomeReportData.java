/*
 * Holds a show flag and a URL parsed by Gson, where the JSON key "isshow" fills isShow; every
 * setter returns this, so calls can be chained.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class HomeReportData {
    @SerializedName(value = "isshow")
    private int isShow;
    private String url;

    public int getIsShow() {
        return isShow;
    }

    public HomeReportData setIsShow(int isShow) {
        this.isShow = isShow;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public HomeReportData setUrl(String url) {
        this.url = url;
        return this;
    }
}
