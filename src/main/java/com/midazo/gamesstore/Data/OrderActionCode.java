/*
 * A plain mutable bean with seven fields, each with a getter and a setter and no Gson annotations,
 * so any reflective JSON binding would use the Java field names as keys. All values are strings
 * except isget, which is an int defaulting to 0.
 */
package com.midazo.gamesstore.Data;

public class OrderActionCode {
    private String time;
    private String name;
    /**
     * An int flag whose 0 default cannot be told apart from an explicit 0.
     */
    private int isget;
    /**
     * A string, so numeric use requires parsing by the caller.
     */
    private String num;
    private String img;
    /**
     * orderid and cid are both identifiers, kept as strings and settable independently.
     */
    private String orderid;
    private String cid;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsget() {
        return isget;
    }

    public void setIsget(int isget) {
        this.isget = isget;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
