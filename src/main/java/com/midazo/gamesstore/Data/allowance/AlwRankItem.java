/*
 * Holds one rank row; nickname is read from the JSON key "uname", and all three fields default to
 * empty strings.
 */
package com.midazo.gamesstore.Data.allowance;

import com.google.gson.annotations.SerializedName;

public class AlwRankItem {
    @SerializedName("uname")
    private String nickname = "";
    private String balance = "";
    private String img = "";
    public String getBalance() {
        return balance;
    }
    public String getImg() {
        return img;
    }
    public String getNickname() {
        return nickname;
    }
}
