/*
 * Opens SecondhandSearchActivity with value as the "keyword" extra, which may be null or empty,
 * and returns true; params are ignored.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;

import com.midazo.gamesstore.secondhand.SecondhandSearchActivity;

class SecondhandSearchJump implements JumpFunction {
    @Override
    public boolean jump(Activity activity, String value, Object... params) {
        Intent intent = new Intent(activity, SecondhandSearchActivity.class);
        intent.putExtra("keyword", value);
        activity.startActivity(intent);
        return true;
    }
}
