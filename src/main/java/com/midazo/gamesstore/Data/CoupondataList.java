/*
 * Holds one coupon's details as a Serializable record, so it can be passed whole. logid, yhid and
 * limit_money start as empty strings, used starts false, and the other text fields start null.
 */
package com.midazo.gamesstore.Data;

import java.io.Serializable;

public class CoupondataList implements Serializable {

    public String logid="";
    public String endtime;
    public String starttime;
    public int overtime;
    public String title;
    public String condition;
    public String limit_money="";    //限制金额
    public String money;
    public Boolean used=false;
    public String commodityId;    //商品id
    public int yh_type;        //类型
    public int isusing;
    public String yhid="";
    public int status;    //状态
    public String yh_code;
}
