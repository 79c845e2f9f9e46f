/*
 * Lazily holds one shared download manager that writes into a "download" folder under the app
 * cache directory and fetches through an HttpURLConnection-backed client. Callers must reach init
 * or get(Context) before the no-argument get, which otherwise only logs a warning and returns
 * null.
 */
package com.midazo.gamesstore.patch;

import android.content.Context;
import android.util.Log;

import com.fenvivel.download.DownLoadManager;
import com.fenvivel.download.OhDownLoad;
import com.fenvivel.download_httpurlconnect.HttpUrlConnectClient;

public class DownloadUtil {
    DownLoadManager downLoadManager;


    private DownloadUtil() {
    }

    public static DownloadUtil getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        /**
         * The JVM creates this instance when the holder class is first accessed, so construction
         * is lazy and happens once.
         */
        static final DownloadUtil instance = new DownloadUtil();
    }

    public void init(Context context) {
        // Only the first call builds the manager; contexts passed on later calls are ignored.
        if (downLoadManager == null) {
            downLoadManager = new DownLoadManager(context.getCacheDir() + "/download"
                    , new OhDownLoad(new HttpUrlConnectClient()));
        }
    }

    public DownLoadManager get(Context context) {
        init(context);
        return get();
    }

    public DownLoadManager get() {
        if (downLoadManager == null) {
            Log.w("error", "DownloadUtil not init");
        }
        return downLoadManager;
    }
}
