/*
 * Coupon list response made up of a title, an isshow int flag, a secretkey string, a list of
 * CouponNewData and a GlobaladvData block. node and globaladv are read through
 * ErrorHandleAdapterFactory rather than Gson's default adapters.
 */
package com.midazo.gamesstore.Data;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CouponListData {
    private String title;
    @SerializedName("isshow")
    private int isShow;
    @SerializedName("secretkey")
    private String secretKey;
    /**
     * Stays null when the key is missing, since nothing here initializes it.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private ArrayList<CouponNewData> node;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private GlobaladvData globaladv;

    public String getTitle() {
        return title;
    }

    public CouponListData setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getIsShow() {
        return isShow;
    }

    public CouponListData setIsShow(int isShow) {
        this.isShow = isShow;
        return this;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public CouponListData setSecretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    public ArrayList<CouponNewData> getNode() {
        return node;
    }

    public CouponListData setNode(ArrayList<CouponNewData> node) {
        this.node = node;
        return this;
    }

    public GlobaladvData getGlobaladv() {
        return globaladv;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be chained.
     */
    public void setGlobaladv(GlobaladvData globaladv) {
        this.globaladv = globaladv;
    }
}
