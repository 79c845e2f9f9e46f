/*
 * Holds an order and its goods list, and can be passed between Android components as a Parcelable.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * calls that constructor when a Parcel is unpacked. Goods go into the final vGoods list through
 * addOrderGoods and are read back through getvGoods. Some setters return this for chaining while
 * others return void.
 */
package com.midazo.gamesstore.Data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OrderData implements Parcelable {
    /**
     * authkey, movebuy, isactivityzt, activityztTxt and from_where are never written to the
     * Parcel, so after a round trip they hold null or 0, whatever they held before.
     */
    private String authkey;
    private String ordertime;
    private String ordertype;
    private String ordertmoney;
    private int isget = 0;
    private int movebuy = 0;
    private String goodsnum;
    private String kd;
    private String orderid;
    private int isshiwu = 0;
    private int item_type = 0;
    private int refund_type = 0;
    private int showAllowance;
    private String allowanceNum;
    private String from_where;
    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    private int isactivityzt;
    private String activityztTxt;

    public String getOrdertime() {
        return ordertime;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getOrdertmoney() {
        return ordertmoney;
    }

    public int getIsget() {
        return isget;
    }

    public void setIsget(int isget) {
        this.isget = isget;
    }

    public int getMovebuy() {
        return movebuy;
    }

    public void setMovebuy(int movebuy) {
        this.movebuy = movebuy;
    }

    public String getAuthkey() {
        return authkey;
    }

    public OrderData setAuthkey(String authkey) {
        this.authkey = authkey;
        return this;
    }

    public int getIsactivityzt() {
        return isactivityzt;
    }

    public OrderData setIsactivityzt(int isactivityzt) {
        this.isactivityzt = isactivityzt;
        return this;
    }

    public String getActivityztTxt() {
        return activityztTxt;
    }

    public void setActivityztTxt(String activityztTxt) {
        this.activityztTxt = activityztTxt;
    }

    public String getKd() {
        return kd;
    }

    public String getGoodsnum() {
        return goodsnum;
    }

    public String getOrderid() {
        return orderid;
    }

    /**
     * Returns the list itself rather than a copy, so adding to or clearing the returned list
     * changes this order.
     */
    public ArrayList<OrderGoodsData> getvGoods() {
        return vGoods;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public void setOrdertmoney(String ordertmoney) {
        this.ordertmoney = ordertmoney;
    }

    public void setKd(String kd) {
        this.kd = kd;
    }

    public void setGoodsnum(String goodsnum) {
        this.goodsnum = goodsnum;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getIsshiwu() {
        return isshiwu;
    }

    public void setIsshiwu(int isshiwu) {
        this.isshiwu = isshiwu;
    }

    /**
     * Final and created in both constructors, so it is never null; it starts empty.
     */
    private final ArrayList<OrderGoodsData> vGoods;

    public OrderData() {
        vGoods = new ArrayList<>();
    }

    /**
     * Builds one OrderGoodsData from the five values and appends it; every other field keeps its
     * default, e.g. type is "1" and keystr is "". Duplicates are not checked, so two calls with
     * the same id add two entries.
     */
    public void addOrderGoods(String id, String name, String price,String img,String num){
        OrderGoodsData goodsData = new OrderGoodsData();
        goodsData.id = id;
        goodsData.name = name;
        goodsData.img = img;
        goodsData.price = price;
        goodsData.num = num;
        vGoods.add(goodsData);
    }

    /**
     * Appends the given object itself without copying, so later changes to it show up in this
     * order's list.
     */
    public void addOrderGoods(OrderGoodsData data){vGoods.add(data);}



    /**
     * Reads in the same order writeToParcel writes: six strings, four ints, the goods list, one
     * int, one string. Swapping two reads, or adding a field on one side only, shifts every later
     * value.
     */
    protected OrderData(Parcel in) {
        ordertime = in.readString();
        ordertype = in.readString();
        ordertmoney = in.readString();
        kd = in.readString();
        goodsnum = in.readString();
        orderid = in.readString();
        isget = in.readInt();
        isshiwu = in.readInt();
        item_type = in.readInt();
        refund_type = in.readInt();
        // The list must exist before readList, which appends into it; the OrderGoodsData class
        // loader lets each element be rebuilt through its CREATOR.
        vGoods = new ArrayList<OrderGoodsData>();
        in.readList(vGoods, OrderGoodsData.class.getClassLoader());
        showAllowance = in.readInt();
        allowanceNum = in.readString();
    }

    /**
     * Write order is the contract with the Parcel constructor; a new field must be added at the
     * same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ordertime);
        dest.writeString(ordertype);
        dest.writeString(ordertmoney);
        dest.writeString(kd);
        dest.writeString(goodsnum);
        dest.writeString(orderid);
        dest.writeInt(isget);
        dest.writeInt(isshiwu);
        dest.writeInt(item_type);
        dest.writeInt(refund_type);
        // writeList writes the size and then each element, and OrderGoodsData elements go through
        // their own writeToParcel.
        dest.writeList(vGoods);
        dest.writeInt(showAllowance);
        dest.writeString(allowanceNum);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract requires this static field; createFromParcel delegates to the
     * Parcel constructor and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<OrderData> CREATOR = new Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel in) {
            return new OrderData(in);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public int getShowAllowance() {
        return showAllowance;
    }

    public OrderData setShowAllowance(int showAllowance) {
        this.showAllowance = showAllowance;
        return this;
    }

    public String getAllowanceNum() {
        return allowanceNum;
    }

    public OrderData setAllowanceNum(String allowanceNum) {
        this.allowanceNum = allowanceNum;
        return this;
    }

    public void setFrom_where(String from_where) {
        this.from_where = from_where;
    }
    public String getFrom_where() {
        return from_where;
    }

}
