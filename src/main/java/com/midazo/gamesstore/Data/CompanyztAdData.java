/*
 * Maps a response through Gson's @SerializedName keys into a status and one data object. The data
 * object holds an image, start and end times, an int type and a url.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class CompanyztAdData {
    /**
     * Null when the data key is absent.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("status")
    private int status;

    public DataDTO getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataDTO {
        @SerializedName("img")
        private String img;
        /**
         * Start and end times stay strings as sent, and nothing here parses or compares them.
         */
        @SerializedName("starttime")
        private String starttime;
        @SerializedName("endtime")
        private String endtime;
        @SerializedName("type")
        private int type;
        @SerializedName("url")
        private String url;

        public String getImg() {
            return img;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
