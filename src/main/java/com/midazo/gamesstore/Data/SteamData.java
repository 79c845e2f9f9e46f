/*
 * Plain public-field record; openid starts as "" while the other strings start null.
 */
package com.midazo.gamesstore.Data;

public class SteamData {

    public String openid = "";
    public String nickname;
    public String img;
    public String realname;
    public String ourl;

}
