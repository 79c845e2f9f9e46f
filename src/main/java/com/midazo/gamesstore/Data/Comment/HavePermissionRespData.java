/*
 * Holds one int status, with a getter and no setter.
 */
package com.midazo.gamesstore.Data.Comment;

public class HavePermissionRespData {
    private int status;

    public int getStatus() {
        return status;
    }
}
