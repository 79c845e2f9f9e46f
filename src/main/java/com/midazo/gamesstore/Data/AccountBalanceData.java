/*
 * Models an account-balance response: a UserMsg with the balance strings and two linked-account
 * blocks, plus two paged BalanceDetailData lists for balance detail and withdrawals whose rows are
 * BalanceDetailItemData. The three top-level fields are read through ErrorHandleAdapterFactory via
 * @JsonAdapter, which replaces Gson's default adapter for those fields. Callers read everything
 * through getters. Only WeiXin and Ali have setters, and each returns this so calls can be
 * chained.
 */
package com.midazo.gamesstore.Data;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class AccountBalanceData {
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("usermsg")
    private UserMsg userMsg;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("balancedetail")
    private BalanceDetailData balanceDetail;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private BalanceDetailData withdraw;

    public UserMsg getUserMsg() {
        return userMsg;
    }

    public BalanceDetailData getBalanceDetail() {
        return balanceDetail;
    }

    public BalanceDetailData getWithdraw() {
        return withdraw;
    }

    public static class UserMsg {
        private String balance;
        @SerializedName("todaybalance")
        private String todayBalance;

        /**
         * Default instances, so getWeixin and getAli return a non-null object when the JSON leaves
         * these keys out and the object is built through the no-arg constructor.
         */
        private WeiXin weixin = new WeiXin();

        private Ali ali = new Ali();

        public String getBalance() {
            return balance;
        }

        /**
         * Parses balance after removing every '元' character, so "12.50元" gives 12.50. A null
         * balance throws NullPointerException and any other non-numeric text throws
         * NumberFormatException, as declared.
         */
        public BigDecimal getBalanceDecimal() throws NullPointerException, NumberFormatException {
            return new BigDecimal(balance.replace("元", ""));
        }

        public String getTodayBalance() {
            return todayBalance;
        }

        public WeiXin getWeixin() {
            return weixin;
        }

        public Ali getAli() {
            return ali;
        }
    }

    /**
     * totalPage and pageSize stay 0 when absent and list stays null, so callers check list before
     * iterating.
     */
    public static class BalanceDetailData {
        @SerializedName("totalpage")
        private int totalPage;
        @SerializedName("pagesize")
        private int pageSize;
        private List<BalanceDetailItemData> list;

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<BalanceDetailItemData> getList() {
            return list;
        }
    }

    public static class WeiXin {
        @SerializedName("bindweixin")
        private int bindWeiXin;
        /**
         * Starts as an empty string rather than null, though setId can still set null.
         */
        private String id = "";
        /**
         * Both WeiXin and Ali read nickName from the JSON key "nicename".
         */
        @SerializedName("nicename")
        private String nickName;
        private String appid;

        public String getId() {
            return id;
        }

        public WeiXin setId(String id) {
            this.id = id;
            return this;

        }

        public int getBindWeiXin() {
            return bindWeiXin;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAppid() {
            return appid;
        }

        public WeiXin setBindWeiXin(int bindWeiXin) {
            this.bindWeiXin = bindWeiXin;
            return this;
        }

        public WeiXin setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }
    }

    public static class Ali {
        @SerializedName("bindali")
        private int bindAli;
        private String id = "";
        @SerializedName("nicename")
        private String nickName;
        @SerializedName("authurl")
        private String authUrl;

        public String getId() {
            return id;
        }

        public Ali setId(String id) {
            this.id = id;
            return this;
        }

        public int getBindAli() {
            return bindAli;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAuthUrl() {
            return authUrl;
        }

        public Ali setBindAli(int bindAli) {
            this.bindAli = bindAli;
            return this;
        }

        public Ali setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }
    }
}
