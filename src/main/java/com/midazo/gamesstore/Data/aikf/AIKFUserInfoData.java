/*
 * Maps an int status and a data object holding userimg, isshowLog and question; the two int fields
 * default to 0 and data to null when absent.
 */
package com.midazo.gamesstore.Data.aikf;

import com.google.gson.annotations.SerializedName;

public class AIKFUserInfoData {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private DataDTO data;

    public int getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("userimg")
        private String userimg;
        /**
         * The key isshowLog keeps its mixed case and must match the JSON exactly.
         */
        @SerializedName("isshowLog")
        private int isshowLog;
        @SerializedName("question")
        private int question;

        public String getUserimg() {
            return userimg;
        }

        public int getIsshowLog() {
            return isshowLog;
        }

        public int getQuestion() {
            return question;
        }
    }
}
