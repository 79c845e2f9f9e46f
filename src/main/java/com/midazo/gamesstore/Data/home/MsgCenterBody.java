/*
 * Models a status, a message and a data block that holds six message categories. The data block
 * and each category are read through ErrorHandleAdapterFactory. A category that fails to parse is
 * logged and left null while the others still load, and a data block that fails as a whole is
 * null. status and msg are read by the adapters Gson otherwise uses for their types.
 */
package com.midazo.gamesstore.Data.home;

import com.midazo.gamesstore.Data.MsgData;
import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class MsgCenterBody {
    @SerializedName("status")
    private Integer status;
    @SerializedName("msg")
    private String msg;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("data")
    private DataDTO data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The categories are independent. If "news" arrived as a string instead of an object, the
     * object adapter would throw on the parsed tree, and only news would come back null.
     */
    public static class DataDTO {
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        @SerializedName("activity")
        private MsgData activity;
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        @SerializedName("assets")
        private MsgData assets;
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        @SerializedName("news")
        private MsgData news;
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        @SerializedName("pingce")
        private MsgData pingce;

        /**
         * The kefu accessors come before their field. Their placement has no effect on reading,
         * which matches the field to the key kefu.
         */
        public MsgData getKefu() {
            return kefu;
        }

        public void setKefu(MsgData kefu) {
            this.kefu = kefu;
        }

        @JsonAdapter(ErrorHandleAdapterFactory.class)
        @SerializedName("kefu")
        private MsgData kefu;
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        @SerializedName("comment")
        private MsgData comment;

        public MsgData getActivity() {
            return activity;
        }

        public void setActivity(MsgData activity) {
            this.activity = activity;
        }

        public MsgData getAssets() {
            return assets;
        }

        public void setAssets(MsgData assets) {
            this.assets = assets;
        }

        public MsgData getNews() {
            return news;
        }

        public void setNews(MsgData news) {
            this.news = news;
        }

        public MsgData getComment() {
            return comment;
        }

        public void setComment(MsgData comment) {
            this.comment = comment;
        }

        public MsgData getPingce() {
            return pingce;
        }

        public void setPingce(MsgData pingce) {
            this.pingce = pingce;
        }
    }
}
