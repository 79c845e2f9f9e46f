/*
 * Wraps the array under "navlist": null when absent, returned by the getter as the array itself.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class HomeNaviData {

    @SerializedName("navlist")
    private HomeNaviItem[] naviList;

    public HomeNaviItem[] getNaviList() {
        return naviList;
    }

    public void setNaviList(HomeNaviItem[] naviList) {
        this.naviList = naviList;
    }
}
