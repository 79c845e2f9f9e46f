/*
 * Gson model for a record response: an int status and a data object that holds a credit string
 * plus a list of ListDTO rows. Each row carries time, img, name, addtime and credits, all as
 * strings.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PCoinRecordNewData {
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
        /**
         * These rows are the same type that PCoinRecordNewClassifyData stores, so adding or
         * changing fields here affects both classes.
         */
        @SerializedName("list")
        private List<DataDTO.ListDTO> list;
        /**
         * credit is a String on this DataDTO, whereas PCoinGetData.DataDTO keeps its credit as an
         * int.
         */
        @SerializedName("credit")
        private String credit;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        public String getCredit() {
            return credit;
        }

        public static class ListDTO {
            @SerializedName("time")
            private String time;
            @SerializedName("img")
            private String img;
            @SerializedName("name")
            private String name;
            @SerializedName("addtime")
            private String addtime;
            /**
             * Per-row credits is also a String, so totals need parsing each row.
             */
            @SerializedName("credits")
            private String credits;

            public String getTime() {
                return time;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getCredits() {
                return credits;
            }
        }
    }
}
