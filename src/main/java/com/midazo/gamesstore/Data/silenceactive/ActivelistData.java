/*
 * Holds one list entry with name and orderstr from JSON, plus an isSelect flag that can be flipped
 * through setSelect.
 */
package com.midazo.gamesstore.Data.silenceactive;

import com.google.gson.annotations.SerializedName;

public class ActivelistData {

    @SerializedName("name")
    private String name;
    @SerializedName("orderstr")
    private String orderstr;
    /**
     * Not annotated, so Gson binds it by its field name; when the JSON omits it the flag stays
     * false.
     */
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderstr() {
        return orderstr;
    }

    public void setOrderstr(String orderstr) {
        this.orderstr = orderstr;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
