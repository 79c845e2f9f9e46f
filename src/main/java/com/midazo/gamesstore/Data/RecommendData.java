/*
 * Gson-bound item extending RecommendType. Most setters return this, so an item can be built in
 * one expression, e.g. new RecommendData().setName(n).setImg(i).setPrice(p). setNewLowest,
 * setMurl, setUrl and setFid return void and end a chain.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class RecommendData extends RecommendType {

    /**
     * Gson reads this from "name" and also accepts "title"; if both keys appear, the one processed
     * last in the JSON wins.
     */
    @SerializedName(alternate = "title", value = "name")
    private String name;
    private String img;
    private String url;

    private String murl;
    /**
     * cid, status, zk and isys start as "", so they are non-null when their keys are missing. img,
     * url, murl, both prices and fid have no default and stay null.
     */
    private String cid = "";

    /**
     * A primitive int, like newLowest: a missing key reads as 0.
     */
    private int iscoupon;
    private String oldprice;
    private String price;
    private String status = "";

    private String zk = "";
    private String isys = "";

    private int newLowest;

    private String fid;

    public String getImg() {
        return img;
    }

    public RecommendData setImg(String img) {
        this.img = img;
        return this;
    }

    public String getName() {
        return name;
    }

    public RecommendData setName(String name) {
        this.name = name;
        return this;
    }

    public String getCid() {
        return cid;
    }

    public RecommendData setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public int getIscoupon() {
        return iscoupon;
    }

    public RecommendData setIscoupon(int iscoupon) {
        this.iscoupon = iscoupon;
        return this;
    }

    public String getOldprice() {
        return oldprice;
    }

    public RecommendData setOldprice(String oldprice) {
        this.oldprice = oldprice;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public RecommendData setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public RecommendData setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getZk() {
        return zk;
    }

    public RecommendData setZk(String zk) {
        this.zk = zk;
        return this;
    }

    public String getIsys() {
        return isys;
    }

    public RecommendData setIsys(String isys) {
        this.isys = isys;
        return this;
    }

    public int getNewLowest() {
        return newLowest;
    }

    public void setNewLowest(int newLowest) {
        this.newLowest = newLowest;
    }

    public String getMurl() {
        return murl;
    }

    public void setMurl(String murl) {
        this.murl = murl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
