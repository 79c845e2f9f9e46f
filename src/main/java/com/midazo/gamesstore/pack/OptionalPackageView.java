/*
 * The contract each page layout meets: set up views once, bind the package data, share the page,
 * and optionally handle activity results.
 */
package com.midazo.gamesstore.pack;

import android.content.Intent;

import com.midazo.gamesstore.Data.optional.OptionalPackageActivityData;

interface OptionalPackageView {
    void initView();

    void bindData(OptionalPackageActivityData data);

    /**
     * A no-op by default, so only views that start other screens need to override it.
     */
    default void onActivityResult(int req, int res, Intent intent) {
    }

    void share();
}
