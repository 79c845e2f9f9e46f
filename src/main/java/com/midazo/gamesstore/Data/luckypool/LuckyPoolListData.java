/*
 * Read-only record of five strings. status is among them, so checks on it must compare strings,
 * and unset fields stay null.
 */
package com.midazo.gamesstore.Data.luckypool;

public class LuckyPoolListData {
    private String type;
    private String status;
    private String user;
    private String log;
    private String rid;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getUser() {
        return user;
    }

    public String getLog() {
        return log;
    }

    public String getRid() {
        return rid;
    }
}
