/*
 * Gson model of a response with a numeric code and a data object whose commodity map holds
 * HomeRecommendBlockData entries keyed by string.
 */
package com.midazo.gamesstore.Data.home;

import com.google.gson.annotations.SerializedName;
import com.midazo.gamesstore.Data.HomeRecommendBlockData;

import java.util.Map;

public class HomeIndexCustomize {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("code")
    private int code;

    public DataDTO getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    /**
     * code is the only field with a setter, so callers can overwrite it after parsing.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public static class DataDTO {
        @SerializedName("commodity")
        private Map<String, HomeRecommendBlockData> commodity;

        public Map<String, HomeRecommendBlockData> getCommodity() {
            return commodity;
        }
    }
}
