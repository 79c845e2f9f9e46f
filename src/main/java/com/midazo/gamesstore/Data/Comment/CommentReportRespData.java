/*
 * Holds an int status and a message string, read through getters only.
 */
package com.midazo.gamesstore.Data.Comment;

public class CommentReportRespData {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
