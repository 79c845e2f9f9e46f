/*
 * Read-only record of five strings. starttime and endtime stay as text, so ordering or comparing
 * them needs parsing by the caller, and unset fields are null.
 */
package com.midazo.gamesstore.Data.luckypool;

public class LuckyPoolMoreNavData {
    private String id;
    private String pimg;
    private String starttime;
    private String endtime;
    private String title;

    public String getId() {
        return id;
    }

    public String getPimg() {
        return pimg;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getTitle() {
        return title;
    }
}
