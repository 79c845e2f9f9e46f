/*
 * Gson-mapped reply with a boxed code and a data object holding isCollected and steam_wish. Both
 * code and isCollected are Integer, so either can be null and must be checked before unboxing.
 */
package com.midazo.gamesstore.Data.game.gamedetailrebuild;

import com.google.gson.annotations.SerializedName;

public class GameCollectStatusData {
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
        @SerializedName("isCollected")
        private Integer isCollected;
        @SerializedName("steam_wish")
        private String steam_wish;

        public Integer getIsCollected() {
            return isCollected;
        }

        public String getSteam_wish() {
            return steam_wish;
        }
    }
}
