/*
 * Public-field record for Gson; id and type default to "" rather than null.
 */
package com.midazo.gamesstore.Data;

public class HomeFDData {
    public int count;
    public String id = "";
    public String img;
    public String bgimg;
    public String name;
    public String price;
    public String type = "";
    public String url;
    public String endtime;
}
