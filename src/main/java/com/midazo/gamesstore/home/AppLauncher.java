package com.midazo.gamesstore.home;

import android.app.Activity;

/**
 * Opens goods from the older cart and allowance screens: both go to the product's detail.
 */
public class AppLauncher {
    private static final AppLauncher INSTANCE = new AppLauncher();

    private AppLauncher() {
    }

    public static AppLauncher getInstance() {
        return INSTANCE;
    }

    public void openGoods(Activity activity, String productId) {
        GameDetailJumpHelper.getInstance().startDetailActivity(activity, productId);
    }

    public void openProduct(Activity activity, String productId) {
        GameDetailJumpHelper.getInstance().startDetailActivity(activity, productId);
    }
}
