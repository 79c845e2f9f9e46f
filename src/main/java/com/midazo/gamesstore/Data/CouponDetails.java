/*
 * Holds coupon fields that are set one at a time. isCheck, discount and commodityId can be read
 * back, while couponId, logId and title only have setters.
 */
package com.midazo.gamesstore.Data;

public class CouponDetails {
    /**
     * Boxed, so it is null until setIsCheck runs, and unboxing null to int throws
     * NullPointerException.
     */
    private Integer isCheck;
    /**
     * The discount is kept as text.
     */
    private String discount;
    private String commodityId;
    private String couponId;
    private String logId;
    private String title;

    public Integer getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(Integer isCheck) {
        this.isCheck = isCheck;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
