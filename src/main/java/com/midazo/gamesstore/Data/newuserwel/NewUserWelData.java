/*
 * Gson model with help and content strings, an int isget, a coupon list, a top list, a commodity
 * map keyed by string and a list of titled sections that hold node entries. TopDTO and
 * ListDTO.NodeDTO read the same seven JSON keys but are separate classes. Both let ename be
 * rewritten after parsing, and the outer top and list fields can be replaced as well.
 */
package com.midazo.gamesstore.Data.newuserwel;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class NewUserWelData {
    @SerializedName("helpurl")
    private String helpurl;
    @SerializedName("content")
    private String content;
    @SerializedName("oldcontent")
    private String oldcontent;
    /**
     * A primitive int, so it is 0 when absent, the same as an explicit 0.
     */
    @SerializedName("isget")
    private int isget;
    /**
     * Each coupon keeps only money as a String, and Gson ignores any other keys in a coupon
     * object.
     */
    @SerializedName("coupon")
    private List<CouponDTO> coupon;
    @SerializedName("top")
    private List<TopDTO> top;
    /**
     * Keyed by the JSON object's property names, with iteration in JSON order, and each value
     * keeps only ename.
     */
    @SerializedName("commodity")
    private Map<String, CommodityDTO> commodity;
    @SerializedName("list")
    private List<ListDTO> list;

    public String getHelpurl() {
        return helpurl;
    }

    public String getContent() {
        return content;
    }

    public String getOldcontent() {
        return oldcontent;
    }

    public int getIsget() {
        return isget;
    }

    public List<CouponDTO> getCoupon() {
        return coupon;
    }

    public List<TopDTO> getTop() {
        return top;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getTop.
     */
    public void setTop(List<TopDTO> top) {
        this.top = top;
    }

    public Map<String, CommodityDTO> getCommodity() {
        return commodity;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Same as setTop, in that the given list is stored as is, not copied.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class CommodityDTO {
        @SerializedName("ename")
        private String ename;

        public String getEname() {
            return ename;
        }
    }

    public static class CouponDTO {
        @SerializedName("money")
        private String money;

        public String getMoney() {
            return money;
        }
    }

    public static class ListDTO {
        @SerializedName("title")
        private String title;
        @SerializedName("ntitle")
        private String ntitle;
        /**
         * Gson builds one NodeDTO for each element of the node array, keeping the array's order.
         */
        @SerializedName("node")
        private List<ListDTO.NodeDTO> node;

        public String getTitle() {
            return title;
        }

        public String getNtitle() {
            return ntitle;
        }

        public List<ListDTO.NodeDTO> getNode() {
            return node;
        }

        public static class NodeDTO {
            @SerializedName("img")
            private String img;
            @SerializedName("name")
            private String name;
            @SerializedName("price")
            private String price;
            @SerializedName("ename")
            private String ename;
            /**
             * A boxed Integer, so an absent num is null and unboxing it unchecked throws
             * NullPointerException. Gson also accepts a numeric string such as "3".
             */
            @SerializedName("num")
            private Integer num;
            @SerializedName("id")
            private String id;
            @SerializedName("pid")
            private String pid;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getEname() {
                return ename;
            }

            /**
             * Replaces the parsed ename in place; ename is the only NodeDTO field with a setter.
             */
            public void setEname(String ename) {
                this.ename = ename;
            }

            public Integer getNum() {
                return num;
            }

            public String getId() {
                return id;
            }

            public String getPid() {
                return pid;
            }
        }
    }

    /**
     * Uses the same JSON keys as ListDTO.NodeDTO but is its own class, so a value of one type
     * can't be passed where the other is expected.
     */
    public static class TopDTO {
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;
        @SerializedName("ename")
        private String ename;
        @SerializedName("price")
        private String price;
        /**
         * Boxed like NodeDTO.num, so it is null when absent.
         */
        @SerializedName("num")
        private Integer num;
        @SerializedName("id")
        private String id;
        @SerializedName("pid")
        private String pid;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getEname() {
            return ename;
        }

        /**
         * Like NodeDTO.setEname, this is the only field in the class that can change after
         * parsing.
         */
        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getPrice() {
            return price;
        }

        public Integer getNum() {
            return num;
        }

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }
    }
}
