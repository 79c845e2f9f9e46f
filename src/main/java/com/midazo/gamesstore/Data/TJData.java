/*
 * Public-field record. The string defaults keep type "5", lowest "0", and id, oldprice and info ""
 * non-null. lowest is a string, not a boolean.
 */
package com.midazo.gamesstore.Data;

/*
 * 推荐类
 */
public class TJData {
    public String id = "";
    public String ename;
    public String type = "5";
    public String img;
    public String oldprice = "";
    public String price;
    public String info = "";
    public String lowest = "0";
    public String name;
    public int rimg;
    public String wimg;

}
