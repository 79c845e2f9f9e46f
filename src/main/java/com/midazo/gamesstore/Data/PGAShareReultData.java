/*
 * Gson mapping in which the outer class and DataDTO declare no fields; only the nested UservoteDTO
 * holds data, three strings bound to vname, name and img.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class PGAShareReultData {

    public static class DataDTO {

        /**
         * Reached as PGAShareReultData.DataDTO.UservoteDTO, and being static it needs no enclosing
         * instance to be created.
         */
        public static class UservoteDTO {
            @SerializedName("vname")
            private String vname;
            @SerializedName("name")
            private String name;
            @SerializedName("img")
            private String img;

            public String getVname() {
                return vname;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
