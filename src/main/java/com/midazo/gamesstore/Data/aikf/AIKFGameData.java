/*
 * Read-only holder of three strings: name, id and sign, with no setters.
 */
package com.midazo.gamesstore.Data.aikf;

public class AIKFGameData {
    private String name;
    private String id;
    private String sign;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getSign() {
        return sign;
    }
}
