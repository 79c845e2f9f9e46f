/*
 * Holds display settings and a commodity list in public fields bound to JSON keys by Gson.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class s11Datas {

    public String url;

    public int isshow = 0;

    /**
     * The key "time" fills begintime, while the field time reads "hg_time" and defaults to
     * "10:00", so don't swap them.
     */
    @SerializedName("time")
    public String begintime;

    public String endtime;

    @SerializedName("hg_status")
    public int status = 0;

    @SerializedName("hg_time")
    public String time = "10:00";

    @SerializedName("commodity")
    public ArrayList<s11Commodity> vCommodities = new ArrayList<>();
}
