package com.midazo.gamesstore.tool;

import java.math.BigDecimal;

/**
 * 价格格式化工具类
 * 统一处理价格的精度和格式化
 */
public class PriceFormatUtils {
    
    /**
     * 格式化价格字符串为两位小数
     * @param price 价格字符串
     * @return 格式化后的价格字符串，保留两位小数
     */
    public static String formatPrice(String price) {
        if (price == null || price.isEmpty()) {
            return "0.00";
        }
        
        try {
            // Negative values are kept. "12" gives "12.00", "1.005" gives "1.01", and text with
            // spaces or symbols gives "0.00".
            BigDecimal bigDecimal = new BigDecimal(price);
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } catch (NumberFormatException e) {
            // 如果解析失败，返回0.00
            return "0.00";
        }
    }
    
    /**
     * 格式化BigDecimal价格
     * @param price 价格BigDecimal
     * @return 格式化后的价格字符串，保留两位小数
     */
    public static String formatPrice(BigDecimal price) {
        if (price == null) {
            return "0.00";
        }
        return price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }
    
    /**
     * 格式化价格并添加货币符号
     * @param price 价格字符串
     * @param currency 货币符号
     * @return 格式化后的价格字符串，包含货币符号
     */
    public static String formatPriceWithCurrency(String price, String currency) {
        // The currency goes directly before the number with no space.
        return currency + formatPrice(price);
    }
}
