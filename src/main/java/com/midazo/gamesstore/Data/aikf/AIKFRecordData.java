/*
 * Read-only result of an int status and two strings, aid and orderid.
 */
package com.midazo.gamesstore.Data.aikf;

public class AIKFRecordData {
    private int status;
    private String aid;
    private String orderid;

    public int getStatus() {
        return status;
    }

    public String getAid() {
        return aid;
    }

    public String getOrderid() {
        return orderid;
    }
}
