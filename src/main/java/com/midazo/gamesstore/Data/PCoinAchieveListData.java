/*
 * Maps a Gson achievement-list response: a status, a msg and a data block with a list of
 * achievement entries and six share fields. The list can be replaced through setList, while all
 * other fields are read-only after parsing. Each entry mixes strings and ints: percentage and
 * status are ints that default to 0, and level, upgrade, type and id are strings kept as received.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PCoinAchieveListData {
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

    public static class DataDTO {
        @SerializedName("list")
        private List<DataDTO.ListDTO> list;
        /**
         * The share fields work as a set: a title, description, image and URL, plus two titles for
         * specific share targets.
         */
        @SerializedName("shareTitle")
        private String shareTitle;
        @SerializedName("shareDescription")
        private String shareDescription;
        @SerializedName("shareImg")
        private String shareImg;
        @SerializedName("shareUrl")
        private String shareUrl;
        @SerializedName("shareWechatpyqTitle")
        private String shareWechatpyqTitle;
        @SerializedName("shareWeiboTitle")
        private String shareWeiboTitle;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        /**
         * Replaces the list reference held here, so mutating the passed list later also changes
         * what getList returns.
         */
        public void setList(List<DataDTO.ListDTO> list) {
            this.list = list;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDescription() {
            return shareDescription;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareWechatpyqTitle() {
            return shareWechatpyqTitle;
        }

        public String getShareWeiboTitle() {
            return shareWeiboTitle;
        }

        public static class ListDTO {
            /**
             * A string, unlike the int type on OpenScoreBoxData, so comparisons must use string
             * equality.
             */
            @SerializedName("type")
            private String type;
            @SerializedName("img")
            private String img;
            @SerializedName("title")
            private String title;
            /**
             * A string shown alongside level, kept as received with no numeric parsing.
             */
            @SerializedName("upgrade")
            private String upgrade;
            @SerializedName("subtitle")
            private String subtitle;
            /**
             * A string, so ordering levels needs parsing; comparing the text would put "10" before
             * "9".
             */
            @SerializedName("level")
            private String level;
            /**
             * An int taken as given; nothing here clamps it to a range such as 0 to 100.
             */
            @SerializedName("percentage")
            private int percentage;
            /**
             * The entry's own status int, 0 when absent, separate from the response status.
             */
            @SerializedName("status")
            private int status;
            /**
             * A string id for the entry, kept exactly as the JSON sends it.
             */
            @SerializedName("id")
            private String id;

            public String getType() {
                return type;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getUpgrade() {
                return upgrade;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getLevel() {
                return level;
            }

            public int getPercentage() {
                return percentage;
            }

            public int getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }
        }
    }
}
