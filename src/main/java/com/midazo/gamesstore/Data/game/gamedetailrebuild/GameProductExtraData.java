/*
 * Wraps a game-detail extra-info response as Gson maps it: a numeric code, a message and a data
 * payload. The payload, and every field inside DataDTO (rank, review data, FAQ list and
 * announcement list), is read through ErrorHandleAdapterFactory rather than Gson's default
 * adapters. The accessors only read or write the fields.
 */
package com.midazo.gamesstore.Data.game.gamedetailrebuild;

import com.midazo.gamesstore.Data.game.GameNote;
import com.midazo.gamesstore.Data.game.GamePingceData;
import com.midazo.gamesstore.Data.game.RankData;
import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameProductExtraData {
    /**
     * code and msg are plain values with no adapter; nothing here checks code before data is used.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private DataDTO data;



    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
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
     * The JSON key reviewData maps into pingceNew, faqList into faq and announcementList into
     * announcement.
     */
    public static class DataDTO {
        @SerializedName("rank")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private RankData rank;
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        @SerializedName("reviewData")
        private GamePingceData pingceNew;
        public RankData getRank() {
            return rank;
        }

        public void setRank(RankData rank) {
            this.rank = rank;
        }
        public GamePingceData getPingceNew() {
            return pingceNew;
        }

        public void setPingceNew(GamePingceData pingceNew) {
            this.pingceNew = pingceNew;
        }

        @SerializedName("faqList")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private List<GameNote> faq;

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<GameNote> getFaq() {
            return faq;
        }

        public void setFaq(List<GameNote> faq) {
            this.faq = faq;
        }

        /**
         * The announcement field is declared below its accessors; declaration order does not
         * affect Gson's key matching.
         */
        public List<GameNote> getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(List<GameNote> announcement) {
            this.announcement = announcement;
        }

        @SerializedName("announcementList")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private List<GameNote> announcement;
    }
}
