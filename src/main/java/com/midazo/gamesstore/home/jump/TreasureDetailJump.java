/*
 * Opens TreasureDetailActivity with value as the String extra "id" for a logged-in user, and the
 * login screen otherwise. true is returned in both cases.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.treasure.TreasureDetailActivity;

public class TreasureDetailJump implements JumpFunction{
    @Override
    public boolean jump(Activity activity, String value, Object... params) {
        // --- 判断登陆
        if (DataHelper.getInstance().getUserinfo() == null || DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            // A null user or an empty token leads to login. The requested id is not passed along,
            // so this code does not open the detail screen after login.
            activity.startActivity(new Intent(activity, AppLoginActivity.class));
            return true;
        }
        Intent intent = new Intent(activity, TreasureDetailActivity.class);
        intent.putExtra("id", value);
        activity.startActivity(intent);
        return true;
    }
}
