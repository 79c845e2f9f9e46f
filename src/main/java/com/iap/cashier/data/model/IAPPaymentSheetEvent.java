package com.iap.cashier.data.model;

/**
 * One payment sheet event: name such as EVENT_USER_CANCEL, and a description.
 */
public class IAPPaymentSheetEvent {
  public String name;
  public String message;
}
