/*
 * Obtains one device location and reports it through OnLocationCallback. getLocation first tries a
 * recent last-known fix. If there is none, it registers four shared single-update listeners and
 * starts a ten-second timer, covering the GPS, passive, network and a Criteria-chosen provider.
 * Whichever finishes first ends the request: a listener delivers a fix and calls release, or the
 * timer reports a null location and calls release. The listener array, the current callback and
 * the response flag are instance state reused across calls, so listener results go to the callback
 * of the latest getLocation call that reached the request stage.
 */
package com.midazo.gamesstore.tool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LocationHelper {

    public interface OnLocationCallback {
        /**
         * 定位回调
         *
         * @param location 定位结果，失败时为 null
         * @param mes      提示信息
         */
        void onLocation(Location location, String mes);
    }

    private final Activity mActivity;
    private final LocationManager mLocationManager;

    private final int mRequestCode;

    /**
     * Created on the first call that gets past the last-known-fix check, then kept so release can
     * unregister the same four instances on every later call.
     */
    private LocationListener[] mLocationListeners;
    private Disposable mLocationDisposable;
    /**
     * Reset to false at each request and set by a listener after it delivers a fix; the timeout
     * reports failure only while it is still false.
     */
    private boolean mGotResponse;
    private OnLocationCallback mCallback;

    public LocationHelper(Activity activity, int requestCode) {
        mActivity = activity;
        mRequestCode = requestCode;
        mLocationManager = (LocationManager) activity
                .getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void getLocation(OnLocationCallback callback) {
        if (requestPermissions()) {
            return;
        }

        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        // Takes the first enabled provider, in the order getProviders returns them, whose last fix
        // is less than one hour old (1000 * 60 * 60 = 3,600,000 ms); a fix 30 minutes old is
        // returned at once, with no listener or timer started.
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (System.currentTimeMillis() - l.getTime() < 1000 * 60 * 60) {
                bestLocation = l;
                callback.onLocation(bestLocation, "定位成功");
                return;
            }
        }

        // Stored in a field because the shared listeners read mCallback, not this call's
        // parameter.
        mCallback = callback;
        mGotResponse = false;
        if (mLocationListeners == null) {
            mLocationListeners = new LocationListener[4];
            for (int i = 0; i < mLocationListeners.length; i++) {
                mLocationListeners[i] = new LocationListener() {
                    @Override
                    public void onLocationChanged(android.location.Location location) {
                        if (location != null) {
                            // release runs before the callback so all four listeners are
                            // unregistered and the timer disposed, keeping the other providers and
                            // the timeout from producing a second result.
                            release();
                            mCallback.onLocation(location, "定位成功");
                            mGotResponse = true;
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        //没有必要处理
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        //没有必要处理
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        // Only this listener is removed; the others stay registered until a fix
                        // arrives or the timeout fires.
                        mLocationManager.removeUpdates(this);
                    }
                };
            }
        }

        //是否支持GPS定位
        boolean isGpsProviderEnabled = mLocationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // The check comes after the listeners are built but before any request, so with GPS off
        // nothing is registered and no timer starts.
        if (!isGpsProviderEnabled) {
            callback.onLocation(null, "未启用定位服务");
            return;
        }

        // A null Looper makes updates arrive on the calling thread's Looper, so getLocation must
        // be called on a thread that has one, such as the main thread.
        mLocationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER,
                mLocationListeners[0], null);
        mLocationManager.requestSingleUpdate(LocationManager.PASSIVE_PROVIDER,
                mLocationListeners[1], null);
        mLocationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER,
                mLocationListeners[2], null);
        mLocationManager.requestSingleUpdate(new Criteria(),
                mLocationListeners[3], null);

        // 超过10s无法获取位置,返回错误信息
        mLocationDisposable = Single.timer(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    // Observed on the main thread; on timeout it reports through the callback
                    // passed to this call, then release unregisters every listener.
                    if (!mGotResponse) {
                        callback.onLocation(null, "获取定位失败");
                        release();
                    }
                });
    }

    /**
     * Unregisters all four listeners and cancels the pending timeout; both null checks let it run
     * before any request has been made.
     */
    public void release() {
        if (mLocationListeners != null) {
            for (LocationListener listener : mLocationListeners) {
                mLocationManager.removeUpdates(listener);
            }
        }

        if (mLocationDisposable != null) {
            mLocationDisposable.dispose();
        }
    }

    // 不在此处申请权限，始终继续定位
    private boolean requestPermissions() {
        return false;
    }
}
