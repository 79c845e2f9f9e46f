/*
 * Read-only holder of a list of FdDetailBodyItem entries alongside four string fields; an unset
 * list stays null rather than empty, so check it before iterating.
 */
package com.midazo.gamesstore.Data.home;

import com.midazo.gamesstore.Data.fhfd.FdDetailBodyItem;

import java.util.List;

public class HomeActivityFDData {
    private List<FdDetailBodyItem> commoditys;
    /**
     * Price is kept as text, so any arithmetic on it needs parsing by the caller.
     */
    private String price;
    private String title;
    private String id;
    private String typeid;

    public List<FdDetailBodyItem> getCommoditys() {
        return commoditys;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getTypeid() {
        return typeid;
    }
}
