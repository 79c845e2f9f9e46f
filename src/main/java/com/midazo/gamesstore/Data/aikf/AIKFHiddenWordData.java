/*
 * Read-only result with an int status plus content and msg strings; status defaults to 0.
 */
package com.midazo.gamesstore.Data.aikf;

public class AIKFHiddenWordData {
    private int status;
    private String content;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }
}
