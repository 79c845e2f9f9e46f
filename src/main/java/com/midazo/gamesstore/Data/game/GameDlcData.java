/*
 * Wraps a single GameProduct, which stays null until populated.
 */
package com.midazo.gamesstore.Data.game;

public class GameDlcData {
    private GameProduct product;

    public GameProduct getProduct() {
        return product;
    }
}
