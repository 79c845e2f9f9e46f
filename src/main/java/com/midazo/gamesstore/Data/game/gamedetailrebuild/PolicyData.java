/*
 * Gson-mapped reply with a boxed code, a msg and a data object holding two GameNote lists,
 * returnPolicy and deliveryNote. Each list is filled independently and stays null if its key is
 * missing. The code is an Integer, so it can be null and must be checked before unboxing.
 */
package com.midazo.gamesstore.Data.game.gamedetailrebuild;

import com.google.gson.annotations.SerializedName;
import com.midazo.gamesstore.Data.game.GameNote;

import java.util.List;

public class PolicyData {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataDTO {
        @SerializedName("returnPolicy")
        private List<GameNote> returnPolicy;
        @SerializedName("deliveryNote")
        private List<GameNote> deliveryNote;

        public List<GameNote> getReturnPolicy() {
            return returnPolicy;
        }

        public List<GameNote> getDeliveryNote() {
            return deliveryNote;
        }
    }
}
