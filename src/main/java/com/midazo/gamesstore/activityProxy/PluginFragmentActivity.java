/*
 * Base class for plugin screens hosted by LifeFragmentActivity. It delegates the same way
 * PluginActivity does, but to an AppCompatActivity, so it can also hand out the host's support
 * FragmentManager. Its hooks are empty by default. The host calls them after its own super call,
 * except for the two touch methods, which reach the plugin before super.
 */
package com.midazo.gamesstore.activityProxy;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class PluginFragmentActivity {
    /**
     * Null until attach runs; each delegating method below needs it to be set.
     */
    public AppCompatActivity activity;

    //由"LifeFragmentActivity"来进行调用，关联Activity
    public void attach(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /*********************************************************************/
    public AppCompatActivity getActivity() {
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

    @NonNull
    public FragmentManager getSupportFragmentManager() {
        return activity.getSupportFragmentManager();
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
     * Protected but reachable from LifeFragmentActivity, which is in the same package.
     */
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    ;

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    ;

    /**
     * The host ORs this with its own result, so returning false leaves the outcome to the Activity
     * alone.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
    /**
     * Like onTouchEvent, false leaves the return value to the host's own dispatch, which runs in
     * any case.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
    public void onSaveInstanceState(Bundle outState) {}
}
