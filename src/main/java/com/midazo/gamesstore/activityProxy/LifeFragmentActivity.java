/*
 * The AppCompatActivity counterpart of LifeActivity: it creates the PluginFragmentActivity named
 * by the plugin_className extra, attaches itself and forwards its callbacks, including
 * dispatchTouchEvent. For both touch methods the plugin sees the event first, but the Activity's
 * own handling always runs afterwards and the two results are ORed. A plugin therefore cannot stop
 * the Activity from handling an event. Failures to load or create the class leave pluginActivity
 * null and are only printed.
 */
package com.midazo.gamesstore.activityProxy;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class LifeFragmentActivity extends AppCompatActivity {
    public PluginFragmentActivity pluginActivity;

    public static final String TAG = "LifeFragmentActivity";
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取插件的类名
        className = getIntent().getStringExtra("plugin_className");
        Log.e(TAG, "plugin_className=" + className);
        try {
            // 获取实例
            pluginActivity = (PluginFragmentActivity) Class.forName(className).newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        if (pluginActivity != null) {
            // 关联activity
            pluginActivity.attach(this);
            pluginActivity.onCreate(savedInstanceState);
        }
    }

    /**
     * Plain pass-through; PluginFragmentActivity.getSupportFragmentManager reaches this method
     * through the attached activity.
     */
    @NonNull
    @Override
    public FragmentManager getSupportFragmentManager() {
        return super.getSupportFragmentManager();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pluginActivity != null) {
            pluginActivity.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pluginActivity != null) {
            pluginActivity.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pluginActivity != null) {
            pluginActivity.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (pluginActivity != null) {
            pluginActivity.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pluginActivity != null) {
            pluginActivity.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pluginActivity != null) {
            pluginActivity.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pluginActivity != null) {
            pluginActivity.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (pluginActivity != null) {
            result = pluginActivity.onTouchEvent(event);
            // super is evaluated before the ||, so it always runs, and true from either side is
            // returned.
            return super.onTouchEvent(event) || result;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;
        if(pluginActivity != null){
            // The plugin sees the event before super dispatches it to the view hierarchy, and
            // super dispatches it whatever the plugin returned.
            result = pluginActivity.dispatchTouchEvent(ev);
            return super.dispatchTouchEvent(ev) || result;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pluginActivity != null) {
            pluginActivity.onSaveInstanceState( outState);
        }
    }
}
