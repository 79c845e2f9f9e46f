/*
 * Tinker application that names UILApplication as its application-like class and gates the patch
 * check on a stored "user_private_protocol" flag.
 */
package com.midazo.gamesstore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fenvivel.patchtinker.tinker.TinkerApplication;

public class PatchApplication extends TinkerApplication {
    public static final String TAG = "PatchApplication";

    /**
     * When the flag is false or missing, this returns true without calling TinkerApplication's
     * check; otherwise the base decides.
     */
    @Override
    public boolean checkProcessPatchEnable(Context context) {
        if (user_private_protocol(context)) {
            return super.checkProcessPatchEnable(context);
        } else {
            return true;
        }
    }

    public boolean user_private_protocol(Context ctx) {
        SharedPreferences sharedPreferences =
                ctx.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        // Missing key reads as false.
        return sharedPreferences.getBoolean("user_private_protocol", false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.d(TAG, "attachBaseContext: "+getClassLoader().getClass());
    }

    @Override
    public String getApplicationLikeClassName() {
        return "com.midazo.gamesstore.UILApplication";
    }
}
