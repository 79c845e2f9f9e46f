/*
 * Holds a message and an int status, exposed only through getters.
 */
package com.midazo.gamesstore.Data.Comment;

public class EditCommentRespData {
    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
