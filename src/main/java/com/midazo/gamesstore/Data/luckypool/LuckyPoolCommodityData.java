/*
 * Read-only record of five strings, price included, filled by field name when Gson builds it as a
 * value in LuckyPoolBaseData's commodity map; any numeric use of price needs parsing.
 */
package com.midazo.gamesstore.Data.luckypool;

public class LuckyPoolCommodityData {
    private String img;
    private String name;
    private String price;
    private String plat;
    private String platimg;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPlat() {
        return plat;
    }

    public String getPlatimg() {
        return platimg;
    }
}
