/*
 * Reports whether a package name is installed, through a lazily created single instance that keeps
 * no state.
 */
package com.midazo.gamesstore.tool;

import android.content.Context;
import android.text.TextUtils;

public class CheckInstallApkUtil {
    private static CheckInstallApkUtil instance=null;

    private CheckInstallApkUtil()
    {

    }

    /**
     * The lock is taken only while the instance is still null, and the second null check inside it
     * stops two threads from both creating one.
     */
    public static CheckInstallApkUtil getInstance()
    {
        if(instance==null)
        {
            synchronized(CheckInstallApkUtil.class)
            {
                if(instance==null)
                {
                    instance=new CheckInstallApkUtil();
                }
            }
        }
        return instance;
    }


    public boolean checkAPPInstalled(Context context, String pkgName){
        // A null or empty name returns false without asking the PackageManager.
        if (TextUtils.isEmpty(pkgName)) return false;
        try {
            // Only success matters here: the lookup throwing, for example NameNotFoundException
            // for an unknown package, means not installed.
            context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
