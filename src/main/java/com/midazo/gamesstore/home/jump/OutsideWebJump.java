/*
 * Expands value with Util.GetExternUrl and the user's token, or an empty token when no user is
 * logged in, then opens the result through an ACTION_VIEW intent.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;

class OutsideWebJump implements JumpFunction {
    @Override
    public boolean jump(Activity activity, String value, Object... params) {
        String token = DataHelper.getInstance().getUserinfo() != null ? DataHelper.getInstance().getUserinfo().getToken() : "";
        String targetUrl = Util.GetExternUrl(value, token);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(targetUrl));
        // Limits the match to activities that can be started from a browser link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        activity.startActivity(intent);
        return true;
    }
}
