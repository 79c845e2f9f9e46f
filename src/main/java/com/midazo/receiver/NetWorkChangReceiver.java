/*
 * Turns each connectivity broadcast into one integer network code and hands it to the listener
 * held in a static field of Main_FA. onReceive reads that field anew on every broadcast, so a
 * listener set or cleared later takes effect at the next change, and nothing is sent while it is
 * null.
 */
package com.midazo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.midazo.gamesstore.home.Main_FA;

/**
 * Registered by Main_FA for connectivity and Wi-Fi changes; tells Main_FA.evevt the network type
 * now in use: 1 Wi-Fi, 2 mobile, 3 ethernet, 0 another kind, -1 none.
 */
public class NetWorkChangReceiver extends BroadcastReceiver {
    public static final int NETWORK_NONE = -1;

    public interface NetEvevt {
        void onNetChange(int netMobile);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetEvevt evevt = Main_FA.evevt;
        if (evevt != null) {
            evevt.onNetChange(getNetworkType(context));
        }
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network, so the method
        // returns -1 instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not yet connected also gives -1; Wi-Fi still in the middle
        // of connecting reports -1, not 1.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            case ConnectivityManager.TYPE_ETHERNET:
                return 3;
            // Any other connected type gives 0, which stays distinct from the -1 for no
            // connection.
            default:
                return 0;
        }
    }
}
