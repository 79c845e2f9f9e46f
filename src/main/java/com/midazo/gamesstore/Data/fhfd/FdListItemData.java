/*
 * Read-only list item: a boxed typeid plus seven strings covering images, name, start and end
 * times, price and tid.
 */
package com.midazo.gamesstore.Data.fhfd;

public class FdListItemData {
    /**
     * Boxed, so typeid is null rather than 0 when never set; unboxing it then would throw.
     */
    private Integer typeid;
    private String bgimg;
    private String img;
    private String name;
    private String endtime;
    private String starttime;
    private String price;
    private String tid;

    public Integer getTypeid() {
        return typeid;
    }

    public String getBgimg() {
        return bgimg;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getPrice() {
        return price;
    }

    public String getTid() {
        return tid;
    }
}
