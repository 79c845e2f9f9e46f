/*
 * Holds a code and a single string payload; nothing here parses the string, so callers get it as
 * sent.
 */
package com.midazo.gamesstore.Data.servertime;

public class ServerTimeData {
    private Integer code;
    private String data;

    public Integer getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
