/*
 * Gson-mapped reply with a boxed code and a data object holding one GameProduct. Callers reach the
 * product through getData, then getProduct, and each level is null when its key is absent.
 */
package com.midazo.gamesstore.Data.game.gamedetailrebuild;

import com.google.gson.annotations.SerializedName;
import com.midazo.gamesstore.Data.game.GameProduct;

public class GameDetailResultData {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("product")
        private GameProduct product;

        public GameProduct getProduct() {
            return product;
        }
    }
}
