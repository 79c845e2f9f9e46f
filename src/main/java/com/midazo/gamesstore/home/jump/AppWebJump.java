/*
 * Opens a web address in-app, always returning true. The token-bearing address from
 * Util.GetExternUrl is loaded, while the raw address is kept for sharing and as the original.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.evaluate.EvaluateListActivity;

class AppWebJump implements JumpFunction {
    @Override
    public boolean jump(Activity activity, String json, Object... params) {
        String tokenUrl = Util.GetExternUrl(json, DataHelper.getInstance().getUserinfo().getToken());
        // Any address containing the fixed review-list page opens the native evaluation list
        // instead of a web view.
        if (json != null && json.contains("https://m.gamestore.example/pingce/list.html")) {
            Intent intent = new Intent(activity, EvaluateListActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, AppWebActivity.class);
            intent.putExtra("json", tokenUrl);
            intent.putExtra("shareurl", json);
            intent.putExtra("originalUrl", json);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            activity.startActivity(intent);
        }
        return true;
    }
}
