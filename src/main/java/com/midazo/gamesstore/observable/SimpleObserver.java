/*
 * Receives each new value pushed by a SimpleObservable.
 */
package com.midazo.gamesstore.observable;

public interface SimpleObserver<T> {
    void notifyDataChanged(T data);
}
