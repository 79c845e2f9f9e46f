/*
 * Carries a user profile as strings plus a list of privilege strings, and can be passed between
 * Android components through a Parcel. A Parcel stores values without field names, so
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order.
 * CREATOR is the hook the platform calls to rebuild instances.
 */
package com.midazo.gamesstore.wxapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WxUserInfo implements Parcelable {
    //普通用户的标识，对当前开发者帐号唯一
    private String openid;
    //微信呢称
    private String nickname;
    //0未知 1男性 2女性
    private String sex;
    //普通用户个人资料填写的省份
    private String province;
    //普通用户个人资料填写的城市
    private String city;
    //国家，如中国为CN
    private String country;
    //用户头像
    private String headimgurl;
    //用户特权信息，json 数组，如微信沃卡用户为（chinaunicom）
    private List<String> privilege;
    //用户统一标识。针对一个微信开放平台帐号下的应用，同一用户的unionid是唯一的。
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public WxUserInfo setOpenid(String openid) {
        this.openid = openid;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public WxUserInfo setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getSex() {
        return sex;
    }

    public WxUserInfo setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public WxUserInfo setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getCity() {
        return city;
    }

    public WxUserInfo setCity(String city) {
        this.city = city;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public WxUserInfo setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public WxUserInfo setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
        return this;
    }

    public List<String> getPrivilege() {
        return privilege;
    }

    public WxUserInfo setPrivilege(List<String> privilege) {
        this.privilege = privilege;
        return this;
    }

    public String getUnionid() {
        return unionid;
    }

    public WxUserInfo setUnionid(String unionid) {
        this.unionid = unionid;
        return this;
    }


    /**
     * Returns 0 because no file descriptors or other special objects are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in the Parcel constructor; a new field
        // has to be added at the same position in both places.
        dest.writeString(this.openid);
        dest.writeString(this.nickname);
        dest.writeString(this.sex);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.headimgurl);
        // Written with writeStringList and read back with createStringArrayList, so a null list
        // comes back as null and a filled list comes back as a new ArrayList.
        dest.writeStringList(this.privilege);
        dest.writeString(this.unionid);
    }

    /**
     * Builds an empty instance, to be filled through the chained setters.
     */
    public WxUserInfo() {
    }

    /**
     * Reads the values back in the order writeToParcel wrote them; any mismatch would shift values
     * into the wrong fields.
     */
    protected WxUserInfo(Parcel in) {
        this.openid = in.readString();
        this.nickname = in.readString();
        this.sex = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.headimgurl = in.readString();
        this.privilege = in.createStringArrayList();
        this.unionid = in.readString();
    }

    /**
     * Parcelable requires this static field; newArray lets the platform create correctly typed
     * arrays.
     */
    public static final Parcelable.Creator<WxUserInfo> CREATOR = new Parcelable.Creator<WxUserInfo>() {
        @Override
        public WxUserInfo createFromParcel(Parcel source) {
            return new WxUserInfo(source);
        }

        @Override
        public WxUserInfo[] newArray(int size) {
            return new WxUserInfo[size];
        }
    };
}
