/*
 * Models the extra section of the lucky pool reply that Gson fills from JSON: an advertisement
 * object, a list of navigation entries and a show flag, each read from the key named in its
 * annotation. Getters return stored values unchanged, so any key missing from the JSON leaves its
 * field null.
 */
package com.midazo.gamesstore.Data.luckypool;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LuckyPoolMoreResultData {
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName("adv_app")
    private LuckyPoolAdData adv_app;
    @SerializedName("nav")
    private List<LuckyPoolMoreNavData> nav;
    @SerializedName("isshow")
    private Integer isshow;

    public LuckyPoolAdData getAdv_app() {
        return adv_app;
    }

    public void setAdv_app(LuckyPoolAdData adv_app) {
        this.adv_app = adv_app;
    }

    public List<LuckyPoolMoreNavData> getNav() {
        return nav;
    }

    public void setNav(List<LuckyPoolMoreNavData> nav) {
        this.nav = nav;
    }

    public Integer getIsshow() {
        return isshow;
    }

    public void setIsshow(Integer isshow) {
        this.isshow = isshow;
    }
}
