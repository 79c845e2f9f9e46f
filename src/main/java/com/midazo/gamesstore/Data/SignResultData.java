/*
 * Read-only result holder: status, msg and signcredits have getters but no setters or constructor.
 */
package com.midazo.gamesstore.Data;

public class SignResultData {
    private int status;
    private String msg;
    private String signcredits;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getSigncredits() {
        return signcredits;
    }
}
