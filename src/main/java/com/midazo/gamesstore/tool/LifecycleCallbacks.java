/*
 * Registers itself once with the Application to keep a process-wide list of created activities and
 * a count of started ones. Creation and destruction add and remove entries in the shared list
 * returned by getActivitys. Start and stop move the counter, and when it drops to zero the
 * application's changeIcon runs unless either of its two flags is set.
 */
package com.midazo.gamesstore.tool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.UILApplication;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/***
 * 通过Application监听Activity生命周期，记录存活的Activity和已启动的Activity数量
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private static LifecycleCallbacks instance;

    public static List<Activity> getActivitys() {
        return mActivitys;
    }

    /**
     * The list is static and synchronized, so it is shared across the process and single add,
     * remove or contains calls are serialized; iterating over it still needs a lock on the list.
     */
    private static List<Activity> mActivitys= Collections.synchronizedList(new LinkedList<>());

    public static LifecycleCallbacks init(Application application){
        // Later calls return the existing instance without registering again, so each lifecycle
        // event is delivered once.
        if(instance == null) {
            instance =new LifecycleCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        //保持Activity 实例
        if(mActivitys ==null)return;
        mActivitys.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityAount += 1;//计算启动Activity数量
    }
    private int activityAount=0;  //记录启动Activity数目
    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityAount -= 1;//计算启动Activity数量
        if(activityAount ==0){
            //所有页面都已不可见时替换应用图标
            //isPayClose 或 isApploginThird 为真时不换图标
            UILApplication application =ApplicationUtil.getUILApplication(activity) ;
            if(application!=null&& !application.isPayClose && !application.isApploginThird){
                application.changeIcon();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if(activity==null&& mActivitys.isEmpty()) return;
        if(mActivitys.contains(activity)&&activity!=null){
            mActivitys.remove(activity);
        }
    }

}
