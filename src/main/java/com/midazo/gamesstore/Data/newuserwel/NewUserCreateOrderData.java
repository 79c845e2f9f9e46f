/*
 * Gson model of a response with a status, a message and a taskdata object made of int flags, a
 * list of tips and a ubilogin string; only status has a setter.
 */
package com.midazo.gamesstore.Data.newuserwel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewUserCreateOrderData {
    @SerializedName("taskdata")
    private TaskdataDTO taskdata;
    /**
     * Stays 0 when absent from the JSON, and setStatus lets callers overwrite the parsed value.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;

    public TaskdataDTO getTaskdata() {
        return taskdata;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public static class TaskdataDTO {
        /**
         * validcoupon, validscore, validsteam and type are primitive ints, so each one is 0 when
         * its key is missing.
         */
        @SerializedName("validcoupon")
        private int validcoupon;
        @SerializedName("validscore")
        private int validscore;
        @SerializedName("validsteam")
        private int validsteam;
        @SerializedName("type")
        private int type;
        /**
         * Null when absent, while an empty JSON array gives an empty list.
         */
        @SerializedName("tips")
        private List<String> tips;
        /**
         * Kept as raw text that nothing here parses.
         */
        @SerializedName("ubilogin")
        private String ubilogin;

        public int getValidcoupon() {
            return validcoupon;
        }

        public int getValidscore() {
            return validscore;
        }

        public int getValidsteam() {
            return validsteam;
        }

        public int getType() {
            return type;
        }

        public List<String> getTips() {
            return tips;
        }

        public String getUbilogin() {
            return ubilogin;
        }
    }
}
