/*
 * Holds a status, a message and a list of SeriesGameData; status is an Integer, so it is null, not
 * 0, when absent.
 */
package com.midazo.gamesstore.Data.seriesgame;

import java.util.List;

public class SeriesGameList {
    private Integer status;
    private String msg;
    private List<SeriesGameData> list;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<SeriesGameData> getList() {
        return list;
    }
}
