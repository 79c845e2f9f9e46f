// Stand-in for Umeng U-Link's MobclickLink: no link service here; install parameters come back empty and a link's own query parameters are handed over as its parameters.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    /** No install attribution can be looked up, so the listener hears that nothing matched. */
    public static void getInstallParams(Context context, boolean clipboardEnabled, final UMLinkListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInstall(new HashMap<String, String>(), Uri.EMPTY);
            }
        });
    }

    /** A missing link is ignored; otherwise the link's path and query parameters go to onLink. */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || listener == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        listener.onLink(uri.getPath(), params);
    }
}
