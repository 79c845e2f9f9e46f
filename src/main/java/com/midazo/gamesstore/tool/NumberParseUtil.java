/*
 * Static helpers that turn a string into a long, int, float or double. Instead of throwing, they
 * return the caller's default when the input is null, blank after trimming, or unparsable. The
 * float and double versions also return the default for NaN or infinite results.
 */
package com.midazo.gamesstore.tool;

/**
 * 安全的数字解析工具类
 * 提供各种类型的安全字符串转数字方法，避免NumberFormatException
 */
public final class NumberParseUtil {
    
    /**
     * 私有构造函数，防止实例化
     */
    private NumberParseUtil() {
        // 工具类不需要实例化
    }
    
    /**
     * 安全的long类型转换
     * 
     * @param value 要转换的字符串
     * @param defaultValue 默认值
     * @return 转换后的long值，如果转换失败则返回默认值
     */
    public static long parseLong(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        
        // Trimming lets " 42 " parse as 42; "12abc" still fails and returns defaultValue.
        value = value.trim();
        if (value.isEmpty()) {
            return defaultValue;
        }
        
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
    
    /**
     * 安全的int类型转换
     * 
     * @param value 要转换的字符串
     * @param defaultValue 默认值
     * @return 转换后的int值，如果转换失败则返回默认值
     */
    public static int parseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        
        value = value.trim();
        if (value.isEmpty()) {
            return defaultValue;
        }
        
        try {
            // Values outside the int range, such as "3000000000", throw NumberFormatException and
            // so return defaultValue.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
    
    /**
     * 安全的float类型转换
     * 
     * @param value 要转换的字符串
     * @param defaultValue 默认值
     * @return 转换后的float值，如果转换失败则返回默认值
     */
    public static float parseFloat(String value, float defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        
        value = value.trim();
        if (value.isEmpty()) {
            return defaultValue;
        }
        
        try {
            // Float.parseFloat accepts "NaN", "Infinity" and a trailing f or d ("1.5f" gives 1.5).
            // The check below turns NaN and Infinity into defaultValue, including overflow such as
            // "1e50", which parses to Infinity.
            float result = Float.parseFloat(value);
            // 检查特殊值
            if (Float.isNaN(result) || Float.isInfinite(result)) {
                return defaultValue;
            }
            return result;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
    
    /**
     * 安全的double类型转换
     * 
     * @param value 要转换的字符串
     * @param defaultValue 默认值
     * @return 转换后的double值，如果转换失败则返回默认值
     */
    public static double parseDouble(String value, double defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        
        value = value.trim();
        if (value.isEmpty()) {
            return defaultValue;
        }
        
        try {
            // Same rule for double: "1e400" overflows to Infinity and returns defaultValue.
            double result = Double.parseDouble(value);
            // 检查特殊值
            if (Double.isNaN(result) || Double.isInfinite(result)) {
                return defaultValue;
            }
            return result;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
