/*
 * Gson model of a response whose data object carries counts, strings, a list of ConfigeDTO entries
 * and an int flag, each bound to a JSON key by @SerializedName. Only getters exist, so values come
 * from deserialization or reflection.
 */
package com.midazo.gamesstore.Data.invitation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvitationPersonalData {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("num")
        private int num;
        @SerializedName("credits")
        private String credits;
        @SerializedName("code")
        private String code;
        /**
         * The JSON key is matched exactly as written in the annotation string, so changing that
         * string changes which key is read, while renaming the field does not.
         */
        @SerializedName("confige")
        private List<DataDTO.ConfigeDTO> confige;
        /**
         * If isshow is missing from the JSON it stays 0, indistinguishable from an explicit 0.
         */
        @SerializedName("isshow")
        private int isshow;
        @SerializedName("alertmsg")
        private String alertmsg;
        @SerializedName("info")
        private String info;
        @SerializedName("shareurl")
        private String shareurl;

        public int getNum() {
            return num;
        }

        public String getCredits() {
            return credits;
        }

        public String getCode() {
            return code;
        }

        public List<DataDTO.ConfigeDTO> getConfige() {
            return confige;
        }

        public int getIsshow() {
            return isshow;
        }

        public String getAlertmsg() {
            return alertmsg;
        }

        public String getInfo() {
            return info;
        }

        public String getShareurl() {
            return shareurl;
        }

        /**
         * Each entry keeps num as a String while the outer num is an int, so the two can't be
         * compared without parsing.
         */
        public static class ConfigeDTO {
            @SerializedName("num")
            private String num;

            public String getNum() {
                return num;
            }
        }
    }
}
