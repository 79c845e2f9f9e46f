/*
 * Holds one payment method read from JSON, with its logo, promo names and accepted currencies, and
 * is Serializable so it can be passed whole.
 */
package app.payment.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class PaymentMethod implements Serializable {

    public boolean enabled;
    public String paymentMethodType;
    public String brandName;
    public String disableReason;
    public List<String> promoNames;
    public Logo logo;
    public List<String> supportedPaymentCurrencies;

    public static class Logo implements Serializable {
        public String logoName;
        public String logoUrl;
    }

    /**
     * True only when every field except enabled is null or empty, so enabled alone does not make a
     * method valid. An empty promo or currency list is non-null and does make it valid.
     */
    public boolean isInvalid() {
        return logo == null && TextUtils.isEmpty(brandName) && TextUtils.isEmpty(disableReason)
                && TextUtils.isEmpty(paymentMethodType) && promoNames == null && supportedPaymentCurrencies == null;
    }
}
