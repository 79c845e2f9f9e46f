/*
 * Coupon record with amounts and times as strings and status, overtime and isusing as ints.
 */
package com.midazo.gamesstore.Data;

//优惠券信息
public class Coupondata
{
    public String logid = "";
    public String limit_money;
    public String money;
    public String condition;
    public int status;
    public int overtime;
    public String starttime;
    public String endtime;
    public int isusing;
    public String title;
}
