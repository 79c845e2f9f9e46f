/*
 * Holds a status, a credits count and a message, all readable through getters only.
 */
package com.midazo.gamesstore.Data.Comment;

public class SendCommentRespData {
    private int status;
    private int credits;
    private String msg;

    public int getStatus() {
        return status;
    }

    public int getCredits() {
        return credits;
    }

    public String getMsg() {
        return msg;
    }
}
