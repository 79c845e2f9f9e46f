/*
 * Describes a package offer read by Gson, with several JSON keys mapped to renamed fields, e.g.
 * "c_num" to num and "zk" to discount. Prices, times and discount stay strings, so no number or
 * date parsing happens here. Most setters return this for chaining, while setStarttime and
 * setEndtime return void.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class PackageData {
    /**
     * id and discount start as empty strings, so they stay non-null when their keys are missing
     * from the JSON; the other strings start null.
     */
    private String id = "";
    @SerializedName(value = "endtime")
    private String endtime;
    /**
     * Filled from the "imgArr" key; it is null when that key is absent.
     */
    @SerializedName(value = "imgArr")
    private String[] images;
    @SerializedName(value = "c_num")
    private int num;
    private String price;
    @SerializedName(value = "js_price")
    private String saveMoney;//立减多少
    @SerializedName(value = "oldprice")
    private String oldPrice;//原价
    @SerializedName(value = "starttime")
    private String starttime;
    @SerializedName(value = "zk")
    private String discount = "";//折扣
    private String title;

    public String getId() {
        return id;
    }

    public PackageData setId(String id) {
        this.id = id;
        return this;
    }

    public int getNum() {
        return num;
    }

    public PackageData setNum(int num) {
        this.num = num;
        return this;
    }

    /**
     * Returns the stored array itself, so writing to its elements changes this object.
     */
    public String[] getImages() {
        return images;
    }

    public PackageData setImages(String[] images) {
        this.images = images;
        return this;
    }

    public String getSaveMoney() {
        return saveMoney;
    }

    public PackageData setSaveMoney(String saveMoney) {
        this.saveMoney = saveMoney;
        return this;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public PackageData setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public PackageData setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PackageData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDiscount() {
        return discount;
    }

    public PackageData setDiscount(String discount) {
        this.discount = discount;
        return this;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
