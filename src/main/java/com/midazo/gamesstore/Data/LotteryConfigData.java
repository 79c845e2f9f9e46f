/*
 * Maps a Gson response holding an integer code and a nested block with popup text, button text and
 * a redirect URL. Each field binds by its @SerializedName key, so renaming a Java field does not
 * change which JSON key fills it.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class LotteryConfigData {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("popupDesc")
        private String popupDesc;
        @SerializedName("buttonText")
        private String buttonText;
        @SerializedName("redirectUrl")
        private String redirectUrl;

        public String getPopupDesc() {
            return popupDesc;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }
}
