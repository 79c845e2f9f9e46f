/*
 * Pairs the spike and ohq result sections of one response. Each is read through
 * ErrorHandleAdapterFactory, so a section that fails to parse is logged and becomes null while the
 * other is still filled.
 */
package com.midazo.gamesstore.Data.home;

import com.midazo.gamesstore.Data.flashing.FlashingResultData;
import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.midazo.gamesstore.Data.treasure.TreasureListData;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class HomeSpikeAndOhqData {
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("spikeData")
    private FlashingResultData spikeData;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("ohqData")
    private TreasureListData ohqData;

    public FlashingResultData getSpikeData() {
        return spikeData;
    }

    public void setSpikeData(FlashingResultData spikeData) {
        this.spikeData = spikeData;
    }

    public TreasureListData getOhqData() {
        return ohqData;
    }

    public void setOhqData(TreasureListData ohqData) {
        this.ohqData = ohqData;
    }
}
