/*
 * Describes one game entry as Gson reads it from JSON, with each field bound to the key in its
 * annotation and exposed through a plain getter and setter. Only iscoupon and isvideo are
 * Integers; the other eighteen fields are Strings, so prices, dates and rates arrive as text and
 * any formatting or arithmetic is left to callers. No getter supplies a default, so every field is
 * null when its key is absent.
 */
package com.midazo.gamesstore.Data.newsort;

import com.google.gson.annotations.SerializedName;

public class NavGameData {
    @SerializedName("id")
    private String id;
    @SerializedName("pid")
    private String pid;
    @SerializedName("name")
    private String name;
    /**
     * Gson's string adapter also accepts a JSON number here, storing its text, so a reply with
     * "price": 12.5 yields the String "12.5" with no rounding.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("oldprice")
    private String oldprice;
    /**
     * Nullable Integer: a missing key gives null, so unboxing without a check throws; quoted
     * digits like "1" are still accepted by Gson.
     */
    @SerializedName("iscoupon")
    private Integer iscoupon;
    @SerializedName("img")
    private String img;
    @SerializedName("label")
    private String label;
    @SerializedName("plat")
    private String plat;
    @SerializedName("platimg")
    private String platimg;
    /**
     * Separate from platimg; each has its own key and neither falls back to the other when empty.
     */
    @SerializedName("platimg_black")
    private String platimg_black;
    @SerializedName("state")
    private String state;
    @SerializedName("info")
    private String info;
    @SerializedName("couponTxt")
    private String couponTxt;
    @SerializedName("timeTxt")
    private String timeTxt;
    /**
     * Stored as the raw string from the reply; no date parsing happens in this class, so the
     * format is whatever the server sends.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("rate")
    private String rate;
    /**
     * Read the same way as iscoupon, so an absent key leaves it null.
     */
    @SerializedName("isvideo")
    private Integer isvideo;//是否有视频
    @SerializedName("mpic")
    private String mpic;
    @SerializedName("flash")
    private String flash;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public Integer getIscoupon() {
        return iscoupon;
    }

    public void setIscoupon(Integer iscoupon) {
        this.iscoupon = iscoupon;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getPlatimg() {
        return platimg;
    }

    public void setPlatimg(String platimg) {
        this.platimg = platimg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCouponTxt() {
        return couponTxt;
    }

    public void setCouponTxt(String couponTxt) {
        this.couponTxt = couponTxt;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFlash() {
        return flash;
    }

    public void setFlash(String flash) {
        this.flash = flash;
    }

    public Integer getIsvideo() {
        return isvideo;
    }

    public void setIsvideo(Integer isvideo) {
        this.isvideo = isvideo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMpic() {
        return mpic;
    }

    public void setMpic(String mpic) {
        this.mpic = mpic;
    }

    public String getPlatimg_black() {
        return platimg_black;
    }

    public void setPlatimg_black(String platimg_black) {
        this.platimg_black = platimg_black;
    }

    public String getTimeTxt() {
        return timeTxt;
    }

    public void setTimeTxt(String timeTxt) {
        this.timeTxt = timeTxt;
    }
}
