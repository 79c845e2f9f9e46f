/*
 * Gson model for one shareable item, with every field read through ErrorHandleAdapterFactory. Only
 * getters exist, and id, pid and cid have none, so Gson sets those three but nothing outside this
 * class can read them.
 */
package com.midazo.gamesstore.Data;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

public class SalesToShareData {

    //商品id
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private int id;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private String fc_price;
    /**
     * pid and cid start as "", so they are non-null when their keys are missing; the other strings
     * stay null.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private String pid = "";
    //商品价格
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private String price;
    //商品原价
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private String oldprice;
    //分类id
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private String cid = "";
    //商品名称
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private String title;
    //商品图片
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private String img;
    //手机链接
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private String wapurl;
    //二维码
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private String codeimg;

    public String getFc_price() {
        return fc_price;
    }

    public String getPrice() {
        return price;
    }

    public String getOldprice() {
        return oldprice;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getWapurl() {
        return wapurl;
    }

    public String getCodeimg() {
        return codeimg;
    }
}
