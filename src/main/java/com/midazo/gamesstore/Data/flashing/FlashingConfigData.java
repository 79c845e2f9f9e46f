/*
 * Describes one configuration entry with starttime, endtime, daytime and id strings plus a node
 * list. All the times are text, so comparing them needs parsing first.
 */
package com.midazo.gamesstore.Data.flashing;

import java.util.List;

public class FlashingConfigData {
    private String starttime;
    private String endtime;
    private String id;
    /**
     * May be null; nothing in this class initialises it.
     */
    private List<String> node;
    private String daytime;

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getId() {
        return id;
    }

    public List<String> getNode() {
        return node;
    }

    public String getDaytime() {
        return daytime;
    }
}
