/*
 * Contract for one navigation target: implementations supply the three-argument jump. The
 * two-argument form forwards with an empty parameter array, and jumpByLauncher reports false
 * unless an implementation overrides it.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;

interface JumpFunction {
        default boolean jump(Activity activity, String json) {
                return jump(activity, json, new Object[0]);
        }

        boolean jump(Activity activity, String json, Object ...params);

        default boolean jumpByLauncher(Activity activity, String json, ActivityResultLauncher<?> launcher) {
                return false;
        }

}
