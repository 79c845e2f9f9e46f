/*
 * Holds two independent phone-number checks. validatePhoneNumber removes separators and then
 * applies a digit-count rule for the chosen country index. isValidPhoneNumber matches the raw
 * string against four regional patterns and accepts any match.
 */
package com.midazo.gamesstore.tool;

import android.text.TextUtils;

public class PhoneToolsUtil {

    /**
     * 根据国家代码验证手机号码格式
     * @param countryIndex 国家在countries数组中的位置
     * @param phoneNumber 手机号码
     * @return 验证结果
     */
    public static boolean validatePhoneNumber(int countryIndex, String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return false;
        }

        // 移除所有空格和特殊字符
        phoneNumber = phoneNumber.replaceAll("[\\s\\-\\(\\)]", "");

        // After stripping, "(138) 1234-5678" becomes "13812345678", which passes index 0. Indexes
        // 1 and 2 share the 8-digit rule, and any other index, including negatives, takes the 7–15
        // digit rule.
        switch (countryIndex) {
            case 0: // 中国
                // 验证中国手机号码：11位数字
                return phoneNumber.length() == 11 && isAllDigits(phoneNumber);

            case 1: // 香港
                // 验证香港手机号：8位数字
                return phoneNumber.length() == 8 && isAllDigits(phoneNumber);

            case 2: // 澳门
                // 验证澳门手机号：8位数字
                return phoneNumber.length() == 8 && isAllDigits(phoneNumber);

            case 3: // 台湾
                // 验证台湾手机号：9位数字
                return phoneNumber.length() == 9 && isAllDigits(phoneNumber);

            default:
                // 默认使用国际格式验证：长度7-15位的数字
                return isAllDigits(phoneNumber) && phoneNumber.length() >= 7 && phoneNumber.length() <= 15;
        }
    }

    /**
     * 检查字符串是否全部由数字组成
     */
    private static boolean isAllDigits(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }

        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits, such as full-width ones.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 验证手机号码是否符合中国大陆、香港、澳门或台湾的格式之一
     */
    public static boolean isValidPhoneNumber(String phone) {
        // No separators are removed here, so "138 1234 5678" fails. Patterns are tried in order
        // and the first match returns true; an 8-digit number starting with 6 already matches the
        // pattern before the one that also lists 6.
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        // 中国大陆：1开头 + 第2位3-9 + 后面9位
        if (phone.matches("^1[3-9]\\d{9}$")) {
            return true;
        }
        // 香港：8位数字，首位4-9
        if (phone.matches("^[4-9]\\d{7}$")) {
            return true;
        }
        // 澳门：8位数字，以6或2开头
        if (phone.matches("^(6|2)\\d{7}$")) {
            return true;
        }
        // 台湾：09开头 + 后面8位
        if (phone.matches("^09\\d{8}$")) {
            return true;
        }
        // 其他情况都不是有效号码
        return false;
    }
}
