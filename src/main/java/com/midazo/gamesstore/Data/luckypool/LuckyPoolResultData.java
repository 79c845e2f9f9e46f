/*
 * Holds the top-level lucky pool reply as Gson parses it: a status number, a message and a nested
 * DataDTO payload, which in turn carries counters and two lists of pool and user entries. Callers
 * read status and msg first and then walk getData(), which is null when the data key is absent.
 * Every getter returns the stored value with no default, so each Integer may be null and must be
 * checked before unboxing.
 */
package com.midazo.gamesstore.Data.luckypool;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LuckyPoolResultData {
    /**
     * Wrapper type rather than int, so a missing status stays null instead of defaulting to zero.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("msg")
    private String msg;
    /**
     * The data object goes through ErrorHandleAdapterFactory rather than Gson's reflective
     * default, the same adapter used on both lists inside DataDTO.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("data")
    private DataDTO data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Payload of the reply; its seven Integer counters and flags use Gson's plain handling, and
     * only the two lists use the custom adapter.
     */
    public static class DataDTO {
        @SerializedName("balance")
        private Integer balance;
        @SerializedName("modid")
        private Integer modid;
        @SerializedName("addLimitNum")
        private Integer addLimitNum;
        /**
         * Gson reads these Integers with its number adapter, which also takes quoted digits such
         * as "3" but rejects text like "abc" or a fraction like 1.5.
         */
        @SerializedName("useFreeTimes")
        private Integer useFreeTimes;
        @SerializedName("useValidTimes")
        private Integer useValidTimes;
        @SerializedName("useNormalTimes")
        private Integer useNormalTimes;
        @SerializedName("isvalid")
        private Integer isvalid;
        @JsonAdapter(value = ErrorHandleAdapterFactory.class)
        @SerializedName("list")
        private List<LuckyPoolListData> list;
        @JsonAdapter(value = ErrorHandleAdapterFactory.class)
        @SerializedName("userlist")
        private List<LuckyPoolUserData> userlist;

        public Integer getBalance() {
            return balance;
        }

        public void setBalance(Integer balance) {
            this.balance = balance;
        }

        public Integer getModid() {
            return modid;
        }

        public void setModid(Integer modid) {
            this.modid = modid;
        }

        public Integer getAddLimitNum() {
            return addLimitNum;
        }

        public void setAddLimitNum(Integer addLimitNum) {
            this.addLimitNum = addLimitNum;
        }

        public Integer getUseFreeTimes() {
            return useFreeTimes;
        }

        public void setUseFreeTimes(Integer useFreeTimes) {
            this.useFreeTimes = useFreeTimes;
        }

        public Integer getUseValidTimes() {
            return useValidTimes;
        }

        public void setUseValidTimes(Integer useValidTimes) {
            this.useValidTimes = useValidTimes;
        }

        public Integer getUseNormalTimes() {
            return useNormalTimes;
        }

        public void setUseNormalTimes(Integer useNormalTimes) {
            this.useNormalTimes = useNormalTimes;
        }

        public Integer getIsvalid() {
            return isvalid;
        }

        public void setIsvalid(Integer isvalid) {
            this.isvalid = isvalid;
        }

        public List<LuckyPoolListData> getList() {
            return list;
        }

        public void setList(List<LuckyPoolListData> list) {
            this.list = list;
        }

        public List<LuckyPoolUserData> getUserlist() {
            return userlist;
        }

        public void setUserlist(List<LuckyPoolUserData> userlist) {
            this.userlist = userlist;
        }
    }
}
