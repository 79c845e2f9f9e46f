/*
 * Opens the package screen, passing json unchanged as the json extra; always returns true.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;

import com.midazo.gamesstore.home.AppTaocanActivity;

class GamePackageJump implements JumpFunction {
    @Override
    public boolean jump(Activity activity, String json, Object... params) {
        Intent intent = new Intent(activity, AppTaocanActivity.class);
        intent.putExtra("json", json);
        activity.startActivity(intent);
        return true;
    }
}
