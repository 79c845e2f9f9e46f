/*
 * Generic result callback that reports either one success value of type T or an exception.
 */
package com.midazo.gamesstore.wxapi;

interface WxWebApiCallback<T> {
    void onSuccess(T result);
    void onError(Exception e);
}
