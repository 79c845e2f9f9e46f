/*
 * Read-only response shape of an int status, a msg string and a map from string keys to doubles;
 * there are no setters, so fields are filled only by reflection.
 */
package com.midazo.gamesstore.Data;

import java.util.Map;

public class PCoinCalendarData {
    private int status;
    private String msg;
    private Map<String, Double> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, Double> getData() {
        return data;
    }
}
