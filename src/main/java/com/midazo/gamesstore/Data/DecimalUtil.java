/*
 * Exact BigDecimal math on decimal strings, returned as plain text without exponent notation.
 */
package com.midazo.gamesstore.Data;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtil {

    /**
     * v1 × v2, rounded half up to scale decimals.
     */
    public static String multiplyWithScale(String v1, String v2, int scale) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * "1.5" plus "2.25" gives "3.75". Null or non-numeric input throws.
     */
    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }
}
