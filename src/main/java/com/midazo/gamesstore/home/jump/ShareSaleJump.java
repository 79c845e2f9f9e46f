/*
 * Opens BabySalesActivity with the id parsed to an int "id" extra. An id that does not parse is
 * sent as 0 rather than rejected.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;

import com.midazo.gamesstore.home.BabySalesActivity;
import com.midazo.gamesstore.tool.NumberParseUtil;

class ShareSaleJump implements JumpFunction {
    @Override
    public boolean jump(Activity activity, String id, Object... params) {
        Intent intent = new Intent(activity, BabySalesActivity.class);
        // Example: "42" is sent as 42 and "x" is sent as 0.
        intent.putExtra("id", NumberParseUtil.parseInt(id, 0));
        activity.startActivity(intent);
        return true;
    }
}
