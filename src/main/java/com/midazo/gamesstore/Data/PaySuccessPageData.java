/*
 * Maps one JSON response onto Gson-bound fields. The top-level object carries order info, ad and
 * sale-item arrays, activity, lottery and turntable blocks, and two account strings, and each
 * static nested class maps one nested JSON object. Fields without @SerializedName use their own
 * field name as the key. Nothing here validates or converts data: getters return exactly what Gson
 * set, so a missing key leaves an object field null and an int field 0.
 */
package com.midazo.gamesstore.Data;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.midazo.gamesstore.Data.silenceactive.ActivelistData;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaySuccessPageData {

    private String classid;

    /**
     * Read through ErrorHandleAdapterFactory instead of Gson's reflective default; lottery and
     * ubactivelist carry the same annotation, so all three of these fields share that factory's
     * handling while the other fields do not.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("activelist")
    private List<ActivelistData> activelist;

    /**
     * Filled from the JSON key "guanggao" and left null when that key is absent, because the array
     * has no initial value; check it for null before iterating.
     */
    @SerializedName("guanggao")
    private Ad[] ads;

    /**
     * Filled from the key "prosale"; like ads, it is null rather than empty when the key is
     * missing.
     */
    @SerializedName("prosale")
    private Barter[] barters;

    private Info info;
    /**
     * A primitive int, so a missing key reads as 0 and cannot be told apart from an explicit 0 in
     * the JSON.
     */
    private int isactivityzt;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("lottery")
    private LotteryDTO lottery;

    /**
     * Has no custom adapter, so Gson's reflective mapping reads this block, including its nested
     * commodity object.
     */
    @SerializedName("turntable")
    private TurntableData turntable;

    /**
     * Also a primitive int: absent means 0.
     */
    @SerializedName("isubi")
    private int isubi;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("ubactivelist")
    private Ubactivelist ubactivelist;


    private String steamaccount;

    @SerializedName("ubiaccount")//关联育碧账号
    private String ubiaccount;

    public Barter[] getBarters() {
        return barters;
    }

    public Ad[] getAds() {
        return ads;
    }

    public Info getInfo() {
        return info;
    }

    public int getIsactivityzt() {
        return isactivityzt;
    }

    public void setIsactivityzt(int isactivityzt) {
        this.isactivityzt = isactivityzt;
    }

    public TurntableData getTurntable() {
        return turntable;
    }

    public void setTurntable(TurntableData turntable) {
        this.turntable = turntable;
    }

    public Ubactivelist getUbactivelist() {
        return ubactivelist;
    }

    public void setUbactivelist(Ubactivelist ubactivelist) {
        this.ubactivelist = ubactivelist;
    }

    public LotteryDTO getLottery() {
        return lottery;
    }

    public void setLottery(LotteryDTO lottery) {
        this.lottery = lottery;
    }

    public String getSteamaccount() {
        return steamaccount;
    }

    public void setSteamaccount(String steamaccount) {
        this.steamaccount = steamaccount;
    }

    public List<ActivelistData> getActivelist() {
        return activelist;
    }

    public void setActivelist(List<ActivelistData> activelist) {
        this.activelist = activelist;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }
    public void setIsubi(int isubi) {
        this.isubi = isubi;
    }

    public int getIsubi() {
        return isubi;
    }

    public String getUbiaccount() {
        return ubiaccount;
    }

    public void setUbiaccount(String ubiaccount) {
        this.ubiaccount = ubiaccount;
    }

    /**
     * Uses boxed Integer and Long, so missing keys leave these fields null rather than 0; unboxing
     * getCount() or getEndtime() into a primitive without a null check throws
     * NullPointerException.
     */
    @SuppressWarnings("unused")
    public static class LotteryDTO {
        @SerializedName("isshow")
        private Integer isshow;
        @SerializedName("count")
        private Integer count;

        @SerializedName("msg")
        private String msg;
        @SerializedName("url")
        private String url;
        @SerializedName("endtime")
        private Long endtime;

        @SerializedName("time")
        private Long time;

        public Integer getIsshow() {
            return isshow;
        }

        public void setIsshow(Integer isshow) {
            this.isshow = isshow;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Long getEndtime() {
            return endtime;
        }

        public void setEndtime(Long endtime) {
            this.endtime = endtime;
        }

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }

    /**
     * Has getters only, so its fields are set only by Gson through reflection. The implicit no-arg
     * constructor runs the initializer, so orderId is "" when "orderid" is absent, while price has
     * no default and stays null.
     */
    public static class Info {
        @SerializedName("orderid")
        private String orderId = "";

        private String price;

        public String getOrderId() {
            return orderId;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Read-only like Info. type starts as "" and so is non-null when its key is missing; img and
     * url stay null.
     */
    public static class Ad {
        private String img;
        private String url;
        private String type = "";

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Read-only. oldPrice comes from the key "oldprice". Both prices are kept as the strings sent
     * and are never parsed as numbers. id defaults to "" and name and img do not.
     */
    public static class Barter {
        private String name;
        private String img;

        @SerializedName("oldprice")
        private String oldPrice;

        private String price;
        private String id = "";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Unlike Info and Ad, this block has setters, so code can build or change it after parsing.
     */
    public static class Ubactivelist {
        @SerializedName("activeurl")
        private String activeurl;
        @SerializedName("name")
        private String name;

        public String getActiveurl() {
            return activeurl;
        }

        public void setActiveurl(String activeurl) {
            this.activeurl = activeurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Holds the turntable block; its commodity field is another nested object, so a missing
     * "commodity" key leaves getCommodity() null.
     */
    public static class TurntableData{

        @SerializedName("fid")
        private String fid;
        @SerializedName("orderid")
        private String orderid;
        @SerializedName("commodity")
        private CommodityData commodity;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public CommodityData getCommodity() {
            return commodity;
        }

        public void setCommodity(CommodityData commodity) {
            this.commodity = commodity;
        }
        /**
         * Plain mapping of three string keys, with price kept as text.
         */
        public static class CommodityData{

            @SerializedName("img")
            private String img;
            @SerializedName("name")
            private String name;
            @SerializedName("price")
            private String price;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
