/*
 * Decides whether the app was built for one of a fixed set of store channels, using the channel
 * name loaded by DataHelper, and reads string values from the application's manifest meta-data. A
 * lazily created singleton hands out one shared instance.
 */
package com.midazo.gamesstore.tool;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.midazo.gamesstore.Data.DataHelper;

public class DivideChannelUtil {
    private DivideChannelUtil(){

    }

    private static DivideChannelUtil instance;
    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner one stops two threads that both passed the outer test from each creating an instance.
     */
    public static DivideChannelUtil getInstance(){

        if (instance == null){
            synchronized (DivideChannelUtil.class){
                if (instance == null)
                    instance = new DivideChannelUtil();

            }
        }
        return instance;
    }

    /**
     * 判断当前渠道是否为应用商店渠道
     */
    public boolean isStoreVersions(Context context) {
        DataHelper dataHelper = DataHelper.getInstance(context.getApplicationContext());
        // InitData runs on every call so that the channel name is loaded before it is read.
        dataHelper.InitData();
        String channel = dataHelper.getChannelname();

        if (channel == null){
            return false;
        }

        // Matching is exact and case-sensitive against fourteen names; a null, unknown or
        // differently cased name gives false.
        switch (channel){
            case "baidu":
            case "douyin":
            case "oppo":
            case "vivo":
            case "meizu":
            case "xiaomi":
            case "samsung":
            case "huawei":
            case "yingyongbao":
            case "qq":
            case "wandoujia":
            case "360":
            case "rongyao":
            case "bilibili":
                return true;
            default:
                return false;
        }
    }


    /**
     * 从AndroidManifest.xml中读取metadata值
     */
    public String getMetaData(Context context, String key) {
        String metaData = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = ai.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns an empty string, never null, when the key is absent or the package lookup fails.
        return metaData == null ? "" : metaData;
    }

}
