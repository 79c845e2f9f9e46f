/*
 * Holds price-trend data from Gson: a platform array, plus commodity arrays nested under two
 * levels of string keys, both parsed through the ErrorHandleAdapterFactory adapter. There are no
 * setters, so only Gson's reflection fills them.
 */
package com.midazo.gamesstore.Data.game;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

import java.util.Map;

public class GameAttributePriceTrendData {

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private GameSoftwarePlatformPriceTrendData[] platform;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Map<String, Map<String, GameCommodityPriceTrendData[]>> commodity;

    public GameSoftwarePlatformPriceTrendData[] getPlatform() {
        return platform;
    }

    public Map<String, Map<String, GameCommodityPriceTrendData[]>> getCommodity() {
        return commodity;
    }
}
