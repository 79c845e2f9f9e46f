/*
 * Gson model of navigation settings. NavConfigeDTO holds two lists of nav entries, and some of
 * those entries have children, while SelectedNavDTO holds two lists of plain strings under the
 * same topnav and typenav keys. Identity fields are read-only, but select and showMsg have
 * setters, so callers can change selection state and message text on the parsed objects in place.
 */
package com.midazo.gamesstore.Data.newsort;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NavData {
    @SerializedName("navConfige")
    private NavConfigeDTO navConfige;
    @SerializedName("selectedNav")
    private SelectedNavDTO selectedNav;

    public NavConfigeDTO getNavConfige() {
        return navConfige;
    }

    public SelectedNavDTO getSelectedNav() {
        return selectedNav;
    }

    public static class NavConfigeDTO {
        /**
         * Each topnav element here is parsed into a full TopnavDTO object, whereas selectedNav's
         * topnav is a list of strings.
         */
        @SerializedName("topnav")
        private List<NavConfigeDTO.TopnavDTO> topnav;
        @SerializedName("typenav")
        private List<NavConfigeDTO.TypenavDTO> typenav;

        public List<NavConfigeDTO.TopnavDTO> getTopnav() {
            return topnav;
        }

        public List<NavConfigeDTO.TypenavDTO> getTypenav() {
            return typenav;
        }

        public static class TopnavDTO {
            @SerializedName("id")
            private String id;
            /**
             * A primitive boolean, so it stays false if absent in the JSON, and setSelect can
             * change it after parsing.
             */
            @SerializedName("select")
            private boolean select;
            /**
             * Has no setter, so it only reflects what was parsed.
             */
            @SerializedName("showIng")
            private boolean showIng;
            @SerializedName("showMsg")
            private String showMsg;
            @SerializedName("name")
            private String name;

            public String getId() {
                return id;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes this entry alone, so clearing the select flag on other entries is up to the
             * caller.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isShowIng() {
                return showIng;
            }

            public String getShowMsg() {
                return showMsg;
            }

            /**
             * Overwrites the parsed message; setting null makes getShowMsg return null.
             */
            public void setShowMsg(String showMsg) {
                this.showMsg = showMsg;
            }

            public String getName() {
                return name;
            }

            /**
             * A separate class from TypenavDTO.ChildDTO despite having the same simple name, and
             * it holds only a name.
             */
            public static class ChildDTO {
                @SerializedName("name")
                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        public static class TypenavDTO {
            @SerializedName("name")
            private String name;
            /**
             * The qualified name picks this class's own ChildDTO, which has id, select and name,
             * rather than TopnavDTO's ChildDTO, which has only name.
             */
            @SerializedName("child")
            private List<NavConfigeDTO.TypenavDTO.ChildDTO> child;
            @SerializedName("select")
            private boolean select;
            @SerializedName("showMsg")
            private String showMsg;
            /**
             * An int, so it is 0 when absent, and Gson also accepts a numeric string such as "1".
             */
            @SerializedName("type")
            private int type;
            /**
             * show has only a getter, unlike select, so it can't be changed after parsing.
             */
            @SerializedName("show")
            private boolean show;

            public String getName() {
                return name;
            }

            public List<NavConfigeDTO.TypenavDTO.ChildDTO> getChild() {
                return child;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes only this entry's flag; the select flags of its children are left as they
             * are.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getShowMsg() {
                return showMsg;
            }

            public void setShowMsg(String showMsg) {
                this.showMsg = showMsg;
            }

            public int getType() {
                return type;
            }

            public boolean isShow() {
                return show;
            }

            public static class ChildDTO {
                @SerializedName("id")
                private String id;
                @SerializedName("select")
                private boolean select;
                @SerializedName("name")
                private String name;

                public String getId() {
                    return id;
                }

                public boolean isSelect() {
                    return select;
                }

                /**
                 * Changes only this child's flag, leaving the parent TypenavDTO's select
                 * untouched.
                 */
                public void setSelect(boolean select) {
                    this.select = select;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }

    /**
     * Plain string lists, and nothing in this class ties these strings to the entries in
     * NavConfigeDTO.
     */
    public static class SelectedNavDTO {
        @SerializedName("topnav")
        private List<String> topnav;
        @SerializedName("typenav")
        private List<String> typenav;

        public List<String> getTopnav() {
            return topnav;
        }

        public List<String> getTypenav() {
            return typenav;
        }
    }
}
