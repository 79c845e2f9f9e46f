/*
 * A process-wide registry that maps string names to observables, so unrelated screens can share
 * data by name alone. Writers call add or override to register an observable, and readers call get
 * or tryUpdateOrNotify. A caller that runs before registration can park a one-shot callback with
 * waitingAddOnce. The next registration under that name fires the callback and then removes it.
 */
package com.midazo.gamesstore.observable;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于标记的数据观察者管理
 */
public class SimpleObservableManager {
    /**
     * Both maps are plain HashMaps with no locking, so they are meant to be used from a single
     * thread.
     */
    private final Map<String, SimpleObservable<?>> mObservableMap;
    private final Map<String, OnObservableAddCallback> mOnAddCallbackMap;

    private SimpleObservableManager() {
        mObservableMap = new HashMap<>();
        mOnAddCallbackMap = new HashMap<>();
    }

    /**
     * The nested Holder class creates the single instance the first time this method runs.
     */
    public static SimpleObservableManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 添加一个新的数据被观察者，name为空或已存在时打印log，之后仍然覆盖原映射
     *
     * @param name       被观察数据的唯一标记
     * @param observable 被观察数据实例
     */
    public void add(String name, SimpleObservable<?> observable) {
        try {
            if (TextUtils.isEmpty(name)) {
                Log.w("error", "name can't be null.");
            }
            if (mObservableMap.containsKey(name)) {
                Log.w("error", "name already exists.");
            }
            // Registration happens even after a warning, so an empty name or a duplicate still
            // replaces the earlier entry.
            override(name, observable);
        } catch (Exception e) {
            Log.e("error", "add failed.", e);
        }
    }

    public void override(String name, SimpleObservable<?> observable) {
        mObservableMap.put(name, observable);
        OnObservableAddCallback callback = mOnAddCallbackMap.get(name);
        if (callback != null) {
            // The callback is removed before it is invoked, so it fires only once. A callback that
            // calls waitingAddOnce again for the same name is therefore kept.
            mOnAddCallbackMap.remove(name);
            callback.onAdd(observable);
        }
    }

    /**
     * 通过name标记获取被观察数据
     *
     * @param name 被观察数据的唯一标记
     * @param <T>  被观察数据的类型
     * @return 被观察数据实例
     */
    public <T> SimpleObservable<T> get(String name) {
        // The cast is unchecked and returns null when the name is unregistered; the caller's type
        // argument is not verified.
        return (SimpleObservable<T>) mObservableMap.get(name);
    }

    /**
     * 通过name标记尝试更新对应的被观察数据，或者通知被观察数据的所有订阅者
     *
     * @param name 被观察数据的唯一标记
     * @param data 更新的数据，为null时即通知所有订阅者
     * @param <T>  被观察数据的类型
     * @return 查找到name所对应的观察者返回true，否则false
     */
    public <T> boolean tryUpdateOrNotify(String name, T data) {
        try {
            SimpleObservable<T> observable = (SimpleObservable<T>) mObservableMap.get(name);
            if (observable == null) {
                return false;
            } else {
                // A null value means notifying observers of the current value without replacing
                // it, since update itself rejects null.
                if (data == null) {
                    observable.notifyAllObserver();
                } else {
                    observable.update(data);
                }
                return true;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void remove(String name) {
        mObservableMap.remove(name);
    }

    /**
     * One waiting callback per name: a second call for the same name replaces the first, which
     * will then never fire.
     */
    public void waitingAddOnce(String name, OnObservableAddCallback callback) {
        mOnAddCallbackMap.put(name, callback);
    }

    private static class Holder {
        private static final SimpleObservableManager INSTANCE = new SimpleObservableManager();
    }
}
