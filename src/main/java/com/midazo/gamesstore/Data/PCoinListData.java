/*
 * Gson model for a list response: an int status, a msg string and a data object that wraps one
 * list of ListDTO items. Each item holds nine string fields, covering ids, prices and image values
 * alike, and exposes them through getters only.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PCoinListData {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataDTO {
        /**
         * list is the only field of DataDTO; it is null rather than empty when the JSON data
         * object has no list key.
         */
        @SerializedName("list")
        private List<DataDTO.ListDTO> list;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            @SerializedName("img")
            private String img;
            /**
             * proclaimimg is read from its own key, separate from img, so each item can carry two
             * distinct image values.
             */
            @SerializedName("proclaimimg")
            private String proclaimimg;
            @SerializedName("name")
            private String name;
            /**
             * price and credits are Strings, so any numeric use needs parsing first; a value such
             * as 12.5 parses only as a decimal, not as an int.
             */
            @SerializedName("price")
            private String price;
            @SerializedName("credits")
            private String credits;
            @SerializedName("ename")
            private String ename;
            @SerializedName("plat")
            private String plat;
            /**
             * id and pid are both Strings, so matching items by id needs equals rather than ==.
             */
            @SerializedName("id")
            private String id;
            @SerializedName("pid")
            private String pid;

            public String getImg() {
                return img;
            }

            public String getProclaimimg() {
                return proclaimimg;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getCredits() {
                return credits;
            }

            public String getEname() {
                return ename;
            }

            public String getPlat() {
                return plat;
            }

            public String getId() {
                return id;
            }

            public String getPid() {
                return pid;
            }
        }
    }
}
