/*
 * Read-only holder of a boxed version and two time strings; version stays null, not 0, when never
 * set.
 */
package com.midazo.gamesstore.Data.appconfig;

public class ActivityStatusData {
    private Integer version;
    private String newstarttime;
    private String newendtime;

    public Integer getVersion() {
        return version;
    }

    public String getNewstarttime() {
        return newstarttime;
    }

    public String getNewendtime() {
        return newendtime;
    }
}
