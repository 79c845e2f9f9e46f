/*
 * Gson-mapped payload with a title, content and share fields, plus a list of ListDTO entries. Each
 * entry describes one item through images, names, platform strings, scores and tags. It also holds
 * the start and end times and a price pair taken from the @SerializedName keys. Every scalar in an
 * entry is a String, so comparisons of times, prices or counts need parsing by the caller.
 */
package com.midazo.gamesstore.Data.groupbuy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupBuyListData {
    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("sahreTitle")
    private String sahreTitle;
    @SerializedName("shareDesc")
    private String shareDesc;
    @SerializedName("shareImg")
    private String shareImg;
    @SerializedName("shareUrl")
    private String shareUrl;

    public List<ListDTO> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSahreTitle() {
        return sahreTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * One entry of the list; all fields are read-only through getters.
     */
    public static class ListDTO {
        @SerializedName("img")
        private String img;
        @SerializedName("flash")
        private String flash;
        @SerializedName("mpic")
        private String mpic;
        @SerializedName("cutpic")
        private List<String> cutpic;
        @SerializedName("date")
        private String date;
        @SerializedName("tag")
        private List<String> tag;
        @SerializedName("name")
        private String name;
        @SerializedName("ename")
        private String ename;
        @SerializedName("plat")
        private String plat;
        @SerializedName("platimg")
        private String platimg;
        @SerializedName("content")
        private String content;
        @SerializedName("steamPf")
        private String steamPf;
        @SerializedName("ignPf")
        private List<String> ignPf;
        @SerializedName("num")
        private String num;
        @SerializedName("starttime")
        private String starttime;
        @SerializedName("endtime")
        private String endtime;
        @SerializedName("kucun")
        private String kucun;
        @SerializedName("price")
        private String price;
        @SerializedName("oldprice")
        private String oldprice;
        @SerializedName("cid")
        private String cid;

        public String getImg() {
            return img;
        }

        public String getFlash() {
            return flash;
        }

        public String getMpic() {
            return mpic;
        }

        public List<String> getCutpic() {
            return cutpic;
        }

        public String getDate() {
            return date;
        }

        public List<String> getTag() {
            return tag;
        }

        public String getName() {
            return name;
        }

        public String getEname() {
            return ename;
        }

        public String getPlat() {
            return plat;
        }

        public String getPlatimg() {
            return platimg;
        }

        public String getContent() {
            return content;
        }

        public String getSteamPf() {
            return steamPf;
        }

        public List<String> getIgnPf() {
            return ignPf;
        }

        public String getNum() {
            return num;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getKucun() {
            return kucun;
        }

        public String getPrice() {
            return price;
        }

        public String getOldprice() {
            return oldprice;
        }

        public String getCid() {
            return cid;
        }
    }
}
