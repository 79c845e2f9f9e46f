/*
 * Holds one second-hand order as Gson reads it from a response: goods, prices, delivery address,
 * pay and order state, timestamps, both parties, and nested refund, coupon and logistics objects.
 * Every field is private with a getter and a setter, and each setter returns the same instance, so
 * calls chain as in new OrderData().setOrderNo(no).setGoodsId(id). Nothing is validated or derived
 * here. Status codes, prices and times keep whatever the server sent, and a key missing from the
 * JSON leaves its field at the Java default: null for objects and 0 for ints.
 */
package com.midazo.gamesstore.Data.secondhand;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class OrderData {
    private String orderNo;

    /**
     * goodsPrice, expressPrice, payPrice and sellerGetPrice are all Strings, and nothing here
     * parses or adds them, so any sum or comparison must parse them first and cope with null.
     */
    private String goodsPrice;

    private String expressPrice;

    /**
     * goodsId is an int, so a missing key reads as 0, which this class cannot tell apart from a
     * real id of 0.
     */
    private int goodsId;
    private String goodsTitle;
    private String goodsPic;

    /**
     * 买家付款价格
     */
    private String payPrice;

    /**
     * 卖家实际收款价格
     */
    private String sellerGetPrice;

    /**
     * The delivery address is three separate strings rather than a nested object; RefundDetailData
     * has its own three fields with the same names for a different address.
     */
    private String addressUser;
    private String addressPhone;
    private String addressDetail;

    /**
     * payType, payStatus, orderStatus and refundStatus are bare int codes; no constants or checks
     * here give their meanings, so callers compare raw numbers.
     */
    private int payType;

    /**
     * Every time field is a String kept as received; no format is enforced, and no order between,
     * for example, payTime and payEndTime is checked.
     */
    private String payTime;//支付时间

    private int payStatus;

    private int orderStatus;

    /**
     * refundStatus sits beside refundDetail, which has its own refundStatus read from the "status"
     * key; nothing here keeps the two in step.
     */
    private int refundStatus;

    private String createTime;

    private String sellerNickName;
    private String sellerUserAvatar;
    private String buyerNickName;
    private String buyerUserAvatar;

    private String deliveryTime;//发货时间
    private String payEndTime;//付款截止

    private String receiveTime; //确认收货时间
    private String receiveOutTime;//收货最晚时间

    private String cancelReason;
    /**
     * canceller is an int code stored next to the cancelReason text, and both stay at their
     * defaults unless the response sends them.
     */
    private int canceller;

    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    private RefundDetailData refundDetail;

    private String sellerUserId;
    @SerializedName("buyUserId")
    private String buyerUserId;

    /**
     * 是否评论
     */
    @SerializedName("isVote")
    private int isEvaluated;

    /**
     * The coupon arrives as a DiscountData object; the order has no separate discount-amount
     * field, so a price breakdown must combine this object with the String prices above.
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    private DiscountData couponDetail;

    /**
     * 是否虚拟物品
     */
    private int isUnreal;

    /**
     * gameKey is a plain String held beside the isUnreal flag; nothing here ties the two together,
     * so either can be set whatever the other holds.
     */
    private String gameKey;

    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    private LogisticsInfo logistics;

    /**
     * Getters return fields exactly as stored, so getRefundDetail, getCouponDetail and
     * getLogistics can return null, and callers must check before dereferencing.
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Each setter assigns its field and returns this, with no null or range check, so a chain can
     * build an order with any mix of values.
     */
    public OrderData setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public OrderData setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
        return this;
    }

    public String getExpressPrice() {
        return expressPrice;
    }

    public OrderData setExpressPrice(String expressPrice) {
        this.expressPrice = expressPrice;
        return this;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public OrderData setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public OrderData setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
        return this;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public OrderData setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
        return this;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public OrderData setPayPrice(String payPrice) {
        this.payPrice = payPrice;
        return this;
    }

    public String getSellerGetPrice() {
        return sellerGetPrice;
    }

    public OrderData setSellerGetPrice(String sellerGetPrice) {
        this.sellerGetPrice = sellerGetPrice;
        return this;
    }

    public String getAddressUser() {
        return addressUser;
    }

    public OrderData setAddressUser(String addressUser) {
        this.addressUser = addressUser;
        return this;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public OrderData setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
        return this;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public OrderData setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        return this;
    }

    public int getPayType() {
        return payType;
    }

    public OrderData setPayType(int payType) {
        this.payType = payType;
        return this;
    }

    public String getPayTime() {
        return payTime;
    }

    public OrderData setPayTime(String payTime) {
        this.payTime = payTime;
        return this;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public OrderData setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        return this;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public OrderData setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public OrderData setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public OrderData setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getSellerNickName() {
        return sellerNickName;
    }

    public OrderData setSellerNickName(String sellerNickName) {
        this.sellerNickName = sellerNickName;
        return this;
    }

    public String getSellerUserAvatar() {
        return sellerUserAvatar;
    }

    public OrderData setSellerUserAvatar(String sellerUserAvatar) {
        this.sellerUserAvatar = sellerUserAvatar;
        return this;
    }

    public String getBuyerNickName() {
        return buyerNickName;
    }

    public OrderData setBuyerNickName(String buyerNickName) {
        this.buyerNickName = buyerNickName;
        return this;
    }

    public String getBuyerUserAvatar() {
        return buyerUserAvatar;
    }

    public OrderData setBuyerUserAvatar(String buyerUserAvatar) {
        this.buyerUserAvatar = buyerUserAvatar;
        return this;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public OrderData setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
        return this;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public OrderData setPayEndTime(String payEndTime) {
        this.payEndTime = payEndTime;
        return this;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public OrderData setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
        return this;
    }

    public String getReceiveOutTime() {
        return receiveOutTime;
    }

    public OrderData setReceiveOutTime(String receiveOutTime) {
        this.receiveOutTime = receiveOutTime;
        return this;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public OrderData setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
        return this;
    }

    public int getCanceller() {
        return canceller;
    }

    public OrderData setCanceller(int canceller) {
        this.canceller = canceller;
        return this;
    }

    /**
     * The stored RefundDetailData object itself is returned, so changes made through it show up in
     * this order.
     */
    public RefundDetailData getRefundDetail() {
        return refundDetail;
    }

    public OrderData setRefundDetail(RefundDetailData refundDetail) {
        this.refundDetail = refundDetail;
        return this;
    }

    public String getSellerUserId() {
        return sellerUserId;
    }

    public OrderData setSellerUserId(String sellerUserId) {
        this.sellerUserId = sellerUserId;
        return this;
    }

    public String getBuyerUserId() {
        return buyerUserId;
    }

    public OrderData setBuyerUserId(String buyerUserId) {
        this.buyerUserId = buyerUserId;
        return this;
    }

    public int getIsEvaluated() {
        return isEvaluated;
    }

    public OrderData setIsEvaluated(int isEvaluated) {
        this.isEvaluated = isEvaluated;
        return this;
    }

    public DiscountData getCouponDetail() {
        return couponDetail;
    }

    public OrderData setCouponDetail(DiscountData couponDetail) {
        this.couponDetail = couponDetail;
        return this;
    }

    public int getIsUnreal() {
        return isUnreal;
    }

    public OrderData setIsUnreal(int isUnreal) {
        this.isUnreal = isUnreal;
        return this;
    }

    public String getGameKey() {
        return gameKey;
    }

    public OrderData setGameKey(String gameKey) {
        this.gameKey = gameKey;
        return this;
    }

    public LogisticsInfo getLogistics() {
        return logistics;
    }

    public OrderData setLogistics(LogisticsInfo logistics) {
        this.logistics = logistics;
        return this;
    }
}
