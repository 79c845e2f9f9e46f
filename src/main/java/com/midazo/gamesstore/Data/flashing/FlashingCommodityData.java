/*
 * Holds one store item as Gson reads it from JSON, each field filled from the key named in its
 * @SerializedName, with no logic beyond accessors. Three getters, getImg, getOdayImg and getMimg,
 * prepend a fixed image host to the stored path on every call, while the fields and setters keep
 * the relative path. Because Gson reads and writes fields directly, serialising an instance writes
 * the relative paths, not the prefixed URLs.
 */
package com.midazo.gamesstore.Data.flashing;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FlashingCommodityData {

    @SerializedName("name")
    private String  name;           //	商品名称
    @SerializedName("img")
    private String img;            //	商品图片
    /**
     * The empty default survives only when the price key is missing. Gson builds the object
     * through the implicit no-arg constructor, so the initializer runs, but an explicit JSON null
     * overwrites it.
     */
    @SerializedName("price")
    private String price="";        //	国区售价
    @SerializedName("pricea")
    private String pricea;
    @SerializedName("plat")
    private String plat;        //	平台名称
    @SerializedName("platimg")
    private String platimg;        //	平台LOGO（黑色）
    @SerializedName("type")
    private String type;            //	商品类型（1-指定游戏关键字，2-首页闪购，3-专题闪购）
    @SerializedName("etitle")
    private String etitle;        //	游戏英文名
    @SerializedName("pid")
    private String pid;        //	游戏ID
    @SerializedName("oday_img")
    private String odayImg;
    @SerializedName("checkedimg")
    private String checkedimg;
    @SerializedName("steamprice")
    private String steamprice;       //	史低
    @SerializedName("title")
    private String  title;     //	标题
    @SerializedName("content")
    private String content;  //	内容
    @SerializedName("appid")
    private String appid;     //	STEAMAPPID
    /**
     * Gson parses this list with the adapter from ErrorHandleAdapterFactory instead of its default
     * list handling; the empty list set here stays only if the key is absent.
     */
    @SerializedName("ignpf")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<String> ignpf = new ArrayList<>();      //	屏蔽区域
    @SerializedName("mimg")
    private String mimg;           //商品图片(新)
    /**
     * Boxed, so a missing status key leaves null rather than 0, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;           //商品属性(0-可购，1-不可购)
    @SerializedName("steampf")
    private String steampf;             //steam平台标识(成功时返回steam)
    @SerializedName("date")
    private String date;                //日期
    @SerializedName("tag")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<String> tag= new ArrayList<>();           //标签

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The host is prepended at read time, e.g. a stored "/a.jpg" comes back as the host followed
     * by "/a.jpg"; string concatenation turns a null path into the host followed by the text null.
     */
    public String getImg() {
        return "https://img.store.example" + img;
    }

    /**
     * Takes the relative path; handing back a value obtained from getImg would make getImg prepend
     * the host twice.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPricea() {
        return pricea;
    }

    public void setPricea(String pricea) {
        this.pricea = pricea;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEtitle() {
        return etitle;
    }

    public void setEtitle(String etitle) {
        this.etitle = etitle;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getOdayImg() {
        return "https://img.store.example" + odayImg;
    }

    public void setOdayImg(String odayImg) {
        this.odayImg = odayImg;
    }

    public String getCheckedimg() {
        return checkedimg;
    }

    public void setCheckedimg(String checkedimg) {
        this.checkedimg = checkedimg;
    }

    public String getSteamprice() {
        return steamprice;
    }

    public void setSteamprice(String steamprice) {
        this.steamprice = steamprice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Returns the list object itself, not a copy, so a caller that adds or removes entries changes
     * this record; getTag works the same way.
     */
    public List<String> getIgnpf() {
        return ignpf;
    }

    public void setIgnpf(List<String> ignpf) {
        this.ignpf = ignpf;
    }

    public String getMimg() {
        return "https://img.store.example" + mimg;
    }

    public void setMimg(String mimg) {
        this.mimg = mimg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSteampf() {
        return steampf;
    }

    public void setSteampf(String steampf) {
        this.steampf = steampf;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;

    }
}
