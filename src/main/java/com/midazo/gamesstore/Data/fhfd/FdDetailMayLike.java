/*
 * Holds one suggested item parsed from JSON and converts it into a HomeFDData through
 * asHomeFdData.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.midazo.gamesstore.Data.HomeFDData;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.google.gson.annotations.SerializedName;

public class FdDetailMayLike {

    private String id = "";
    private String domain;
    @SerializedName("bgimg")
    private String bgImg;
    private String img;
    private String name;
    private String price = "";
    private String count;
    @SerializedName("endtime")
    private String endTime;


    public String getId() {
        return id;
    }

    public String getDomain() {
        return domain;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Copies name, price and endtime as they are, puts id into url, and does not carry domain
     * over.
     */
    public HomeFDData asHomeFdData() {
        HomeFDData data = new HomeFDData();
        // replaceFirst takes a regular expression and strips the first match of the image host
        // prefix, leaving a relative path. A null bgImg or img makes this method throw
        // NullPointerException.
        data.bgimg = bgImg.replaceFirst("https://img.gamestore.example", "");
        try {
            data.count = NumberParseUtil.parseInt(this.count, 0);
        } catch (NumberFormatException ignored) {
        }
        data.endtime = endTime;
        data.img = img.replaceFirst("https://img.gamestore.example", "");
        data.name = name;
        data.price = price;
        data.url = id;
        return data;
    }
}
