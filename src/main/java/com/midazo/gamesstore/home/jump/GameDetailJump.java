/*
 * Opens a game detail page through GameDetailJumpHelper, adding the first extra parameter when one
 * is given; always returns true.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;

import com.midazo.gamesstore.home.GameDetailJumpHelper;

class GameDetailJump implements JumpFunction {

    @Override
    public boolean jump(Activity activity, String appdetailid) {
        return jump(activity, appdetailid, new String[]{});
    }

    @Override
    public boolean jump(Activity activity, String appdetailid, Object... params) {
        // The first parameter is cast to String, so callers must pass a String there; the
        // two-argument overload passes an empty array and takes the else branch.
        if (params != null && params.length > 0) {
            GameDetailJumpHelper.getInstance().startDetailActivity(activity, appdetailid, (String) params[0]);
        } else {
            GameDetailJumpHelper.getInstance().startDetailActivity(activity, appdetailid);
        }
        return true;
    }
}
