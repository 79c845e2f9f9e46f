/*
 * Holds one name string, exposed through a getter only.
 */
package com.midazo.gamesstore.Data.game;

public class GameModel {
    private String name;

    public String getName() {
        return name;
    }
}
