/*
 * Groups a page's allowance data: commodities keyed by type, type labels, rule text and a rank
 * list.
 */
package com.midazo.gamesstore.Data.allowance;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class AlwPageStaticData {

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Map<Integer, List<AlwExchangeCommodity>> commodity;
    /**
     * commodityType is a list of separate maps, so finding a label means scanning each map in
     * turn.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("commoditytype")
    private List<Map<Integer, String>> commodityType;
    /**
     * The field name rule differs from its JSON key, so keep SerializedName("content") or the text
     * stops binding.
     */
    @SerializedName("content")
    private String rule;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<AlwExchangeRankItem> rank;

    public List<Map<Integer, String>> getCommodityType() {
        return commodityType;
    }

    public Map<Integer, List<AlwExchangeCommodity>> getCommodity() {
        return commodity;
    }

    public List<AlwExchangeRankItem> getRank() {
        return rank;
    }

    public String getRule() {
        return rule;
    }
}
