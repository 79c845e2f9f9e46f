package com.iap.cashier.callback;

/**
 * Answer of AlipayCashierClient.inquirerPaymentOption, given on the main thread.
 */
public interface IAPInquirePaymentCallback<T> {
  void onSuccess(T result);

  void onFailure(String code, String message);
}
