/*
 * Read-only holder of five strings with no setters or constructor, so each field is set only from
 * inside the class or by reflection, and otherwise stays null.
 */
package com.midazo.gamesstore.Data.home;

public class HomeActivityAdData {
    private String img;
    private String istj;
    private String id;
    private String name;
    private String type;

    public String getImg() {
        return img;
    }

    public String getIstj() {
        return istj;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
