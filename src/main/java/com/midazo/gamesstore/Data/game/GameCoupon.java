/*
 * Plain Gson model of one coupon in which every field is a string. status is the only field with a
 * setter, so it can be changed after parsing while the rest stay as parsed.
 */
package com.midazo.gamesstore.Data.game;

import com.google.gson.annotations.SerializedName;

/**
 * 游戏优惠券
 */
public class GameCoupon {
    /**
     * 优惠券id
     */
    @SerializedName(value = "yhid")
    private String id = "";
    /**
     * 优惠券标题
     */
    private String title;

    /**
     * 面额
     *
     */
    private String money;
    /**
     * 优惠条件
     *
     */
    private String condition;
    /**
     * 优惠券状态
     *
     */
    private String status;
    /**
     * 优惠券到期时间
     *
     */
    @SerializedName(value = "endtime")
    private String endTime;

    /**
     * The empty-string default holds only when the "yhid" key is absent, since an explicit JSON
     * null overwrites it.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getCondition() {
        return condition;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
