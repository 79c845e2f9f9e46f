/*
 * Extends the base treasure record with content images, tasks, keys, winners and several sharing
 * texts and links, all filled from JSON by Gson. Four collection fields are read through
 * @JsonAdapter(ErrorHandleAdapterFactory.class) instead of Gson's default handling, and several
 * fields map to JSON keys that differ from their Java names. The nested Task, Winner and Key types
 * describe list elements, and Key turns its numeric status into a view status. Every base setter
 * that returns this, except setServerTime, is overridden with a TreasureData return type so a
 * chain stays on this class.
 */
package com.midazo.gamesstore.Data.treasure;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TreasureData extends SimpleTreasureData {

    /**
     * contentPic and the task, key and winner fields go through ErrorHandleAdapterFactory, while
     * headPic uses Gson's default mapping. Any of them stays null when its key is missing, so
     * callers should check before iterating.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private String[] contentPic;
    private String headPic;

    /**
     * The JSON key is taskList, while the Java field and its accessors use tasks.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("taskList")
    private Task[] tasks;

    /**
     * The JSON key is codes; each element becomes a Key.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("codes")
    private List<Key> keyList;

    /**
     * The JSON key winList maps to winnerList, whose entries are Winner objects.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("winList")
    private List<Winner> winnerList;

    /**
     * The JSON key hasAddress is stored as needAddress, an int, so a missing key reads as 0.
     */
    @SerializedName("hasAddress")
    private int needAddress;

    @SerializedName("shareDescription")
    private String shareDescription; //描述

    @SerializedName("shareImg")
    private String shareImg; //图片

    @SerializedName("shareTitle")
    private String shareTitle; //标题

    private String shareUrl;

    @SerializedName("shareUrlNew")
    private String shareUrlNew;

    @SerializedName("shareWeiboTitle")
    private String shareWeiboTitle;

    @SerializedName("shareWechatpyqTitle")
    private String shareWechatpyqTitle;

    @SerializedName("shareUrlDetail")
    private String shareUrlDetail;

    @SerializedName("shareUrlInvite")
    private String shareUrlInvite; //宝藏邀请域名host

    @SerializedName("shareUrlInvitetest")
    private String shareUrlInvitetest; //宝藏分享测试域名host

    @SerializedName("isfree")
    private int isfree; //0不是免费宝藏 1是免费宝藏


    @SerializedName("content")
    private String content;


    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getHeadPic() {
        return headPic;
    }

    public TreasureData setHeadPic(String headPic) {
        this.headPic = headPic;
        return this;
    }

    /**
     * Returns the stored array itself, not a copy, so changes a caller makes to it show in this
     * object.
     */
    public String[] getContentPic() {
        return contentPic;
    }

    /**
     * Stores the given array reference as is, so later edits to the caller's array change this
     * object too.
     */
    public TreasureData setContentPic(String[] contentPic) {
        this.contentPic = contentPic;
        return this;
    }

    public Task[] getTasks() {
        return tasks;
    }

    public TreasureData setTasks(Task[] tasks) {
        this.tasks = tasks;
        return this;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * object.
     */
    public List<Key> getKeyList() {
        return keyList;
    }

    public TreasureData setKeyList(List<Key> keyList) {
        this.keyList = keyList;
        return this;
    }

    public List<Winner> getWinnerList() {
        return winnerList;
    }

    public TreasureData setWinnerList(List<Winner> winnerList) {
        this.winnerList = winnerList;
        return this;
    }

    public int getNeedAddress() {
        return needAddress;
    }

    public TreasureData setNeedAddress(int needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareUrlNew() {
        return shareUrlNew;
    }

    public void setShareUrlNew(String shareUrlNew) {
        this.shareUrlNew = shareUrlNew;
    }

    public String getShareWeiboTitle() {
        return shareWeiboTitle;
    }

    public void setShareWeiboTitle(String shareWeiboTitle) {
        this.shareWeiboTitle = shareWeiboTitle;
    }

    public String getShareWechatpyqTitle() {
        return shareWechatpyqTitle;
    }

    public void setShareWechatpyqTitle(String shareWechatpyqTitle) {
        this.shareWechatpyqTitle = shareWechatpyqTitle;
    }

    public String getShareUrlDetail() {
        return shareUrlDetail;
    }

    public void setShareUrlDetail(String shareUrlDetail) {
        this.shareUrlDetail = shareUrlDetail;
    }

    public String getShareUrlInvite() {
        return shareUrlInvite;
    }

    public void setShareUrlInvite(String shareUrlInvite) {
        this.shareUrlInvite = shareUrlInvite;
    }

    public String getShareUrlInvitetest() {
        return shareUrlInvitetest;
    }

    public void setShareUrlInvitetest(String shareUrlInvitetest) {
        this.shareUrlInvitetest = shareUrlInvitetest;
    }

    public int getIsfree() {
        return isfree;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * One task of a treasure: its type string, label, description, two limit ids and whether it is
     * finished. Setters return the Task itself so they can be chained.
     */
    public static class Task {

        /**
         * Each constant holds exactly its own name as text, including the mixed case of
         * ShARE_INVITE. A taskType string must match that spelling character for character to
         * equal one of them.
         */
        public static final String ShARE_INVITE = "ShARE_INVITE";
        public static final String INTEGRAL = "INTEGRAL";
        public static final String BUY_EVERY = "BUY_EVERY";
        public static final String BUY_TOTAL = "BUY_TOTAL";
        public static final String ORDER_NO_LIMIT = "ORDER_NO_LIMIT";
        public static final String LUCK = "LUCK";
        public static final String PACKAGE_ACT = "PACKAGE_ACT";
        public static final String FOLLOW_ACCOUNT = "FOLLOW_ACCOUNT";
        public static final String BIND_STEAM = "BIND_STEAM";
        public static final String SHARE = "SHARE";
        public static final String JOIN = "JOIN";
        public static final String ORDER = "ORDER";
        public static final String SHARE_ACT = "SHARE_ACT";
        public static final String HOPE_STEAM = "HOPE_STEAM";
        public static final String ZT_ACT = "ZT_ACT";
        public static final String PRODUCT_ACT = "PRODUCT_ACT";

        private String taskType;
        private String label;
        private String desc;
        private String limitId;
        private String limitId1;
        /**
         * finish defaults to false when the JSON omits it.
         */
        private boolean finish;

        public String getTaskType() {
            return taskType;
        }

        public Task setTaskType(String taskType) {
            this.taskType = taskType;
            return this;
        }

        public String getLabel() {
            return label;
        }

        public Task setLabel(String label) {
            this.label = label;
            return this;
        }

        public String getDesc() {
            return desc;
        }

        public Task setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public String getLimitId() {
            return limitId;
        }

        public Task setLimitId(String limitId) {
            this.limitId = limitId;
            return this;
        }

        public String getLimitId1() {
            return limitId1;
        }

        public Task setLimitId1(String limitId1) {
            this.limitId1 = limitId1;
            return this;
        }

        public boolean isFinish() {
            return finish;
        }

        public Task setFinish(boolean finish) {
            this.finish = finish;
            return this;
        }
    }

    /**
     * One winner entry with nickname, image and code, each set through chainable setters.
     */
    public static class Winner {

        private String nickName;
        private String img;
        private String code;

        public String getNickName() {
            return nickName;
        }

        public Winner setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public String getImg() {
            return img;
        }

        public Winner setImg(String img) {
            this.img = img;
            return this;
        }

        public String getCode() {
            return code;
        }

        public Winner setCode(String code) {
            this.code = code;
            return this;
        }
    }

    /**
     * One key entry from the codes list. Only code, status, label and orderId have chainable
     * setters; the taskType, title and date setters return void.
     */
    public static class Key {

        private String code;
        private int status;
        private String label;
        private String orderId;

        private String taskType;

        //標題
        private String title;

        //奖励日期
        private String date;

        //将key状态转换为视图状态
        public int getTreasureKeyViewStatus() {
            // Maps status 0 to 1, 1 to 3 and -1 to 2; for example, a key with status -1 yields
            // view status 2.
            switch (status) {
                case 0:
                    return 1;
                case 1:
                    return 3;
                case -1:
                    return 2;
            }
            // Any other status, such as 2 or 5, falls through the switch and yields 0. An unset
            // status is 0 and so yields 1.
            return 0;
        }

        public String getCode() {
            return code;
        }

        public Key setCode(String code) {
            this.code = code;
            return this;
        }

        public int getStatus() {
            return status;
        }

        public Key setStatus(int status) {
            this.status = status;
            return this;
        }

        public String getLabel() {
            return label;
        }

        public Key setLabel(String label) {
            this.label = label;
            return this;
        }

        public String getOrderId() {
            return orderId;
        }

        public Key setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }


    /**
     * Each override calls the base setter, so the base rules still apply, then returns this typed
     * as TreasureData. That lets a chain like setId(..).setHeadPic(..) compile.
     */
    @Override
    public TreasureData setId(String id) {
        super.setId(id);
        return this;
    }

    @Override
    public TreasureData setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public TreasureData setRuleTxt(String ruleTxt) {
        super.setRuleTxt(ruleTxt);
        return this;
    }

    @Override
    public TreasureData setGuidePic(String guidePic) {
        super.setGuidePic(guidePic);
        return this;
    }

    @Override
    public TreasureData setSupportLogo(String supportLogo) {
        super.setSupportLogo(supportLogo);
        return this;
    }

    @Override
    public TreasureData setBeginTime(String beginTime) {
        super.setBeginTime(beginTime);
        return this;
    }

    @Override
    public TreasureData setEndTime(String endTime) {
        super.setEndTime(endTime);
        return this;
    }

    @Override
    public TreasureData setPublishTime(String publishTime) {
        super.setPublishTime(publishTime);
        return this;
    }


    /**
     * setServerTime has no override here, so a chain through it returns SimpleTreasureData and
     * cannot continue into TreasureData setters without a cast.
     */
    @Override
    public TreasureData setMarketPrice(String marketPrice) {
        super.setMarketPrice(marketPrice);
        return this;
    }

    @Override
    public TreasureData setStockNum(int stockNum) {
        super.setStockNum(stockNum);
        return this;
    }

    @Override
    public TreasureData setGoodsId(String goodsId) {
        super.setGoodsId(goodsId);
        return this;
    }

    /**
     * The base setter still replaces a non-positive timestamp with the current time; e.g.
     * setBeginTimestamp(0) on a TreasureData stores now and returns the same TreasureData.
     */
    @Override
    public TreasureData setBeginTimestamp(long timestamp) {
        super.setBeginTimestamp(timestamp);
        return this;
    }

    @Override
    public TreasureData setEndTimestamp(long timestamp) {
        super.setEndTimestamp(timestamp);
        return this;
    }

    @Override
    public TreasureData setPublishTimestamp(long timestamp) {
        super.setPublishTimestamp(timestamp);
        return this;
    }

    @Override
    public TreasureData setServerTimestamp(long timestamp) {
        super.setServerTimestamp(timestamp);
        return this;
    }
}
