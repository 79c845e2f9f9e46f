/*
 * Opens LuckyPoolActivity with value passed unchanged as the String extra "id", then returns true;
 * params are ignored.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;

import com.midazo.gamesstore.fhfd.LuckyPoolActivity;

public class OptionalLuckyPoolJump implements JumpFunction {

    @Override
    public boolean jump(Activity activity, String value, Object... params) {
        Intent intent = new Intent(activity, LuckyPoolActivity.class);
        // Stored as a String, even when null, so it must be read back as a String extra.
        intent.putExtra("id", value);
        activity.startActivity(intent);
        return true;
    }
}
