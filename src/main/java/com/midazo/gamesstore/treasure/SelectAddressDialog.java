package com.midazo.gamesstore.treasure;

import android.app.Activity;

/**
 * The address picker under the name the prize and lucky-bag screens use.
 */
public class SelectAddressDialog extends TreasureSelectAddressDialog {
    public SelectAddressDialog(Activity context) {
        super(context);
    }
}
