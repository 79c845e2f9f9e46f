/*
 * Read-only response holder with two int fields, status and ispay, and five strings.
 */
package com.midazo.gamesstore.Data;

public class UpdateFormaddressData {
    private int status;
    private int ispay;
    /**
     * money is kept as text, so a caller must parse it before doing arithmetic and must handle a
     * null or malformed value.
     */
    private String money;
    private String authkey;
    private String hkalipay;
    private String wxpay;
    private String msg;

    public int getStatus() {
        return status;
    }

    public int getIspay() {
        return ispay;
    }

    public String getMoney() {
        return money;
    }

    public String getAuthkey() {
        return authkey;
    }

    public String getHkalipay() {
        return hkalipay;
    }

    public String getWxpay() {
        return wxpay;
    }

    public String getMsg() {
        return msg;
    }
}
