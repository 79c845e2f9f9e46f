/*
 * Holds one order parsed by Gson, with the JSON orderid and id keys mapped to orderId and prizeId
 * and every other key matched by field name. createTempBodyItem turns the order into a temporary
 * detail body item. The class offers two platform images: one built from plat by getPlatImg and
 * one stored in the platimg field.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.midazo.gamesstore.fhfd.Grade;
import com.google.gson.annotations.SerializedName;

public class FdOrder {

    /**
     * orderId and pid start as empty strings because Gson builds this class through its no-arg
     * constructor and leaves missing keys untouched, so absent keys read as empty text, while an
     * explicit JSON null still sets them to null.
     */
    @SerializedName("orderid")
    private String orderId = "";
    private String pid ="";
    private int rid;
    private int type;
    private String name;
    private String ename;
    private String img;
    private int movebuy;
    private String authkey;

    @SerializedName("id")
    private String prizeId;
    private String price;

    public String getOrderId() {
        return orderId;
    }

    public String getPid() {
        return pid;
    }

    public int getRid() {
        return rid;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getEname() {
        return ename;
    }

    public String getImg() {
        return img;
    }

    public int getMovebuy() {
        return movebuy;
    }

    public String getAuthkey() {
        return authkey;
    }

    // 未知等级时按 GRAY 处理
    public FdDetailBodyItem createTempBodyItem(){
        // The rid is passed on as a decimal string: the order's own rid when Grade.byRid finds a
        // grade, otherwise GRAY's rid.
        Grade grade = Grade.byRid(rid);
        // The image passed here is the stored platimg field, not the URL that getPlatImg builds
        // from plat.
        return new FdDetailBodyItem(pid,name,ename,img,""+(grade == null? Grade.GRAY.rid:rid),platimg);
    }

    // 平台图标动态拼接
    private String plat;

    public String getPlat() {
        return plat;
    }

    /**
     * 平台图标地址：按 plat 拼接 .png
     */
    public String getPlatImg() {
        // plat is concatenated as it is, so a null plat puts the text null into the path.
        return "https://static.store.example/images/application/pc/common/"+plat+".png";
    }

    private String platimg;

    public String getPlatimg() {
        return platimg;
    }

    public void setPlatimg(String platimg) {
        this.platimg = platimg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
