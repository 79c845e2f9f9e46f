/*
 * Gson fills this from a reply with an int code, which is 0 when absent, and a data list of name
 * and platimg pairs that is null when the key is missing.
 */
package com.midazo.gamesstore.Data.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchKeyWordsData {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Holds one element of the data list; both strings are null when missing.
     */
    public static class DataDTO {
        @SerializedName("name")
        private String name;
        @SerializedName("platimg")
        private String platimg;

        public String getName() {
            return name;
        }

        public String getPlatimg() {
            return platimg;
        }
    }
}
