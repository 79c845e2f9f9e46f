/*
 * Holds one non-null value and pushes every new value to a list of registered observers. update
 * replaces the value and then calls each observer with it, while get reads the current value
 * without notifying anyone.
 */
package com.midazo.gamesstore.observable;

import java.util.LinkedList;
import java.util.List;

/**
 * 简单的被观察者
 *
 * @param <T> 被观察的数据类型，这些数据订阅后不可为null
 */
public class SimpleObservable<T> {
    /**
     * A LinkedList that keeps observers in registration order and allows duplicates, so one
     * observer registered twice is notified twice.
     */
    private final List<SimpleObserver<T>> observers;
    private T data;

    public SimpleObservable(T data) {
        if (data == null) {
            throw new NullPointerException("can't be initialized by parameter null.");
        }
        this.data = data;
        this.observers = new LinkedList<>();
    }

    /**
     * 更新需要观察的数据，必须非null，更新成功后通知所有订阅者
     *
     * @param data 不可为null
     */
    public final void update(T data) {
        if (data == null) {
            throw new NullPointerException("can't update data to null.");
        }
        this.data = data;
        notifyAllObserver();
    }

    /**
     * 获取当前被订阅的数据值
     */
    public final T get() {
        return data;
    }

    /**
     * 进行数据订阅
     */
    public final void registerObserver(SimpleObserver<T> observer) {
        observers.add(observer);
    }

    /**
     * 移除数据订阅
     */
    public final void removeObserver(SimpleObserver<T> observer) {
        // Removes only the first matching registration, so an observer added twice stays
        // subscribed once.
        observers.remove(observer);
    }

    /**
     * 通知所有订阅者
     */
    public final void notifyAllObserver() {
        // Observers run in registration order with the current value. Adding or removing an
        // observer from inside notifyDataChanged would make this loop throw
        // ConcurrentModificationException.
        for (SimpleObserver<T> observer : observers) {
            observer.notifyDataChanged(data);
        }
    }
}
