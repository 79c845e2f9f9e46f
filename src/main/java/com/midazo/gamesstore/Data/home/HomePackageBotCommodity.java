/*
 * Holds a titled block with a more string and a list of NodeData records, each mixing string and
 * int fields. Neither class has setters, so values come only from inside the class or by
 * reflection.
 */
package com.midazo.gamesstore.Data.home;

import java.util.List;

public class HomePackageBotCommodity {
    /**
     * When unset, the list stays null rather than empty, so iterate it only after a null check.
     */
    private List<NodeData> node;
    private String title;
    private String more;

    public List<NodeData> getNode() {
        return node;
    }

    public String getTitle() {
        return title;
    }

    public String getMore() {
        return more;
    }

    /**
     * price and oldprice are both strings, so comparing them or doing arithmetic with them needs
     * parsing first.
     */
    public static class NodeData {
        private String title;
        /**
         * Defaults to 0 when never set, as do type, newLowest and status below.
         */
        private int iscoupon;
        private String price;
        private String etitle;
        private String oldprice;
        private String plat;
        private String platimg_white;
        private String img;
        private String cid;
        private String id;
        private int type;
        private int newLowest;
        private int status;
        /**
         * starttime and endtime are plain strings that nothing here parses, so their format is
         * whatever was stored.
         */
        private String starttime;
        private String endtime;
        private String zk;
        private String couponTxt;

        public String getTitle() {
            return title;
        }

        public int getIscoupon() {
            return iscoupon;
        }

        public String getPrice() {
            return price;
        }

        public String getEtitle() {
            return etitle;
        }

        public String getOldprice() {
            return oldprice;
        }

        public String getPlat() {
            return plat;
        }

        public String getPlatimg_white() {
            return platimg_white;
        }

        public String getImg() {
            return img;
        }

        public String getCid() {
            return cid;
        }

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getNewLowest() {
            return newLowest;
        }

        public int getStatus() {
            return status;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getZk() {
            return zk;
        }

        public String getCouponTxt() {
            return couponTxt;
        }
    }
}
