/*
 * Opens the goods detail screen for a numeric id in value, and falls back to the search screen
 * when the id does not parse to a non-zero number.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.midazo.gamesstore.secondhand.GoodsDetailActivity;
import com.midazo.gamesstore.secondhand.SecondhandSearchActivity;
import com.midazo.gamesstore.tool.NumberParseUtil;

class SecondhandDetailJump implements JumpFunction {
    @Override
    public boolean jump(Activity activity, String value, Object... params) {
        // A null or empty value returns false, so the caller knows nothing was opened.
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // 0 is both the parse-failure default and a rejected id. Example: "abc" or "0" opens
        // search, while "123" opens detail for 123.
        int goodId = NumberParseUtil.parseInt(value, 0);
        if (goodId == 0) {
            // --- id无效就进入搜索界面
            Intent intent = new Intent(activity, SecondhandSearchActivity.class);
            activity.startActivity(intent);
        } else {
            GoodsDetailActivity.startActivity(activity, goodId, true);
        }
        return true;
    }
}
