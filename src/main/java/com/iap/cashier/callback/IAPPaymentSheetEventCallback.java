package com.iap.cashier.callback;

/**
 * Told of what happens on the payment sheet (cancel, pay, error).
 */
public interface IAPPaymentSheetEventCallback<T> {
  void onSheetEvent(T event);
}
