/*
 * Gson model for a response with an int status and a data object in three parts: a single
 * proclaimTask, a list of proclaimList groups and a share block. Each ProclaimListDTO pairs a time
 * string with its own list of entries, so entries sit two list levels deep. All nested types are
 * read through getters only and filled by Gson.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PCoinMedalWallData {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private DataDTO data;

    /**
     * status is a primitive int, so a response lacking the key reads as 0.
     */
    public int getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("proclaimTask")
        private DataDTO.ProclaimTaskDTO proclaimTask;
        /**
         * Reaching one entry takes two lookups, getProclaimList().get(i).getList().get(j), and
         * either list may be null if its key is absent.
         */
        @SerializedName("proclaimList")
        private List<DataDTO.ProclaimListDTO> proclaimList;
        @SerializedName("share")
        private DataDTO.ShareDTO share;

        public DataDTO.ProclaimTaskDTO getProclaimTask() {
            return proclaimTask;
        }

        public List<DataDTO.ProclaimListDTO> getProclaimList() {
            return proclaimList;
        }

        public DataDTO.ShareDTO getShare() {
            return share;
        }

        /**
         * Has the same fields as ProclaimAreaData.ListDTO except winningname and condition, yet it
         * is a distinct type, so code handling both must copy values between them explicitly.
         */
        public static class ProclaimAreaDTO {
            @SerializedName("status")
            private int status;
            @SerializedName("msg")
            private String msg;
            @SerializedName("id")
            private String id;
            @SerializedName("modid")
            private String modid;
            /**
             * isadminpic is a String, not a boolean, so checks on it compare text.
             */
            @SerializedName("isadminpic")
            private String isadminpic;
            @SerializedName("img")
            private String img;
            @SerializedName("name")
            private String name;

            public int getStatus() {
                return status;
            }

            public String getMsg() {
                return msg;
            }

            public String getId() {
                return id;
            }

            public String getModid() {
                return modid;
            }

            public String getIsadminpic() {
                return isadminpic;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One group keyed by a time string, with its entries held in the inner list.
         */
        public static class ProclaimListDTO {
            @SerializedName("list")
            private List<DataDTO.ProclaimListDTO.ListDTO> list;
            @SerializedName("time")
            private String time;

            public List<DataDTO.ProclaimListDTO.ListDTO> getList() {
                return list;
            }

            public String getTime() {
                return time;
            }

            /**
             * Holds three ints (isprogress, status, isopen) and four strings; each int reads as 0
             * when its key is absent.
             */
            public static class ListDTO {
                @SerializedName("date")
                private String date;
                @SerializedName("isprogress")
                private int isprogress;
                @SerializedName("status")
                private int status;
                @SerializedName("img")
                private String img;
                /**
                 * simg comes from its own key, separate from img, so each entry can carry two
                 * image values.
                 */
                @SerializedName("simg")
                private String simg;
                @SerializedName("isopen")
                private int isopen;
                @SerializedName("name")
                private String name;

                public String getDate() {
                    return date;
                }

                public int getIsprogress() {
                    return isprogress;
                }

                public int getStatus() {
                    return status;
                }

                public String getImg() {
                    return img;
                }

                public String getSimg() {
                    return simg;
                }

                public int getIsopen() {
                    return isopen;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * A single object rather than a list, so getProclaimTask returns one value or null.
         */
        public static class ProclaimTaskDTO {
            @SerializedName("img")
            private String img;
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;

            public String getImg() {
                return img;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Groups the six share keys into one object; PCoinHomePageData keeps the same keys flat on
         * its DataDTO instead.
         */
        public static class ShareDTO {
            @SerializedName("shareTitle")
            private String shareTitle;
            @SerializedName("shareDescription")
            private String shareDescription;
            @SerializedName("shareImg")
            private String shareImg;
            @SerializedName("shareUrl")
            private String shareUrl;
            @SerializedName("shareWechatpyqTitle")
            private String shareWechatpyqTitle;
            @SerializedName("shareWeiboTitle")
            private String shareWeiboTitle;

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareDescription() {
                return shareDescription;
            }

            public String getShareImg() {
                return shareImg;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getShareWechatpyqTitle() {
                return shareWechatpyqTitle;
            }

            public String getShareWeiboTitle() {
                return shareWeiboTitle;
            }
        }
    }
}
