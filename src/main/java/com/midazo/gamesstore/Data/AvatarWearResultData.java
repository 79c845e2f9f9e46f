/*
 * Holds a boxed status and a message string, each read through a getter only.
 */
package com.midazo.gamesstore.Data;

public class AvatarWearResultData {
    private Integer status;
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
