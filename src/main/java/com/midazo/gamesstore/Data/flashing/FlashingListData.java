package com.midazo.gamesstore.Data.flashing;

import com.google.gson.annotations.SerializedName;

public class FlashingListData {
    @SerializedName("commodityData")
    private FlashingCommodityData commodityData;
    @SerializedName("huodongcData")
    private FlashingHuodongcData huodongcData;
    @SerializedName("id")
    private String id;
    @SerializedName("configData")
    private FlashingConfigData configData;

    public FlashingCommodityData getCommodityData() {
        return commodityData;
    }

    public void setCommodityData(FlashingCommodityData commodityData) {
        this.commodityData = commodityData;
    }

    public FlashingHuodongcData getHuodongcData() {
        return huodongcData;
    }

    public void setHuodongcData(FlashingHuodongcData huodongcData) {
        this.huodongcData = huodongcData;
    }

    public String getId() {
        return id;
    }

    /**
     * The id is a plain string and is not checked against the ids inside the nested records.
     */
    public void setId(String id) {
        this.id = id;
    }

    public FlashingConfigData getConfigData() {
        return configData;
    }

    public void setConfigData(FlashingConfigData configData) {
        this.configData = configData;
    }
}
