/*
 * Holds delivery details: the recipient's name, phone and address, the courier name, the tracking
 * number, and a list of tracking steps. It implements Android's Parcelable so it can travel
 * between components inside a Bundle or Intent. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and each InfoNode in the list is parcelled the same way
 * through its own CREATOR.
 */
package com.midazo.gamesstore.Data.secondhand;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LogisticsInfo implements Parcelable {
    private String addressUser;
    private String addressPhone;
    private String addressDetail;
    private String expressCompany;
    private String expressNo;
    /**
     * Each node is one tracking step, with a status text and a time.
     */
    private List<InfoNode> expressDetail;

    public String getAddressUser() {
        return addressUser;
    }

    public LogisticsInfo setAddressUser(String addressUser) {
        this.addressUser = addressUser;
        return this;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public LogisticsInfo setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
        return this;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public LogisticsInfo setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        return this;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public LogisticsInfo setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
        return this;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public LogisticsInfo setExpressNo(String expressNo) {
        this.expressNo = expressNo;
        return this;
    }

    public List<InfoNode> getExpressDetail() {
        return expressDetail;
    }

    public LogisticsInfo setExpressDetail(List<InfoNode> expressDetail) {
        this.expressDetail = expressDetail;
        return this;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings and then the node list in a fixed order that the Parcel constructor
     * reads back one for one. Adding, removing or reordering a field on one side only shifts every
     * later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addressUser);
        dest.writeString(this.addressPhone);
        dest.writeString(this.addressDetail);
        dest.writeString(this.expressCompany);
        dest.writeString(this.expressNo);
        // writeTypedList stores the list length before the nodes, or -1 for a null list.
        // createTypedArrayList later turns that -1 back into null.
        dest.writeTypedList(this.expressDetail);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default constructor.
     */
    public LogisticsInfo() {
    }

    protected LogisticsInfo(Parcel in) {
        this.addressUser = in.readString();
        this.addressPhone = in.readString();
        this.addressDetail = in.readString();
        this.expressCompany = in.readString();
        this.expressNo = in.readString();
        this.expressDetail = in.createTypedArrayList(InfoNode.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray
     * supplies typed arrays of the requested size, filled with nulls.
     */
    public static final Parcelable.Creator<LogisticsInfo> CREATOR = new Parcelable.Creator<LogisticsInfo>() {
        @Override
        public LogisticsInfo createFromParcel(Parcel source) {
            return new LogisticsInfo(source);
        }

        @Override
        public LogisticsInfo[] newArray(int size) {
            return new LogisticsInfo[size];
        }
    };

    public static class InfoNode implements Parcelable {
        private String status;
        private String time;

        public String getStatus() {
            return status;
        }

        public InfoNode setStatus(String status) {
            this.status = status;
            return this;
        }

        public String getTime() {
            return time;
        }

        public InfoNode setTime(String time) {
            this.time = time;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.status);
            dest.writeString(this.time);
        }

        public InfoNode() {
        }

        /**
         * Reads status and then time, the same order in which writeToParcel wrote them.
         */
        protected InfoNode(Parcel in) {
            this.status = in.readString();
            this.time = in.readString();
        }

        public static final Parcelable.Creator<InfoNode> CREATOR = new Parcelable.Creator<InfoNode>() {
            @Override
            public InfoNode createFromParcel(Parcel source) {
                return new InfoNode(source);
            }

            @Override
            public InfoNode[] newArray(int size) {
                return new InfoNode[size];
            }
        };
    }
}
