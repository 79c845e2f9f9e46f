/*
 * Maps a code and a data object that holds an isshow int and an info block of name, img, grade and
 * isget strings.
 */
package com.midazo.gamesstore.Data.appconfig;

import com.google.gson.annotations.SerializedName;

public class APPVipStatusData {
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

    /**
     * isshow is an int, so a missing key reads as 0; a missing info leaves getInfo null.
     */
    public static class DataDTO {
        @SerializedName("info")
        private DataDTO.InfoDTO info;
        @SerializedName("isshow")
        private int isshow;

        public DataDTO.InfoDTO getInfo() {
            return info;
        }

        public int getIsshow() {
            return isshow;
        }

        public static class InfoDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("img")
            private String img;
            /**
             * grade and isget are strings, so comparing them against numbers needs parsing or
             * string equality.
             */
            @SerializedName("grade")
            private String grade;
            @SerializedName("isget")
            private String isget;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getGrade() {
                return grade;
            }

            public String getIsget() {
                return isget;
            }
        }
    }
}
