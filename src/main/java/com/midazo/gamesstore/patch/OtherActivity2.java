/*
 * Same launch pattern as OtherActivity1, but for PluginActivity subclasses hosted by a
 * LifeActivity. Both start methods put the plugin's class name under "plugin_className" before
 * starting this activity.
 */
package com.midazo.gamesstore.patch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.midazo.gamesstore.activityProxy.LifeActivity;
import com.midazo.gamesstore.activityProxy.PluginActivity;

public class OtherActivity2 extends LifeActivity {
    public static void start(Context context, Class<? extends PluginActivity> plugin) {
        Intent starter = new Intent(context, OtherActivity2.class);
        starter.putExtra("plugin_className", plugin.getName());
        context.startActivity(starter);
    }

    /**
     * Param is modified in place: setClass replaces any target it had, and an existing
     * "plugin_className" extra is overwritten.
     */
    public static void start(Context context, Class<? extends PluginActivity> plugin, Intent Param) {
        Param.setClass(context, OtherActivity2.class);
        Param.putExtra("plugin_className", plugin.getName());
        context.startActivity(Param);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
