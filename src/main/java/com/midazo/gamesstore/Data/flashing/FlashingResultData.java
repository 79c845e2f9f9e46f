/*
 * Gson-mapped reply with a boxed status and a data object that spreads related records across
 * three collections. The collections are a list of FlashingConfigData, and maps from String keys
 * to FlashingCommodityData and FlashingHuodongcData. Share text, image and link sit beside them.
 */
package com.midazo.gamesstore.Data.flashing;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class FlashingResultData {
    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private DataDTO data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        // Lets the parsed status be replaced after deserialization.
        this.status = status;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("config")
        private List<FlashingConfigData> config;
        @SerializedName("commodity")
        private Map<String, FlashingCommodityData> commodity;
        @SerializedName("huodongc")
        private Map<String, FlashingHuodongcData> huodongc;
        @SerializedName("sahreTitle")
        private String sahreTitle;
        @SerializedName("shareDesc")
        private String shareDesc;
        @SerializedName("shareImg")
        private String shareImg;
        @SerializedName("shareUrl")
        private String shareUrl;

        public List<FlashingConfigData> getConfig() {
            return config;
        }

        public Map<String, FlashingCommodityData> getCommodity() {
            return commodity;
        }

        public Map<String, FlashingHuodongcData> getHuodongc() {
            return huodongc;
        }

        public String getSahreTitle() {
            return sahreTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
