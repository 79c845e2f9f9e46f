/*
 * Host activity for fragment-based plugin screens. Both start helpers launch this host and store
 * the chosen PluginFragmentActivity subclass's fully qualified name under the extra
 * "plugin_className". onCreate adds nothing to the base class.
 */
package com.midazo.gamesstore.patch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.midazo.gamesstore.activityProxy.LifeFragmentActivity;
import com.midazo.gamesstore.activityProxy.PluginFragmentActivity;

public class OtherActivity1 extends LifeFragmentActivity {

    public static void start(Context context, Class<? extends PluginFragmentActivity> plugin) {
        Intent starter = new Intent(context, OtherActivity1.class);
        starter.putExtra("plugin_className", plugin.getName());
        context.startActivity(starter);
    }

    /**
     * Reuses the caller's intent, keeping its extras and flags but overwriting its target
     * component, so the Intent passed in is changed.
     */
    public static void start(Context context, Class<? extends PluginFragmentActivity> plugin, Intent Param) {
        Param.setClass(context, OtherActivity1.class);
        Param.putExtra("plugin_className", plugin.getName());
        context.startActivity(Param);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
