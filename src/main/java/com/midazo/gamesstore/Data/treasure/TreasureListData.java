/*
 * Gson fills this from a reply with an int code and a data object holding a list of items. Gson
 * builds a class that has a no-argument constructor through that constructor, so each ListDTO's
 * field initializers run first. Only keys present in the JSON then overwrite them, which lets a
 * caller tell a missing timestamp from one sent as 0.
 */
package com.midazo.gamesstore.Data.treasure;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TreasureListData {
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

    public static class DataDTO {
        @SerializedName("list")
        private List<DataDTO.ListDTO> list;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        /**
         * Holds one list item: picture, title, int id and isfree, a marketPrice string, and each
         * of the begin, end, publish and server times both as a long timestamp and as a string.
         */
        public static class ListDTO {
            @SerializedName("commodityimg")
            private String commodityimg;
            @SerializedName("title")
            private String title;
            @SerializedName("id")
            private int id;
            @SerializedName("isfree")
            private int isfree;
            @SerializedName("marketPrice")
            private String marketPrice;
            /**
             * Long.MIN_VALUE marks a missing value: an item sent without beginTimestamp keeps it,
             * while one sent with 0 reads 0. The same holds for the end, publish and server
             * timestamps below.
             */
            @SerializedName("beginTimestamp")
            private long beginTimestamp = Long.MIN_VALUE;
            @SerializedName("beginTime")
            private String beginTime;
            @SerializedName("endTimestamp")
            private long endTimestamp = Long.MIN_VALUE;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("publishTimestamp")
            private long publishTimestamp = Long.MIN_VALUE;
            @SerializedName("publishTime")
            private String publishTime;
            @SerializedName("serverTimestamp")
            private long serverTimestamp = Long.MIN_VALUE;
            @SerializedName("serverTime")
            private String serverTime;
            /**
             * Set from the device clock, in milliseconds since the epoch, when the item is built,
             * so it records parse time; a createTimestamp key in the JSON would replace it.
             */
            @SerializedName("createTimestamp")
            private long createTimestamp = System.currentTimeMillis();

            public String getCommodityimg() {
                return commodityimg;
            }

            public String getTitle() {
                return title;
            }

            public int getId() {
                return id;
            }

            public int getIsfree() {
                return isfree;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public long getBeginTimestamp() {
                return beginTimestamp;
            }

            /**
             * These four timestamp setters let a caller overwrite a parsed or missing value
             * afterwards; createTimestamp has no setter.
             */
            public void setBeginTimestamp(long beginTimestamp) {
                this.beginTimestamp = beginTimestamp;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public long getEndTimestamp() {
                return endTimestamp;
            }

            public void setEndTimestamp(long endTimestamp) {
                this.endTimestamp = endTimestamp;
            }

            public String getEndTime() {
                return endTime;
            }

            public long getPublishTimestamp() {
                return publishTimestamp;
            }

            public void setPublishTimestamp(long publishTimestamp) {
                this.publishTimestamp = publishTimestamp;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public long getServerTimestamp() {
                return serverTimestamp;
            }

            public void setServerTimestamp(long serverTimestamp) {
                this.serverTimestamp = serverTimestamp;
            }

            public String getServerTime() {
                return serverTime;
            }

            public long getCreateTimestamp() {
                return createTimestamp;
            }
        }
    }
}
