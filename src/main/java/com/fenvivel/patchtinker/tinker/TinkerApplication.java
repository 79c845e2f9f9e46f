package com.fenvivel.patchtinker.tinker;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.fenvivel.patchtinker.PatchTinker;

/**
 * An Application that runs the ApplicationLike named by getApplicationLikeClassName(). It builds
 * the delegate when the base context is attached, after giving the patch loader its turn, and
 * then forwards each lifecycle call to it.
 */
public abstract class TinkerApplication extends Application {
    private ApplicationLike applicationLike;

    /**
     * The fully-qualified name of the ApplicationLike subclass; it needs a public (Application)
     * constructor.
     */
    public abstract String getApplicationLikeClassName();

    /**
     * Whether a downloaded patch may be loaded into this process.
     */
    public boolean checkProcessPatchEnable(Context context) {
        return true;
    }

    public ApplicationLike getApplicationLike() {
        return applicationLike;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (checkProcessPatchEnable(base)) {
            PatchTinker.getInstance().loadPatch(this);
        }
        applicationLike = createApplicationLike();
        applicationLike.onBaseContextAttached(base);
    }

    private ApplicationLike createApplicationLike() {
        String name = getApplicationLikeClassName();
        try {
            Class<?> likeClass = Class.forName(name, false, getClassLoader());
            return (ApplicationLike) likeClass.getConstructor(Application.class).newInstance(this);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot create ApplicationLike " + name, e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationLike.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        applicationLike.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        applicationLike.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        applicationLike.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applicationLike.onConfigurationChanged(newConfig);
    }
}
