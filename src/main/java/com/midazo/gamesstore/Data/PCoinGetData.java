/*
 * Gson model for a response whose top level holds an int status and a data object. DataDTO keeps
 * three int totals (credit, user_credit, user_deplete) beside a list of ListDTO rows. Each row
 * carries time, title, addtime, orderName and credits as strings plus an int type. There are
 * getters only, so Gson fills every field by reflection.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PCoinGetData {
    @SerializedName("data")
    private DataDTO data;
    /**
     * status is a primitive int, so a response missing the key reads as 0 rather than null.
     */
    @SerializedName("status")
    private int status;

    public DataDTO getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataDTO {
        @SerializedName("credit")
        private int credit;
        @SerializedName("list")
        private List<DataDTO.ListDTO> list;
        @SerializedName("user_credit")
        private int userCredit;
        @SerializedName("user_deplete")
        private int userDeplete;

        public int getCredit() {
            return credit;
        }

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        public int getUserCredit() {
            return userCredit;
        }

        public int getUserDeplete() {
            return userDeplete;
        }

        public static class ListDTO {
            @SerializedName("time")
            private String time;
            @SerializedName("type")
            private int type;
            @SerializedName("title")
            private String title;
            @SerializedName("addtime")
            private String addtime;
            @SerializedName("orderName")
            private String orderName;
            /**
             * Each row's credits is a String while the DataDTO totals are ints, so summing rows
             * means parsing every value first.
             */
            @SerializedName("credits")
            private String credits;

            public String getTime() {
                return time;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getOrderName() {
                return orderName;
            }

            public String getCredits() {
                return credits;
            }
        }
    }
}
