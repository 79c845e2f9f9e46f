/*
 * Holds the status int and message string of an award-claim response; both have getters only.
 */
package com.midazo.gamesstore.Data;

public class PCoinAchieveGetAwardData {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
