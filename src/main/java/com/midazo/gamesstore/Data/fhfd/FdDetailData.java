/*
 * Maps a detail response of code, msg and a data object describing one item: a body array, display
 * strings, rule lines, a count, an end date, five probability strings and a set of share texts.
 * Gson reads each field from the JSON key given in @SerializedName, so absent keys leave objects
 * null and ints 0. Getters return the stored array and list directly, so editing them edits this
 * object.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FdDetailData {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * body is a Java array of FdDetailBodyItem, read from a JSON array; it is null when the
         * key is missing.
         */
        @SerializedName("body")
        private FdDetailBodyItem[] body;
        @SerializedName("prizeshow")
        private String prizeshow;
        /**
         * tenDrawDiscount and singlePrice are text, not numbers.
         */
        @SerializedName("tenDrawDiscount")
        private String tenDrawDiscount;
        /**
         * rule is a list of strings, one per element of the JSON array.
         */
        @SerializedName("rule")
        private List<String> rule;
        @SerializedName("sealImage")
        private String sealImage;
        @SerializedName("name")
        private String name;
        @SerializedName("singlePrice")
        private String singlePrice;
        /**
         * count is the only int in this block and reads 0 when absent.
         */
        @SerializedName("count")
        private int count;
        @SerializedName("id")
        private String id;
        /**
         * endDate is held as text; convert it before comparing dates.
         */
        @SerializedName("endDate")
        private String endDate;
        /**
         * The five probability values are strings, so any sum or comparison needs parsing first,
         * and a null must be handled.
         */
        @SerializedName("legendProb")
        private String legendProb;
        @SerializedName("epicProb")
        private String epicProb;
        @SerializedName("excellentProb")
        private String excellentProb;
        @SerializedName("premiumProb")
        private String premiumProb;
        @SerializedName("ordinaryProb")
        private String ordinaryProb;
        /**
         * The six share values are plain strings, each null when its key is missing.
         */
        @SerializedName("shareImg")
        private String shareImg;
        @SerializedName("shareTitle")
        private String shareTitle;
        @SerializedName("shareDescription")
        private String shareDescription;
        @SerializedName("shareUrl")
        private String shareUrl;
        @SerializedName("shareWeiboTitle")
        private String shareWeiboTitle;
        @SerializedName("shareWechatpyqTitle")
        private String shareWechatpyqTitle;

        public FdDetailBodyItem[] getBody() {
            return body;
        }

        public String getPrizeshow() {
            return prizeshow;
        }

        public String getTenDrawDiscount() {
            return tenDrawDiscount;
        }

        public List<String> getRule() {
            return rule;
        }

        public String getSealImage() {
            return sealImage;
        }

        public String getName() {
            return name;
        }

        public String getSinglePrice() {
            return singlePrice;
        }

        public int getCount() {
            return count;
        }

        public String getId() {
            return id;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getLegendProb() {
            return legendProb;
        }

        public String getEpicProb() {
            return epicProb;
        }

        public String getExcellentProb() {
            return excellentProb;
        }

        public String getPremiumProb() {
            return premiumProb;
        }

        public String getOrdinaryProb() {
            return ordinaryProb;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDescription() {
            return shareDescription;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareWeiboTitle() {
            return shareWeiboTitle;
        }

        public String getShareWechatpyqTitle() {
            return shareWechatpyqTitle;
        }
    }
}
