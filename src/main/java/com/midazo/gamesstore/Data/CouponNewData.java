/*
 * Coupon record with public string fields, including amounts and dates kept as text. yhid, cid,
 * pid, rtype and tid start empty, and isget starts false.
 */
package com.midazo.gamesstore.Data;

public class CouponNewData
{
    public String yhid = "";
    public String cid = "";
    public String pid = "";
    public String classid;
    public String brttxt;
    public String condition;
    public String newmoney;
    public String money;
    public String title;
    public String rtype = "";
    public String tid = "";
    public String img;
    public String endtime;
    public String attr;

    public boolean isget = false;
}
