/*
 * Opens the monthly fund screen with the given id passed through as a String extra; always returns
 * true.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;

import com.midazo.gamesstore.fhfd.FdMonthlyActivity;

public class FDMonthlyDetailJump implements JumpFunction {

    @Override
    public boolean jump(Activity activity, String fdId, Object... params) {
        Intent intent = new Intent(activity, FdMonthlyActivity.class);
        intent.putExtra("id",fdId);
        activity.startActivity(intent);
        return true;
    }
}
