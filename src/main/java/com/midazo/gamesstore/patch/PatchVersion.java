/*
 * Reads the two values that patch matching compares: the APK version string reported by
 * PatchTinker, and the local patch number, parsed as an int from a string resource named
 * "patch_version".
 */
package com.midazo.gamesstore.patch;

import android.content.Context;
import android.util.Log;

import com.midazo.gamesstore.tool.NumberParseUtil;
import com.fenvivel.patchtinker.PatchTinker;

public class PatchVersion {
    public static final String TAG="PatchVersion";

    public static String getPatchApkVersion(Context context){
        return PatchTinker.getInstance().getPatchTinkerVersion(context);
    }

    public static int getPatchVersionCode(Context context){
        // getIdentifier returns 0 when no such resource exists, and getString(0) then throws
        // Resources.NotFoundException outside the try below.
        int resId = context.getResources().getIdentifier("patch_version", "string", context.getPackageName());
        Log.i(TAG, "getPatchVersionCode: patch_version ID="+resId);
        String versionText = context.getString(resId);
        int version=0;
        try {
            // Falls back to 0 for unparsable text, so any published patch numbered 1 or more
            // counts as newer.
            version = NumberParseUtil.parseInt(versionText, 0);
        }catch (Exception e){
        }
        return version;
    }
}
