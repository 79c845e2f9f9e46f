/*
 * Three strings attached to an order item, parceled in the fixed order tagname, vtitle, vurl,
 * which the Parcel constructor reads back in the same order.
 */
package com.midazo.gamesstore.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderGoodsPlatData implements Parcelable {
    private String tagname;
    private String vtitle;
    private String vurl;

    protected OrderGoodsPlatData(Parcel in) {
        tagname = in.readString();
        vtitle = in.readString();
        vurl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagname);
        dest.writeString(vtitle);
        dest.writeString(vurl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readParcelable in OrderGoodsData finds this CREATOR through the class loader to rebuild a
     * nested plat.
     */
    public static final Creator<OrderGoodsPlatData> CREATOR = new Creator<OrderGoodsPlatData>() {
        @Override
        public OrderGoodsPlatData createFromParcel(Parcel in) {
            return new OrderGoodsPlatData(in);
        }

        @Override
        public OrderGoodsPlatData[] newArray(int size) {
            return new OrderGoodsPlatData[size];
        }
    };

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getVtitle() {
        return vtitle;
    }

    public void setVtitle(String vtitle) {
        this.vtitle = vtitle;
    }

    public String getVurl() {
        return vurl;
    }

    public void setVurl(String vurl) {
        this.vurl = vurl;
    }

    /**
     * Builds an empty instance, since the Parcel constructor is protected; all three fields start
     * null.
     */
    public OrderGoodsPlatData() {
    }
}
