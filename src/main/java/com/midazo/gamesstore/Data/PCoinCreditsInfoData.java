/*
 * Gson mapping where only the innermost CreditsInfoDTO carries data: three strings bound to the
 * JSON keys num, blance and tname.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class PCoinCreditsInfoData {

    /**
     * Declares no fields of its own and only nests CreditsInfoDTO, so that type is reached as
     * PCoinCreditsInfoData.DataDTO.CreditsInfoDTO.
     */
    public static class DataDTO {

        public static class CreditsInfoDTO {
            @SerializedName("num")
            private String num;
            @SerializedName("blance")
            private String blance;
            @SerializedName("tname")
            private String tname;

            public String getNum() {
                return num;
            }

            public String getBlance() {
                return blance;
            }

            public String getTname() {
                return tname;
            }
        }
    }
}
