/*
 * Gson model for a page response: status, msg and one data object that bundles many sections.
 * DataDTO holds lists of class, tag, adv, signconfige and menu entries, one userinfo block,
 * several proclaim strings, a sign count and six share strings. Each nested DTO is a flat set of
 * values bound by @SerializedName and read through getters only, so instances come from Gson
 * rather than being built in code.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PCoinHomePageData {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;

    /**
     * Returns null when the JSON has no data key, so callers check for null before reading any
     * section.
     */
    public DataDTO getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Every list field here is null, not empty, when its key is missing from the JSON, so iterate
     * only after a null check.
     */
    public static class DataDTO {
        @SerializedName("class")
        private List<DataDTO.ClassDTO> classX;
        @SerializedName("tag")
        private List<DataDTO.TagDTO> tag;
        @SerializedName("userinfo")
        private DataDTO.UserinfoDTO userinfo;
        /**
         * All proclaim values are Strings, including the id, so compare them with equals rather
         * than ==.
         */
        @SerializedName("proclaimActivityId")
        private String proclaimActivityId;
        @SerializedName("proclaimActivityImg")
        private String proclaimActivityImg;
        @SerializedName("proclaimWallImg")
        private String proclaimWallImg;
        @SerializedName("proclaimImg")
        private String proclaimImg;
        @SerializedName("proclaimName")
        private String proclaimName;
        @SerializedName("proclaimCheck")
        private String proclaimCheck;
        @SerializedName("adv")
        private List<DataDTO.AdvDTO> adv;
        /**
         * signnumber is a primitive int, so an absent key deserializes as 0.
         */
        @SerializedName("signnumber")
        private int signnumber;
        /**
         * Each SignconfigeDTO carries its own days, credits and isget values, and the list keeps
         * the order of the JSON array.
         */
        @SerializedName("signconfige")
        private List<DataDTO.SignconfigeDTO> signconfige;
        @SerializedName("menu")
        private List<DataDTO.MenuDTO> menu;
        @SerializedName("shareImg")
        private String shareImg;
        @SerializedName("shareTitle")
        private String shareTitle;
        @SerializedName("shareDescription")
        private String shareDescription;
        /**
         * The share values sit flat on DataDTO here, whereas PCoinMedalWallData groups the same
         * six keys under a ShareDTO object.
         */
        @SerializedName("shareUrl")
        private String shareUrl;
        @SerializedName("shareWeiboTitle")
        private String shareWeiboTitle;
        @SerializedName("shareWechatpyqTitle")
        private String shareWechatpyqTitle;

        public List<DataDTO.ClassDTO> getClassX() {
            return classX;
        }

        public List<DataDTO.TagDTO> getTag() {
            return tag;
        }

        public DataDTO.UserinfoDTO getUserinfo() {
            return userinfo;
        }

        public String getProclaimActivityId() {
            return proclaimActivityId;
        }

        public String getProclaimActivityImg() {
            return proclaimActivityImg;
        }

        public String getProclaimWallImg() {
            return proclaimWallImg;
        }

        public String getProclaimImg() {
            return proclaimImg;
        }

        public String getProclaimName() {
            return proclaimName;
        }

        public String getProclaimCheck() {
            return proclaimCheck;
        }

        public List<DataDTO.AdvDTO> getAdv() {
            return adv;
        }

        public int getSignnumber() {
            return signnumber;
        }

        public List<DataDTO.SignconfigeDTO> getSignconfige() {
            return signconfige;
        }

        public List<DataDTO.MenuDTO> getMenu() {
            return menu;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDescription() {
            return shareDescription;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareWeiboTitle() {
            return shareWeiboTitle;
        }

        public String getShareWechatpyqTitle() {
            return shareWechatpyqTitle;
        }

        /**
         * Every AdvDTO field is a String, id included, while ClassDTO, TagDTO and MenuDTO use int
         * ids.
         */
        public static class AdvDTO {
            @SerializedName("type")
            private String type;
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("img")
            private String img;

            public String getType() {
                return type;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }

        /**
         * ClassDTO and TagDTO have identical fields (a name and an int id) but remain separate
         * types, bound to different JSON lists.
         */
        public static class ClassDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("id")
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Declares no fields, so any JSON mapped to it yields an object with no data.
         */
        public static class ListDTO {
        }

        public static class MenuDTO {
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * isget, credits and days are primitive ints, so keys missing from an element read as 0.
         */
        public static class SignconfigeDTO {
            @SerializedName("isget")
            private int isget;
            @SerializedName("credits")
            private int credits;
            @SerializedName("days")
            private int days;

            public int getIsget() {
                return isget;
            }

            public int getCredits() {
                return credits;
            }

            public int getDays() {
                return days;
            }
        }

        public static class TagDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("id")
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * credits and exchangedNum are ints while jsMoney, uid, img and username are Strings, so
         * any number formatting of jsMoney is left to the caller.
         */
        public static class UserinfoDTO {
            @SerializedName("credits")
            private int credits;
            @SerializedName("exchangedNum")
            private int exchangedNum;
            @SerializedName("jsMoney")
            private String jsMoney;
            @SerializedName("uid")
            private String uid;
            @SerializedName("img")
            private String img;
            @SerializedName("username")
            private String username;

            public int getCredits() {
                return credits;
            }

            public int getExchangedNum() {
                return exchangedNum;
            }

            public String getJsMoney() {
                return jsMoney;
            }

            public String getUid() {
                return uid;
            }

            public String getImg() {
                return img;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
