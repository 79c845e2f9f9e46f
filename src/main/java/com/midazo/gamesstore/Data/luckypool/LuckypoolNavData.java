/*
 * Holds two maps Gson builds from JSON objects, one from Integer keys to lists of strings and one
 * from String keys to commodity entries, both read through ErrorHandleAdapterFactory. The getters
 * hand back the stored map references, so changes a caller makes to a returned map show up here.
 */
package com.midazo.gamesstore.Data.luckypool;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class LuckypoolNavData {
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName("grade")
    private Map<Integer, List<String>> grade;
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName("commodity")
    private Map<String, LuckyPoolCommodityData> commodity;

    public Map<Integer, List<String>> getGrade() {
        return grade;
    }

    public void setGrade(Map<Integer, List<String>> grade) {
        this.grade = grade;
    }

    public Map<String, LuckyPoolCommodityData> getCommodity() {
        return commodity;
    }

    public void setCommodity(Map<String, LuckyPoolCommodityData> commodity) {
        this.commodity = commodity;
    }
}
