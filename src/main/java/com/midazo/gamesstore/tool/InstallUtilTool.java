/*
 * Checks whether one particular app is installed by scanning every package the PackageManager
 * reports and comparing package names. A lazily created singleton exposes the single check.
 */
package com.midazo.gamesstore.tool;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.Locale;

public class InstallUtilTool {

    private static InstallUtilTool instance;
    private InstallUtilTool(){}
    public static InstallUtilTool getInstance(){
        if (instance == null){
            synchronized (InstallUtilTool.class){
                if (instance == null){
                    instance = new InstallUtilTool();
                }
            }
        }
        return instance;
    }

    /**
     * 判断 用户是否安装微博客户端
     * @param context
     * @return
     */
    public boolean isWeiboInstalled(Context context) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();// 获取packagemanager
        if(packageManager==null){
            return  false;
        }
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (PackageInfo info : installedPackages) {
            // Names are lowercased with an English locale before an exact match, so differences in
            // case alone still match.
            if ("com.sina.weibo".equals(info.packageName.toLowerCase(Locale.ENGLISH)))
                return true;
        }
        return false;
    }


}
