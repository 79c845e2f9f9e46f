/*
 * Holds the user's allowance state: a balance string, an int sign that defaults to 0, and the
 * history list read from the "detail" key.
 */
package com.midazo.gamesstore.Data.allowance;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlwUserInfo {
    private String balance = "";
    private int sign;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("detail")
    private List<AllowanceRecord> records;

    public int getSign() {
        return sign;
    }

    public String getBalance() {
        return balance;
    }

    public List<AllowanceRecord> getRecords() {
        return records;
    }
}
