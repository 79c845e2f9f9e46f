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
        int i = context.getResources().getIdentifier("patch_version", "string", context.getPackageName());
        Log.i(TAG, "getPatchVersionCode: patch_version ID="+i);
        String string = context.getString(i);
        int version=0;
        try {
            version = NumberParseUtil.parseInt(string, 0);
        }catch (Exception e){
        }
        return version;
    }
}
