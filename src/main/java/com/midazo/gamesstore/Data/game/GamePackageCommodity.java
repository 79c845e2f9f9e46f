/*
 * Read-only Gson model of one item inside an add-on bundle. id, price and status keep their
 * empty-string defaults only while their keys are absent, and num stays a string as received.
 */
package com.midazo.gamesstore.Data.game;

import com.midazo.gamesstore.Data.gson.ImgUrlRelativeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 游戏加购套餐内容
 */
public class GamePackageCommodity {
    /**
     * 商品id
     */
    private String id = "";
    /**
     * 套餐名
     */
    private String name;

    private String num;
    /**
     * 原价
     */
    private String price = "";
    /**
     * 状态
     */
    private String status = "";

    /**
     * 彩色图标
     */
    @JsonAdapter(value = ImgUrlRelativeAdapter.class)
    @SerializedName(value = "w_img")
    private String img;

    /**
     * 简短描述
     */
    private String info;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The image comes from the "w_img" key and is produced by ImgUrlRelativeAdapter during
     * parsing, not by this getter.
     */
    public String getImg() {
        return img;
    }

    public String getInfo() {
        return info;
    }
}
