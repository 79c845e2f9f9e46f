/*
 * Holds a single eagerly created instance reached through getInstance; the private constructor
 * stops other code from creating more.
 */
package com.midazo.gamesstore.home.jump;

import java.util.Map;

public class GameDetailPageSelector {
    /**
     * Created once at class initialisation, so every getInstance call returns this same object.
     */
    private static final GameDetailPageSelector INSTANCE = new GameDetailPageSelector();

    public static GameDetailPageSelector getInstance() {
        return INSTANCE;
    }

    private Map<String, String> mProductEntityMap;
    private Map<String, String> mGoodsDlcMap;
    private boolean mRequestingEntity;
    private boolean mRequestingDlc;

    private GameDetailPageSelector() {
    }

    private void requestEntity() {
    }

}
