/*
 * Holds an int status and a message string, with getters only.
 */
package com.midazo.gamesstore.Data.Comment;

public class DianZanOrCaiRespData {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
