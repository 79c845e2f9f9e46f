/*
 * Generic one-argument callback that passes a single value of type P.
 */
package com.midazo.gamesstore.callback;

public interface SingleParamCallback<P> {
    void onCallback(P param);
}
