/*
 * Gson-mapped reply with an int code and a data object holding a list of GameRightTabTj records
 * under rightTabTj. The code is primitive, so a missing key reads as 0.
 */
package com.midazo.gamesstore.Data.game.gamedetailrebuild;

import com.google.gson.annotations.SerializedName;
import com.midazo.gamesstore.Data.game.GameRightTabTj;

import java.util.List;

public class GameRightTabData {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("rightTabTj")
        private List<GameRightTabTj> rightTabTj;

        public List<GameRightTabTj> getRightTabTj() {
            return rightTabTj;
        }
    }
}
