/*
 * Opens the fund detail screen with the given id passed through as a String extra; always returns
 * true.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;

import com.midazo.gamesstore.fhfd.FdDetailActivity;

public class FDDetailJump implements JumpFunction {

    @Override
    public boolean jump(Activity activity, String fdDetailId, Object... params) {
        Intent intent = new Intent(activity, FdDetailActivity.class);
        intent.putExtra("id",fdDetailId);
        activity.startActivity(intent);
        return true;
    }
}
