/*
 * Models a preference payload with two parallel groups, type and plat, each carrying a title,
 * info, txt and a list of selectable entries. Gson maps each JSON key named in @SerializedName
 * onto its field, and a missing key leaves the field null or false. The select flag on each entry
 * is the only writable state, so a screen can toggle choices on the deserialized objects and read
 * them back from the same lists.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPreferenceListData {
    @SerializedName("type")
    private TypeDTO type;
    @SerializedName("plat")
    private PlatDTO plat;

    public TypeDTO getType() {
        return type;
    }

    public PlatDTO getPlat() {
        return plat;
    }

    /**
     * The plat group; its DataDTO has the same keys as TypeDTO.DataDTO but is a separate class, so
     * neither list can hold the other's entries.
     */
    public static class PlatDTO {
        @SerializedName("data")
        private List<PlatDTO.DataDTO> data;
        @SerializedName("title")
        private String title;
        @SerializedName("info")
        private String info;
        @SerializedName("txt")
        private String txt;

        /**
         * Returns the live list, so setSelect calls on its entries change this object's state.
         */
        public List<PlatDTO.DataDTO> getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getTxt() {
            return txt;
        }

        public static class DataDTO {
            @SerializedName("select")
            private boolean select;
            @SerializedName("img")
            private String img;
            @SerializedName("title")
            private String title;
            @SerializedName("id")
            private String id;

            public boolean isSelect() {
                return select;
            }

            /**
             * Toggles selection in place; the flag starts as the JSON select value, or false when
             * the key is absent.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getId() {
                return id;
            }
        }
    }

    public static class TypeDTO {
        @SerializedName("data")
        private List<TypeDTO.DataDTO> data;
        @SerializedName("title")
        private String title;
        @SerializedName("info")
        private String info;
        @SerializedName("txt")
        private String txt;

        public List<TypeDTO.DataDTO> getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getTxt() {
            return txt;
        }

        public static class DataDTO {
            @SerializedName("select")
            private boolean select;
            @SerializedName("title")
            private String title;
            @SerializedName("img")
            private String img;
            @SerializedName("id")
            private String id;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getId() {
                return id;
            }
        }
    }
}
