/*
 * Turns a discount string into a number followed by 折, showing one decimal only when the value
 * isn't whole; blank or unparseable input gives the zero result or the given default.
 */
package com.midazo.gamesstore.tool;

public class DiscountConvertUtil {

    public static String convertToDiscountFormat(String disCount) {
        if (disCount == null || disCount.trim().isEmpty()) {
            return "0折";
        }

        try {
            double value = Double.parseDouble(disCount.trim());
            // Values above 10 are read as tenths: "85" gives 8.5 and so 8.5折; "8.5" stays 8.5;
            // "10" stays 10 and gives 10折.
            if (value > 10) {
                value = value / 10.0;
            }
            if (value == Math.floor(value)) {
                return (int) value + "折";
            } else {
                // String.format here uses the default locale.
                return String.format("%.1f", value) + "折";
            }
        } catch (NumberFormatException e) {
            return "0折";
        }
    }

    public static String convertToDiscountFormat(String disCount, String defaultValue) {
        if (disCount == null || disCount.trim().isEmpty()) {
            return defaultValue == null ? "0折" : defaultValue;
        }

        try {
            // Here the whole value is always divided by ten: "85" gives 8.5折 and "8" gives 0.8折; 0
            // is passed to parseInt as its default.
            int intValue = NumberParseUtil.parseInt(disCount.trim(), 0);
            double value = intValue / 10.0;

            if (value == Math.floor(value)) {
                return (int) value + "折";
            } else {
                return String.format("%.1f", value) + "折";
            }
        } catch (NumberFormatException e) {
            return defaultValue == null ? "0折" : defaultValue;
        }
    }
}
