// Stand-in for the Gravity Engine SDK instance: no analytics service here; pay events are dropped and logout finishes at once.
package cn.gravity.android;

import android.content.Context;

public class GravityEngineSDK {
    public GravityEngineSDK(Context context) {
    }

    public void trackPayEvent(int amount, String currency, String orderId, String productId, String payType) {
    }

    public void logout(LogoutCallback callback) {
        if (callback != null) {
            callback.onFinish();
        }
    }
}
