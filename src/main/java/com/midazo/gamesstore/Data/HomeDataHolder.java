/*
 * Keeps one process-wide set of data objects: code stores results through the setters, and any
 * caller of getInstance() reads the same references back. Each getter returns null until its
 * setter has been given a value.
 */
package com.midazo.gamesstore.Data;

import com.midazo.gamesstore.Data.appconfig.APPConfigData;
import com.midazo.gamesstore.Data.home.HomeActivityGroupBuyData;
import com.midazo.gamesstore.Data.home.HomeIndexCustomize;
import com.midazo.gamesstore.Data.home.HomeSpikeAndOhqData;

public class HomeDataHolder {

    /**
     * Created during class initialization, so getInstance() returns this object from its first
     * call.
     */
    private static HomeDataHolder INSTANCE = new HomeDataHolder();

    /**
     * Two separate HomeData slots; setting one never changes the other.
     */
    private HomeData mHomeData;
    private HomeData mHomeJsonData;
    private HomeSpikeAndOhqData homeSpikeAndOhqData;
    private HomeIndexCustomize homeIndexCustomize;
    private HomeActivityGroupBuyData groupBuyData;
    private APPConfigData appConfigData;

    public static HomeDataHolder getInstance() {
        if (INSTANCE == null) {
            synchronized (HomeDataHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeDataHolder();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A null argument is ignored and the earlier HomeData stays, so this setter cannot clear the
     * slot.
     */
    public void setHomeData(HomeData mHomeData) {
        if (mHomeData != null)
            this.mHomeData = mHomeData;
    }

    public HomeData getHomeData() {
        return mHomeData;
    }

    public HomeData getmHomeJsonData() {
        return mHomeJsonData;
    }

    /**
     * Same null rule as setHomeData, applied to the second slot.
     */
    public void setmHomeJsonData(HomeData mHomeJsonData) {
        if (mHomeJsonData != null)
            this.mHomeJsonData = mHomeJsonData;
    }


    public HomeSpikeAndOhqData getHomeSpikeAndOhqData() {
        return homeSpikeAndOhqData;
    }

    /**
     * Unlike the two HomeData setters, this one and those below store null as given.
     */
    public void setHomeSpikeAndOhqData(HomeSpikeAndOhqData homeSpikeAndOhqData) {
        this.homeSpikeAndOhqData = homeSpikeAndOhqData;
    }

    public HomeIndexCustomize getHomeIndexCustomize() {
        return homeIndexCustomize;
    }

    public void setHomeIndexCustomize(HomeIndexCustomize homeIndexCustomize) {
        this.homeIndexCustomize = homeIndexCustomize;
    }

    public HomeActivityGroupBuyData getGroupBuyData() {
        return groupBuyData;
    }

    public void setGroupBuyData(HomeActivityGroupBuyData groupBuyData) {
        this.groupBuyData = groupBuyData;
    }

    public APPConfigData getAppConfigData() {
        return appConfigData;
    }

    public void setAppConfigData(APPConfigData appConfigData) {
        this.appConfigData = appConfigData;
    }
}
