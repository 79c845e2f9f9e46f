/*
 * Holds one parsed monthly detail response for Gson: a head object, an array of body items, an
 * array of may-like entries read from the maylike key, a rule string array and six share strings.
 * Head, body and may-like entries each go through the adapter factory named in @JsonAdapter, which
 * Gson uses for those fields in place of its default reflection adapter. The rule array and the
 * share strings use Gson's default handling and are keyed by their Java names. Only the share
 * fields have setters, so they are the only ones that can be changed after parsing.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class FdMonthlyDetailData {

    // head
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private FdDetailHead head;

    // body
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private FdMonthlyDetailBodyItem[] body;

    // 可能喜欢
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("maylike")
    private FdDetailMayLike[] mayLikes;

    /**
     * Every field here starts as null and stays null when its key is absent from the JSON, so
     * callers check for null before using any of them.
     */
    private String[] rule;
    private String shareDescription;
    private String shareImg;
    private String shareTitle ;
    private String shareUrl;
    private String shareWechatpyqTitle;
    private String shareWeiboTitle ;

    public FdDetailHead getHead() {
        return head;
    }

    public FdMonthlyDetailBodyItem[] getBody() {
        return body;
    }

    public FdDetailMayLike[] getMayLikes() {
        return mayLikes;
    }

    public String[] getRule() {
        return rule;
    }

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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareWechatpyqTitle() {
        return shareWechatpyqTitle;
    }

    public void setShareWechatpyqTitle(String shareWechatpyqTitle) {
        this.shareWechatpyqTitle = shareWechatpyqTitle;
    }

    public String getShareWeiboTitle() {
        return shareWeiboTitle;
    }

    public void setShareWeiboTitle(String shareWeiboTitle) {
        this.shareWeiboTitle = shareWeiboTitle;
    }
}
