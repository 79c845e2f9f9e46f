/*
 * Holds one payment option as public fields: whether it is enabled, its logo, brand name, disable
 * reason, method type and promotion names. Instances come from initIAPPaymentOption, which hands
 * the JSON to PaymentOptionParser, and toString lists every field.
 */
package com.iap.cashier.data.model;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

import app.payment.parser.PaymentOptionParser;

public class IAPPaymentOption implements Serializable {

    public boolean enabled;
    public LogoInfo logo;
    public String brandName;
    public String disableReason;
    public String paymentMethodType;
    public List<String> promoNames;

    public static IAPPaymentOption initIAPPaymentOption(Context context, JSONObject paymentOption, String disableReason){
        return PaymentOptionParser.buildPaymentOption(context, paymentOption, disableReason);
    }
    
    @Override
    public String toString() {
        return "IAPPaymentOption{" +
                "enabled=" + enabled +
                ", logo=" + logo +
                ", brandName='" + brandName + '\'' +
                ", disableReason='" + disableReason + '\'' +
                ", paymentMethodType='" + paymentMethodType + '\'' +
                ", promoNames=" + promoNames +
                '}';
    }


    /**
     * Also implements Serializable because the outer class holds one in a field, and default
     * serialization writes that field out with the rest.
     */
    public static class LogoInfo implements Serializable{
        public String logoUrl;
        public String logoName;
    }


}
