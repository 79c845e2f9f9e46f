/*
 * Opens AppSalesShareListActivity with no extras, ignoring value and params, and returns true.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;

import com.midazo.gamesstore.home.AppSalesShareListActivity;

class ShareSaleListJump implements JumpFunction {
    @Override
    public boolean jump(Activity activity, String value, Object... params) {
        activity.startActivity(new Intent(activity, AppSalesShareListActivity.class));
        return true;
    }
}
