/*
 * Parses a price-trend response with Gson into four parts: trend details by string key, history
 * price arrays by string key, an attribute block from "new_attr" and a notice block. The notice
 * holds three small nested types for WeChat, information and short-message settings, each with an
 * isshow and a status flag, and WeChat also has a path. Every non-primitive field is read through
 * ErrorHandleAdapterFactory instead of Gson's default adapter. The getters return the stored
 * objects and the setters replace them.
 */
package com.midazo.gamesstore.Data.pricetrend;

import com.midazo.gamesstore.Data.game.GameAttributePriceTrendData;
import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PriceTrendResultData {
    /**
     * Each string key in "priceTrend" maps to one PriceTrendDetailData. For example,
     * getPriceTrend().get(k).getPirce30Days() gives the 30-day points under key k.
     */
    @SerializedName("priceTrend")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Map<String, PriceTrendDetailData> priceTrend;
    /**
     * Each string key maps to an array of HistoryPriceDetailData. A lookup with a missing key
     * returns null, not an empty array.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("historyPrice")
    private Map<String, HistoryPriceDetailData[]> historyPrice;

    /**
     * Read from the JSON key "new_attr" under the Java name attribute.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("new_attr")
    private GameAttributePriceTrendData attribute;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("notice")
    private NoticeDTO notice;

    public NoticeDTO getNotice() {
        return notice;
    }

    public void setNotice(NoticeDTO notice) {
        this.notice = notice;
    }

    public GameAttributePriceTrendData getAttribute() {
        return attribute;
    }

    public void setAttribute(GameAttributePriceTrendData attribute) {
        this.attribute = attribute;
    }

    /**
     * Returns the stored map, and its arrays are not copied, so writes through them change this
     * object.
     */
    public Map<String, HistoryPriceDetailData[]> getHistoryPrice() {
        return historyPrice;
    }

    public void setHistoryPrice(Map<String, HistoryPriceDetailData[]> historyPrice) {
        this.historyPrice = historyPrice;
    }

    public Map<String, PriceTrendDetailData> getPriceTrend() {
        return priceTrend;
    }

    public void setPriceTrend(Map<String, PriceTrendDetailData> priceTrend) {
        this.priceTrend = priceTrend;
    }

    /**
     * Groups the three notice channels. Any channel object is null if its key is missing from
     * "notice".
     */
    public static class NoticeDTO {
        @SerializedName("weChat")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private WeChatDTO weChat;
        @SerializedName("information")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private InformationDTO information;
        @SerializedName("shortMessage")
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        private ShortMessageDTO shortMessage;

        public WeChatDTO getWeChat() {
            return weChat;
        }

        public void setWeChat(WeChatDTO weChat) {
            this.weChat = weChat;
        }

        public InformationDTO getInformation() {
            return information;
        }

        public void setInformation(InformationDTO information) {
            this.information = information;
        }

        public ShortMessageDTO getShortMessage() {
            return shortMessage;
        }

        public void setShortMessage(ShortMessageDTO shortMessage) {
            this.shortMessage = shortMessage;
        }

        /**
         * The primitive int flags read as 0 when their keys are absent, so an absent flag and an
         * explicit 0 look the same. path stays null if missing.
         */
        public static class WeChatDTO {
            @SerializedName("isshow")
            private int isshow;
            @SerializedName("path")
            private String path;
            @SerializedName("status")
            private int status;

            public int getIsshow() {
                return isshow;
            }

            public void setIsshow(int isshow) {
                this.isshow = isshow;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Same isshow and status pair as the WeChat block, without a path; both fields default to
         * 0 when absent.
         */
        public static class InformationDTO {
            @SerializedName("isshow")
            private int isshow;
            @SerializedName("status")
            private int status;

            public int getIsshow() {
                return isshow;
            }

            public void setIsshow(int isshow) {
                this.isshow = isshow;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Same layout as InformationDTO, filled from "shortMessage"; both flags default to 0 when
         * their keys are missing.
         */
        public static class ShortMessageDTO {
            @SerializedName("isshow")
            private int isshow;
            @SerializedName("status")
            private int status;

            public int getIsshow() {
                return isshow;
            }

            public void setIsshow(int isshow) {
                this.isshow = isshow;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
