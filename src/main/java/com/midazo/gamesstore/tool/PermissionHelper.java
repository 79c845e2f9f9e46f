/*
 * Checks and requests Android runtime permissions for the Activity given to the constructor.
 */
package com.midazo.gamesstore.tool;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public class PermissionHelper {
    Activity activity;

    public PermissionHelper(Activity act){
        activity = act;
    }
    /**
     * 判断权限集合
     */
    public boolean checkPermissionAllGranted(String[] permissions) {
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ) {
            return true;
        }

        // An empty array returns true; the first denied permission returns false without checking
        // the rest.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }



    /**
     * Results arrive in the Activity's onRequestPermissionsResult with REQUEST_CODE; below API 23
     * nothing is requested and no result is delivered.
     */
    public void requestPermissionAllGranted(String[] permissions,int REQUEST_CODE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//当运行环境为6.0以上的版本时
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

}
