/*
 * Coupon group holding a list of CoupondataList, a showNum count and a yhid string.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;
import java.util.List;

public class CouponListNewData {
    /**
     * Starts as an empty list, so getList is non-null by default, though setList can replace it
     * with null.
     */
    private List<CoupondataList> list = new ArrayList<>();
    private int showNum;
    private String yhid = "";
    public Boolean used = false;//优惠券是否被使用

    public List<CoupondataList> getList() {
        return list;
    }

    public void setList(List<CoupondataList> list) {
        this.list = list;
    }

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public String getYhid() {
        return yhid;
    }

    public void setYhid(String yhid) {
        this.yhid = yhid;
    }
}
