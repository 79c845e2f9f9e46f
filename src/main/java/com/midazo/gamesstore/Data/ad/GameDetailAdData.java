/*
 * Wraps a data object under the JSON key data; getData returns null when the response has no such
 * key.
 */
package com.midazo.gamesstore.Data.ad;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class GameDetailAdData {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * isshow, isend, limit and makedate are ints, so an absent key reads as 0 rather than null.
     */
    public static class DataDTO {
        @SerializedName("isshow")
        private int isshow;
        @SerializedName("isend")
        private int isend;
        @SerializedName("url")
        private String url;
        /**
         * log and user map each string key to a list of strings; their getters return the stored
         * maps, not copies.
         */
        @SerializedName("log")
        private Map<String, List<String>> log;
        @SerializedName("user")
        private Map<String, List<String>> user;
        @SerializedName("limit")
        private int limit;
        /**
         * votelist maps string keys to single string values.
         */
        @SerializedName("votelist")
        private Map<String, String> votelist;
        @SerializedName("makedate")
        private int makedate;

        public int getIsshow() {
            return isshow;
        }

        public int getIsend() {
            return isend;
        }

        public String getUrl() {
            return url;
        }

        public Map<String, List<String>> getLog() {
            return log;
        }

        public Map<String, List<String>> getUser() {
            return user;
        }

        public int getLimit() {
            return limit;
        }

        public Map<String, String> getVotelist() {
            return votelist;
        }

        public int getMakedate() {
            return makedate;
        }
    }
}
