/*
 * Holds one game entry as decoded by Gson, with every field bound to a JSON key through
 * @SerializedName. Values are kept exactly as sent. Prices, rate and most flags stay strings;
 * iscoupon is the one boxed Integer. Nothing is parsed, validated or derived, and the class is
 * only read and written through its getters and setters.
 */
package com.midazo.gamesstore.Data.seriesgame;

import com.google.gson.annotations.SerializedName;

/**
 * A plain mutable bean with only the implicit no-argument constructor. Gson uses that constructor
 * to create instances before filling the fields.
 */
public class SeriesGameData {

    @SerializedName("id")
    private String id;
    @SerializedName("pid")
    private String pid;
    @SerializedName("name")
    private String name;
    @SerializedName("ename")
    private String ename;
    @SerializedName("img")
    private String img;
    @SerializedName("plat")
    private String plat;
    /**
     * price and oldprice are strings, so any arithmetic or comparison needs the caller to parse
     * them first; the text sent by the server is kept unchanged.
     */
    @SerializedName("price")
    private String price;
    /**
     * iscoupon is a boxed Integer, unlike the string flags. A missing or null key leaves it null,
     * so unboxing getIscoupon() into an int then throws NullPointerException.
     */
    @SerializedName("iscoupon")
    private Integer iscoupon;
    @SerializedName("oldprice")
    private String oldprice;
    @SerializedName("rate")
    private String rate;
    @SerializedName("tagname")
    private String tagname;
    /**
     * isdlc arrives as a String, not a number or boolean, so callers must compare it as text
     * rather than as a numeric flag.
     */
    @SerializedName("isdlc")
    private String isdlc;
    @SerializedName("couponTxt")
    private String couponTxt;
    @SerializedName("timeTxt")
    private String timeTxt;
    @SerializedName("state")
    private String state;
    @SerializedName("label")
    private String label;

    @SerializedName("platimg")
    private String platimg; //平台logo
    /**
     * Sits beside platimg under the key platimg_black; the underscore carries into its accessor
     * names getPlatimg_black and setPlatimg_black.
     */
    @SerializedName("platimg_black")
    private String platimg_black;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns null when the key was absent from the JSON, so check before unboxing.
     */
    public Integer getIscoupon() {
        return iscoupon;
    }

    public void setIscoupon(Integer iscoupon) {
        this.iscoupon = iscoupon;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getIsdlc() {
        return isdlc;
    }

    public void setIsdlc(String isdlc) {
        this.isdlc = isdlc;
    }

    public String getCouponTxt() {
        return couponTxt;
    }

    public void setCouponTxt(String couponTxt) {
        this.couponTxt = couponTxt;
    }

    public String getTimeTxt() {
        return timeTxt;
    }

    public void setTimeTxt(String timeTxt) {
        this.timeTxt = timeTxt;
    }


    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPlatimg() {
        return platimg;
    }

    public void setPlatimg(String platimg) {
        this.platimg = platimg;
    }

    public String getPlatimg_black() {
        return platimg_black;
    }

    public void setPlatimg_black(String platimg_black) {
        this.platimg_black = platimg_black;
    }
}
