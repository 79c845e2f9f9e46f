/*
 * Gson fills this from a reply with status, activelist and msg keys. The activelist holds
 * ActivelistQueryData entries and is null when the key is missing, and status reads 0 when absent.
 */
package com.midazo.gamesstore.Data.silenceactive;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveQueryResultData {
    @SerializedName("status")
    private int status;
    @SerializedName("activelist")
    private List<ActivelistQueryData> activelist;
    @SerializedName("msg")
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<ActivelistQueryData> getActivelist() {
        return activelist;
    }

    public String getMsg() {
        return msg;
    }
}
