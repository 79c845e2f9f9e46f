/*
 * Gson record whose entries come from the JSON key "node"; the constructor sets the list to an
 * empty one and url to "" so neither starts null.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeFDTDatas {

    @SerializedName("node")
    public ArrayList<HomeFDData> vDatas;
    public int status;
    public String msg;
    public String url;

    public HomeFDTDatas() {
        this.vDatas = new ArrayList<>();
        this.url = "";
        this.status = 0;
    }

}
