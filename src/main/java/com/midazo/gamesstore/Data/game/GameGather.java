/*
 * Holds a name and url pair, exposed through getters only.
 */
package com.midazo.gamesstore.Data.game;

public class GameGather {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
