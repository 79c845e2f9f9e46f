/*
 * Top-level Gson model for a game detail response, holding the single GameProduct found under
 * "product"; the setter lets callers swap in another product after parsing.
 */
package com.midazo.gamesstore.Data.game;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 游戏详情数据
 */
public class GameDetailData {
    /**
     * 游戏详情
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "product")
    GameProduct product;

    public GameProduct getProduct() {
        return product;
    }

    public void setProduct(GameProduct product) {
        this.product = product;
    }
}
