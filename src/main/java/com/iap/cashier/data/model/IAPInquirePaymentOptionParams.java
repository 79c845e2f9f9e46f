package com.iap.cashier.data.model;

/**
 * What the merchant asks about: the currency it wants to be paid in.
 */
public class IAPInquirePaymentOptionParams {
  public String paymentCurrency;
}
