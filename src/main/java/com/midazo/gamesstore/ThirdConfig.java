package com.midazo.gamesstore;

import android.app.Application;

import cn.gravity.android.GravityEngineSDK;

/**
 * The third-party SDKs that may start only after the user accepted the privacy protocol.
 */
public class ThirdConfig {
    private static volatile ThirdConfig instance;
    private GravityEngineSDK gravityEngineSDK;

    private ThirdConfig() {
    }

    public static ThirdConfig getInstance() {
        if (instance == null) {
            synchronized (ThirdConfig.class) {
                if (instance == null) {
                    instance = new ThirdConfig();
                }
            }
        }
        return instance;
    }

    public synchronized void initAll(Application application) {
        if (gravityEngineSDK == null) {
            gravityEngineSDK = new GravityEngineSDK(application);
        }
    }

    /** The Gravity Engine instance; made on first use if initAll has not run yet. */
    public synchronized GravityEngineSDK getGravityEngineSDKInstance() {
        if (gravityEngineSDK == null) {
            gravityEngineSDK = new GravityEngineSDK(UILApplication.getContext());
        }
        return gravityEngineSDK;
    }
}
