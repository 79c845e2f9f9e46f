/*
 * Holds an id and a name string, exposed through getters only.
 */
package com.midazo.gamesstore.Data.game;

public class GameSoftwarePlatformPriceTrendData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
