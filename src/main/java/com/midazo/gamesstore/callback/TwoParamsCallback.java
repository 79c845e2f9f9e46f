/*
 * Generic callback that delivers two values of types P1 and P2 in one call.
 */
package com.midazo.gamesstore.callback;

public interface TwoParamsCallback<P1, P2> {
    void onCallback(P1 p1, P2 p2);
}
