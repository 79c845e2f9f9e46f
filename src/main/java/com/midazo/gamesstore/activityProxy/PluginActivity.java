/*
 * Base class for plugin screens hosted by LifeActivity. It keeps the host given to attach, passes
 * context, resource, content-view and permission calls on to it, and offers empty lifecycle hooks
 * that the host calls at the matching moments. Subclasses override only the hooks they need.
 */
package com.midazo.gamesstore.activityProxy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PluginActivity {
    /**
     * Null until attach runs; every delegating method below dereferences it, so none of them can
     * be used from a constructor.
     */
    public Activity activity;

    //由"LifeActivity"来进行调用，关联Activity
    public void attach(Activity activity) {
        this.activity = activity;
    }

    /**
     * The results come back through the host's onRequestPermissionsResult, which calls this
     * object's hook of the same name.
     */
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /*********************************************************************/
    public Activity getActivity() {
        return activity;
    }
    public Application getApplication() {
        return activity.getApplication();
    }
    public Context getApplicationContext() {
        return activity.getApplicationContext();
    }
    public Resources getResources() {
        return activity.getResources();
    }
    public AssetManager getAssets() {
        return activity.getAssets();
    }
    public void finish() {
        activity.finish();
    }

    public void setContentView(View view) {
        activity.setContentView(view);
    }

    public void setContentView(int layoutResID) {
        activity.setContentView(layoutResID);
    }
    public void setTheme(int resid) {
        activity.setTheme(resid);
    }
    /*********************************************************************/

    @SuppressWarnings("unchecked")
    public <T extends View> T finViewById(int id) {
        return (T) activity.findViewById(id);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    ;

    public void onStart() {
    }

    ;

    public void onResume() {
    }

    ;

    public void onPause() {
    }

    ;

    public void onStop() {
    }

    ;

    public void onDestroy() {
    }

    ;

    /**
     * Protected, yet LifeActivity can call it because both classes share this package; subclasses
     * in other packages can still override it.
     */
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    ;

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    ;

    /**
     * Returning false lets LifeActivity fall back to the Activity's own onTouchEvent.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void onSaveInstanceState(Bundle outState) {}
}
