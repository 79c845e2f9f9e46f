/*
 * Gson model holding two strings, bg and titleIcon. Each @SerializedName pins its JSON key, so
 * renaming a field keeps the mapping, and absent keys leave the field null.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class HomeActivityData {

    @SerializedName("bg")
    private String bg;
    @SerializedName("titleIcon")
    private String titleIcon;


    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public void setTitleIcon(String titleIcon) {
        this.titleIcon = titleIcon;
    }
}
