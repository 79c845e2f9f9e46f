/*
 * Plain read-only Gson model of an add-on bundle that lists its GamePackageCommodity items. During
 * parsing, img passes through ImgUrlRelativeAdapter and the commodity array through
 * ErrorHandleAdapterFactory, so their getters return whatever those adapters produced rather than
 * the raw JSON.
 */
package com.midazo.gamesstore.Data.game;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.midazo.gamesstore.Data.gson.ImgUrlRelativeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 游戏加购套餐
 */
public class GamePackage {
    /**
     * 套餐id
     */
    private String id = "";
    /**
     * 套餐名
     */
    private String name;
    /**
     * 原价
     */
    @SerializedName(value = "oldprice")
    private String oldPrice = "";
    /**
     * 现价
     */
    private String price = "";

    /**
     * 状态
     */
    private int status;

    /**
     * 网站
     */
    private String url;

    /**
     * 彩色图标
     */
    @JsonAdapter(value = ImgUrlRelativeAdapter.class)
    private String img;
    /**
     * 套餐内容
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    private GamePackageCommodity[] commodity;

    public GamePackageCommodity[] getCommodity() {
        return commodity;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Read from the "oldprice" key. Like id and price, it starts as an empty string and keeps that
     * value only when the key is absent.
     */
    public String getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }
}
