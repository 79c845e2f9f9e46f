/*
 * A host Activity that runs a plugin object in its place. It reads a class name from the
 * plugin_className intent extra, creates that class by reflection as a PluginActivity, attaches
 * itself, and then forwards lifecycle, result, permission, touch and save-state callbacks to it.
 * Each callback makes its own super call first, except onTouchEvent, where the plugin gets the
 * event before super. If the class cannot be loaded or created, the error is printed and
 * pluginActivity stays null, so every forward is skipped.
 */
package com.midazo.gamesstore.activityProxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

public class LifeActivity extends Activity {
    public PluginActivity pluginActivity;

    public static final String TAG = "LifeActivity";
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取插件的类名
        className = getIntent().getStringExtra("plugin_className");
        Log.e(TAG, "plugin_className=" + className);
        try {
            // 获取实例
            pluginActivity = (PluginActivity) Class.forName(className).newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        if (pluginActivity != null) {
            // 关联activity
            pluginActivity.attach(this);
            pluginActivity.onCreate(savedInstanceState);
        }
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
            // When the plugin returns true, the || short-circuits and super.onTouchEvent is not
            // called.
            result = pluginActivity.onTouchEvent(event);
            return result || super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pluginActivity != null) {
            pluginActivity.onSaveInstanceState( outState);
        }
    }
}
