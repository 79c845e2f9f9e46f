/*
 * Holds img and name strings, each exposed only through a getter.
 */
package com.midazo.gamesstore.Data.fhfd;

public class FdRecordCommodity {
    private String img;
    private String name;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
