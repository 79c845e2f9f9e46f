/*
 * Gson model of a response holding a status, a NavData block, a list of NavGameData and a
 * totalpage count.
 */
package com.midazo.gamesstore.Data.newsort;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SortListData {
    @SerializedName("status")
    private int status;
    @SerializedName("nav")
    private NavData nav;
    @SerializedName("list")
    private List<NavGameData> list;
    /**
     * An int, so it is 0 when absent from the JSON, the same as an explicit 0.
     */
    @SerializedName("totalpage")
    private int totalpage;

    public int getStatus() {
        return status;
    }

    /**
     * status is the only field with a setter, so it can be overwritten after parsing.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public NavData getNav() {
        return nav;
    }

    public List<NavGameData> getList() {
        return list;
    }

    public int getTotalpage() {
        return totalpage;
    }
}
