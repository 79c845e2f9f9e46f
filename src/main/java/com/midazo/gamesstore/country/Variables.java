/*
 * Formats money amounts for display. It adds a currency symbol and divides by a shared exchange
 * rate. The conversion methods return two-decimal strings. When the input is not a plain number,
 * they rewrite every number inside the text, and if that fails too they return the input
 * unchanged.
 */
package com.midazo.gamesstore.country;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Variables {
    /**
     * The yen/yuan sign. It is public and mutable, so any code can change the prefix for all later
     * calls.
     */
    public static String Amount_unit = "\u00a5";

    /**
     * Divisor for every conversion. At 1.0 amounts keep their value; at 7.0, 100 becomes 14.29.
     */
    public static Double exchangeRate = 1.0;

    public static String Amount_unit(String money) {
        // Null and empty input both give an empty string, not a bare symbol.
        if (TextUtils.isEmpty(money)) return "";
        return Amount_unit + money;
    }



    /**
     *
     * @param money 人民币
     * @return 换后的金额
     */
    public static String getConversionAmount(Number money) {
        try {
            double aDouble = money.doubleValue();
            // String.format uses the default locale, so some devices show a comma as the decimal
            // mark, for example "14,29". A null money throws inside the try, so the catch returns
            // "null".
            return String.format("%.2f",aDouble/exchangeRate);
        } catch (Throwable ignored) {
            return String.valueOf(money);
        }
    }

    /**
     *
     * @param money 人民币
     * @return 转换后的金额
     */
    public static String getConversionAmount(String money) {
        try {
            // Surrounding whitespace is allowed: " 12.5 " at rate 1.0 gives "12.50". Text such as
            // "buy 100 save 20" fails to parse here and falls through to the regex rewrite.
            double aDouble = Double.parseDouble(money.trim());
            return String.format("%.2f",aDouble/exchangeRate);
        } catch (Throwable ignored) {
            try {
                return findReplaceConversionAmount(money);
            } catch (Throwable ignored1) {}
            // Reached for null input or when the regex rewrite throws; the original text is
            // returned as is.
            return money;
        }
    }

    /**
     * 查找替换汇率并换算
     */
    private static String findReplaceConversionAmount(String str) {
        //匹配数字正则
        Pattern pattern = Pattern.compile("(\\d+\\.?\\d*)");
        // Each run of digits with an optional fraction is converted in place. "buy 100 save 20" at
        // rate 2.0 becomes "buy 50.00 save 10.00". A minus sign is not part of the match and stays
        // in front.
        Matcher m = pattern.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, String.format("%.2f", Double.parseDouble(m.group(1)) / exchangeRate));
        }
        // Copies the text after the last number, so trailing words are kept.
        m.appendTail(sb);
        return sb.toString();
    }
}
