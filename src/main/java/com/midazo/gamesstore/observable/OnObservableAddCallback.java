/*
 * A one-shot hook that receives an observable once it is registered.
 */
package com.midazo.gamesstore.observable;

public interface OnObservableAddCallback {
    void onAdd(SimpleObservable observable);
}
