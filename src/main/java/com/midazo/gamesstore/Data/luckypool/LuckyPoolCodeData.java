/*
 * Gson model of a response with an int status, a message and a data object of five strings, among
 * them a code value; the classes have only getters.
 */
package com.midazo.gamesstore.Data.luckypool;

import com.google.gson.annotations.SerializedName;

public class LuckyPoolCodeData {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;

    public DataDTO getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * getData returns null when the data key is missing or is JSON null, so check it before
     * reading these fields.
     */
    public static class DataDTO {
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;
        @SerializedName("plat")
        private String plat;
        @SerializedName("platimg")
        private String platimg;
        @SerializedName("code")
        private String code;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getPlat() {
            return plat;
        }

        public String getPlatimg() {
            return platimg;
        }

        public String getCode() {
            return code;
        }
    }
}
