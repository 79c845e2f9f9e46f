/*
 * Gson model with an int code and a data object whose sole field is a url string.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class ShareCodeUrlData {
    /**
     * The root uses a code key where PCoinListData and others use status, so result checks must
     * read getCode here.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
