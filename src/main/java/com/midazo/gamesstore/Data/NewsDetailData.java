/*
 * Maps a Gson news-detail response: a status and a data block with one article's title, detail,
 * id, add time and six share fields. Every field binds by its @SerializedName key and has only a
 * getter. A missing data object leaves data null, and a missing int key reads as 0.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class NewsDetailData {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("status")
    private int status;

    public DataDTO getData() {
        return data;
    }

    public int getStatus() {
        return status;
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
        @SerializedName("shareWechatpyqTitle")
        private String shareWechatpyqTitle;
        @SerializedName("shareWeiboTitle")
        private String shareWeiboTitle;
        @SerializedName("detail")
        private String detail;
        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private int id;
        @SerializedName("addtime")
        private String addtime;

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

        public String getDetail() {
            return detail;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
