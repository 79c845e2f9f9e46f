/*
 * Gson model for a list response: a banner list read from "topBanner", an item list and a count,
 * each read through ErrorHandleAdapterFactory.
 */
package com.midazo.gamesstore.Data;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PersonalunionData {
    /**
     * Both lists start empty, so they are non-null when their keys are missing. listcount is a
     * separate value and is never derived from list.size().
     */
    @SerializedName("topBanner")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<RecommendData> banner = new ArrayList<> ();
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<SalesShareData> list = new ArrayList<> ();
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private int listcount;

    public List<RecommendData> getBanner() {
        return banner;
    }


    public int getListcount() {
        return listcount;
    }

    public List<SalesShareData> getList() {
        return list;
    }
}
