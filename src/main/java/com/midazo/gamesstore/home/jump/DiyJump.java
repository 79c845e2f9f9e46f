/*
 * Opens the DIY screen, passing json parsed as an int id with 0 as the fallback; always returns
 * true.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;

import com.midazo.gamesstore.home.AppDIYActivity;
import com.midazo.gamesstore.tool.NumberParseUtil;

class DiyJump implements JumpFunction {
    @Override
    public boolean jump(Activity activity, String json, Object... params) {
        Intent diyIntent = new Intent(activity, AppDIYActivity.class);
        diyIntent.putExtra("id", NumberParseUtil.parseInt(json, 0));
        activity.startActivity(diyIntent);
        return true;
    }
}
