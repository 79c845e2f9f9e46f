/*
 * Holds a coupon's condition, end time, id and title as strings, all null until set. Only
 * condition and endtime can be read back through getters.
 */
package com.midazo.gamesstore.Data;

public class CartCouponData {
    private String condition;
    private String endtime;
    private String id;
    private String title;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
