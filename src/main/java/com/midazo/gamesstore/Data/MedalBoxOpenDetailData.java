/*
 * Maps a Gson response about a medal box: an outer status and msg, plus a data block with share
 * texts, the box's name, id, images, condition, status and a list of proclaim entries. Every field
 * binds by its @SerializedName key and has only a getter, so the object is read-only after
 * parsing. Missing int keys read as 0 and missing objects or lists as null.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedalBoxOpenDetailData {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the response carries no data object, which callers must handle before reading any
     * box field.
     */
    @SerializedName("data")
    private DataDTO data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("shareTitle")
        private String shareTitle;
        @SerializedName("shareDescription")
        private String shareDescription;
        @SerializedName("shareImg")
        private String shareImg;
        @SerializedName("shareUrl")
        private String shareUrl;
        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private int id;
        @SerializedName("img")
        private String img;
        @SerializedName("condition")
        private String condition;
        @SerializedName("openimg")
        private String openimg;
        @SerializedName("proclaimList")
        private List<DataDTO.ProclaimListDTO> proclaimList;
        @SerializedName("status")
        private int status;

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

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getCondition() {
            return condition;
        }

        public String getOpenimg() {
            return openimg;
        }

        public List<DataDTO.ProclaimListDTO> getProclaimList() {
            return proclaimList;
        }

        public int getStatus() {
            return status;
        }

        /**
         * One proclaim entry carries an image plus id and num as strings, kept exactly as the JSON
         * gives them.
         */
        public static class ProclaimListDTO {
            @SerializedName("img")
            private String img;
            @SerializedName("id")
            private String id;
            @SerializedName("num")
            private String num;

            public String getImg() {
                return img;
            }

            public String getId() {
                return id;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
