package com.fenvivel.patchtinker.tinker;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's logic behind a TinkerApplication. The Application creates one instance of the class
 * it names and hands it every lifecycle call, so a subclass runs as the app while the real
 * Application stays reachable through getApplication().
 */
public class ApplicationLike {
    private final Application application;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApplicationLike(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * A handler on the main thread, shared by the whole process.
     */
    public Handler getMainHandler() {
        return mainHandler;
    }

    public void onBaseContextAttached(Context base) {
    }

    public void onCreate() {
    }

    public void onTerminate() {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
