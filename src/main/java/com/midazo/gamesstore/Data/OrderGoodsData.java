/*
 * Describes one line item of an order, and is Parcelable so it can travel inside OrderData's goods
 * list. It carries a nested OrderGoodsPlatData that is written as a child Parcelable. The Parcel
 * constructor must read the 24 values in the order writeToParcel writes them.
 */
package com.midazo.gamesstore.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderGoodsData implements Parcelable {
    public String id;
    public String name;
    public String price;
    public String img;
    public String num;
    public String pid;
    public String cid;
    public String state;
    public String keystr = "";
    public String info = "";
    public String jihuo = "";
    public String return_desc = "";
    public String kdcontent="";
    public String kdtime="";
    /**
     * Defaults apply only to objects built with the no-arg constructor; the Parcel constructor
     * overwrites them with whatever was written, null included.
     */
    public String type="1";
    public String ubgoodactionurl="";
    public String userinfo="";
    public String username="";
    public String classid;
    public String orderstr;
    public String activestatus;
    public String steamurl;
    public OrderGoodsPlatData plat;

    private int item_type = 0;
    /**
     * Prepends the fixed image host to img by concatenation, e.g. "/p.png" becomes the prefix plus
     * "/p.png"; a null img yields the prefix plus "null".
     */
    public String GetImg(){
        return "https://img.shop.example"+img;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public OrderGoodsPlatData getPlat() {
        return plat;
    }

    public void setPlat(OrderGoodsPlatData plat) {
        this.plat = plat;
    }

    /**
     * num is read before img, and activestatus before orderstr, which differs from declaration
     * order but matches writeToParcel; the two sides must keep matching or every later value
     * shifts.
     */
    protected OrderGoodsData(Parcel in) {
        id = in.readString();
        name = in.readString();
        price = in.readString();
        num = in.readString();
        img = in.readString();
        pid = in.readString();
        cid = in.readString();
        state = in.readString();
        keystr = in.readString();
        info = in.readString();
        jihuo = in.readString();
        return_desc = in.readString();
        kdcontent = in.readString();
        kdtime = in.readString();
        type = in.readString();
        ubgoodactionurl = in.readString();
        userinfo = in.readString();
        username = in.readString();
        // Returns null when a null plat was written, otherwise rebuilds it through
        // OrderGoodsPlatData's CREATOR using that class's loader.
        plat = in.readParcelable(OrderGoodsPlatData.class.getClassLoader());
        item_type = in.readInt();
        classid = in.readString();
        activestatus = in.readString();
        orderstr = in.readString();
        steamurl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(num);
        dest.writeString(img);
        dest.writeString(pid);
        dest.writeString(cid);
        dest.writeString(state);
        dest.writeString(keystr);
        dest.writeString(info);
        dest.writeString(jihuo);
        dest.writeString(return_desc);
        dest.writeString(kdcontent);
        dest.writeString(kdtime);
        dest.writeString(type);
        dest.writeString(ubgoodactionurl);
        dest.writeString(userinfo);
        dest.writeString(username);
        // Passes flags on so the nested object is written under the same flags; a null plat is
        // written as a null marker, not skipped.
        dest.writeParcelable(plat, flags);
        dest.writeInt(item_type);
        dest.writeString(classid);
        dest.writeString(activestatus);
        dest.writeString(orderstr);
        dest.writeString(steamurl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderGoodsData> CREATOR = new Creator<OrderGoodsData>() {
        @Override
        public OrderGoodsData createFromParcel(Parcel in) {
            return new OrderGoodsData(in);
        }

        @Override
        public OrderGoodsData[] newArray(int size) {
            return new OrderGoodsData[size];
        }
    };

    public String getName() {
        return name;
    }

    /**
     * Public no-arg constructor for building items field by field, as addOrderGoods in OrderData
     * does; the Parcel one is protected.
     */
    public OrderGoodsData() {
    }
}
