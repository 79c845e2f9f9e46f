/*
 * Holds a boxed Integer status, which can be null, plus msg, classid and checksteammsg strings.
 * Callers must null-check status before unboxing it.
 */
package com.midazo.gamesstore.Data.flashing;

public class FlashingOrderData {
    private Integer status;
    private String msg;
    private String classid;
    private String checksteammsg;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getClassid() {
        return classid;
    }

    public String getChecksteammsg() {
        return checksteammsg;
    }
}
