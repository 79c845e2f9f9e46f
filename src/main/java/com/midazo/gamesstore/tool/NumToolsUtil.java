/*
 * Formats a count string for display, abbreviating values above 9999 in units of ten thousand with
 * the suffix "W".
 */
package com.midazo.gamesstore.tool;

public class NumToolsUtil {

     private static NumToolsUtil instance;

    private NumToolsUtil() {
    }

    public static NumToolsUtil getInstance() {
        if (instance == null) {
            synchronized (NumToolsUtil.class) {
                if (instance == null) {
                    instance = new NumToolsUtil();
                }
            }
        }
        return instance;
    }
//将数字转换为字符串
    public String getShowNum(String srcNum) {
        if (srcNum == null || "".equals(srcNum)) {
            return "";
        }
        try {
            int intNum = NumberParseUtil.parseInt(srcNum,0);
            String result = "";
            // The two decimals are truncated digit by digit. For 123456: 123456 / 10000 = 12, then
            // 3456 / 1000 = 3 and 34 % 10 = 4, giving "12.34W". For 10000 the result is "1.00W".
            // Unparsable text becomes 0 and shows "0".
            if (intNum > 9999) {
                result = (intNum / 10000) + "." + intNum % 10000 / 1000 + (intNum % 10000 / 100) % 10 + "W";
            } else
                result += intNum;
            return result;
        } catch (Exception e) {
            return "";
        }
    }
}
