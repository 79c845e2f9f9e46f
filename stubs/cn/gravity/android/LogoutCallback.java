// Stand-in for the Gravity Engine SDK's LogoutCallback.
package cn.gravity.android;

public interface LogoutCallback {
    void onFinish();
}
