/*
 * Describes one refund request on an order: its type, a goods-status code, the amount, each side's
 * photos and text, its status and times, and the return address and shipment. Gson fills it from
 * JSON, with three fields bound to different keys through @SerializedName. The setters return this
 * so calls can chain, and no value is checked or derived.
 */
package com.midazo.gamesstore.Data.secondhand;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefundDetailData {

    /**
     * orderNo repeats an order number, and nothing here checks that it matches the OrderData that
     * holds this object.
     */
    private String orderNo;

    /**
     * refundType is read from "type", goodsStatus from "isGet" and refundStatus from "status";
     * renaming these fields keeps those keys, but editing the annotations changes which keys are
     * read.
     */
    @SerializedName("type")
    private int refundType;

    @SerializedName("isGet")
    private int goodsStatus;

    /**
     * price is a String like the order amounts and is not compared with OrderData's payPrice
     * anywhere in this class.
     */
    private String price;

    /**
     * buyerPic and sellerPic stay null when the key is absent; their getters hand out the stored
     * list itself, so a caller that adds or removes items changes this object.
     */
    private List<String> buyerPic;

    private List<String> sellerPic;

    /**
     * buyerDetail and sellerDetail are free text from each side, stored without length or content
     * checks.
     */
    private String buyerDetail;

    private String sellerDetail;

    @SerializedName("status")
    private int refundStatus;

    /**
     * handleTime, createTime, updateTime and outTime are Strings kept as sent, and no format or
     * order among them is enforced.
     */
    private String handleTime;

    private String createTime;

    private String updateTime;

    /**
     * 最晚 收货时间
     */
    private String outTime;

    /**
     * 退货收货信息
     */
    private String addressUser;
    /**
     * addressUser, addressPhone and addressDetail form the return address; OrderData uses the same
     * names for the original delivery address, so code that copies between the two must pick the
     * right object.
     */
    private String addressPhone;
    private String addressDetail;

    /**
     * 物流信息
     */
    private String expressCompany;

    /**
     * expressNo and expressCompany are independent Strings, and either can be null without the
     * other.
     */
    private String expressNo;

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Setters return this for chaining and accept any value, including null.
     */
    public RefundDetailData setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public int getRefundType() {
        return refundType;
    }

    public RefundDetailData setRefundType(int refundType) {
        this.refundType = refundType;
        return this;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public RefundDetailData setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public RefundDetailData setPrice(String price) {
        this.price = price;
        return this;
    }

    public List<String> getBuyerPic() {
        return buyerPic;
    }

    public RefundDetailData setBuyerPic(List<String> buyerPic) {
        this.buyerPic = buyerPic;
        return this;
    }

    public List<String> getSellerPic() {
        return sellerPic;
    }

    public RefundDetailData setSellerPic(List<String> sellerPic) {
        this.sellerPic = sellerPic;
        return this;
    }

    public String getBuyerDetail() {
        return buyerDetail;
    }

    public RefundDetailData setBuyerDetail(String buyerDetail) {
        this.buyerDetail = buyerDetail;
        return this;
    }

    public String getSellerDetail() {
        return sellerDetail;
    }

    public RefundDetailData setSellerDetail(String sellerDetail) {
        this.sellerDetail = sellerDetail;
        return this;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public RefundDetailData setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
        return this;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public RefundDetailData setHandleTime(String handleTime) {
        this.handleTime = handleTime;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public RefundDetailData setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public RefundDetailData setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getOutTime() {
        return outTime;
    }

    public RefundDetailData setOutTime(String outTime) {
        this.outTime = outTime;
        return this;
    }

    public String getAddressUser() {
        return addressUser;
    }

    public RefundDetailData setAddressUser(String addressUser) {
        this.addressUser = addressUser;
        return this;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public RefundDetailData setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
        return this;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public RefundDetailData setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        return this;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public RefundDetailData setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
        return this;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public RefundDetailData setExpressNo(String expressNo) {
        this.expressNo = expressNo;
        return this;
    }
}
