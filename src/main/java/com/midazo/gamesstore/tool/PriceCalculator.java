/*
 * Price arithmetic on decimal strings using BigDecimal. Each method returns a two-decimal string
 * and clamps negative results to "0.00". Each also returns "0.00" for null or unparsable input or
 * a zero divisor.
 */
package com.midazo.gamesstore.tool;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 价格计算工具类
 * 提供安全的价格计算方法，避免精度丢失
 */
public class PriceCalculator {

    /**
     * 计算 price1 减去 price2 除以 quantity 后的差值
     * @param price1 被减数
     * @param price2 被除后作为减数
     * @param quantity 数量
     * @return 计算结果（保留两位小数）
     */
    public static String calculatePriceDifference(String price1, String price2, String quantity) {
        if (price1 == null || price2 == null || quantity == null) {
            return "0.00";
        }
        
        try {
            // new BigDecimal throws NumberFormatException for text such as "" or "abc", which the
            // catch turns into "0.00".
            BigDecimal bigPrice1 = new BigDecimal(price1);
            BigDecimal bigPrice2 = new BigDecimal(price2);
            BigDecimal bigQuantity = new BigDecimal(quantity);
            
            // 防止除零异常
            if (bigQuantity.compareTo(BigDecimal.ZERO) == 0) {
                // compareTo ignores scale, so "0" and "0.00" both end here.
                return "0.00";
            }
            
            // 计算差额
            BigDecimal result = bigPrice1.subtract(
                bigPrice2.divide(bigQuantity, 2, RoundingMode.DOWN)
            );
            
            // 确保结果不为负数
            if (result.compareTo(BigDecimal.ZERO) < 0) {
                // For "10", "5", "3", 5/3 rounds down to 1.66, giving "8.34". For "1", "10", "2",
                // 1 - 5.00 = -4.00 is clamped to zero, giving "0.00".
                result = BigDecimal.ZERO;
            }
            
            // 保留两位小数，多余部分直接舍去
            return result.setScale(2, RoundingMode.DOWN).toString();
            
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
    
    /**
     * 计算两个价格字符串的和
     * @param price1 第一个价格
     * @param price2 第二个价格
     * @return 计算结果（保留两位小数）
     */
    public static String calculatePriceSum(String price1, String price2) {
        if (price1 == null || price2 == null) {
            return "0.00";
        }
        
        try {
            BigDecimal bigPrice1 = new BigDecimal(price1);
            BigDecimal bigPrice2 = new BigDecimal(price2);
            BigDecimal result = bigPrice1.add(bigPrice2);
            
            // 确保结果不为负数
            if (result.compareTo(BigDecimal.ZERO) < 0) {
                result = BigDecimal.ZERO;
            }
            
            // HALF_UP: "1.005" plus "0" gives "1.01".
            return result.setScale(2, RoundingMode.HALF_UP).toString();
            
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
    
    /**
     * 计算价格乘以数量
     * @param price 价格
     * @param quantity 数量
     * @return 计算结果（保留两位小数）
     */
    public static String calculatePriceMultiply(String price, String quantity) {
        if (price == null || quantity == null) {
            return "0.00";
        }
        
        try {
            BigDecimal bigPrice = new BigDecimal(price);
            BigDecimal bigQuantity = new BigDecimal(quantity);
            BigDecimal result = bigPrice.multiply(bigQuantity);
            
            // 确保结果不为负数
            if (result.compareTo(BigDecimal.ZERO) < 0) {
                result = BigDecimal.ZERO;
            }
            
            // "19.99" times "3" gives "59.97"; "2.345" times "1" rounds to "2.35".
            return result.setScale(2, RoundingMode.HALF_UP).toString();
            
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
    
    /**
     * 计算价格除以数量（单价）
     * @param totalPrice 总价
     * @param quantity 数量
     * @return 计算结果（保留两位小数）
     */
    public static String calculatePriceDivide(String totalPrice, String quantity) {
        if (totalPrice == null || quantity == null) {
            return "0.00";
        }
        
        try {
            BigDecimal bigTotalPrice = new BigDecimal(totalPrice);
            BigDecimal bigQuantity = new BigDecimal(quantity);
            
            // 防止除零异常
            if (bigQuantity.compareTo(BigDecimal.ZERO) == 0) {
                return "0.00";
            }
            
            // Rounded during the division: "10" / "3" gives "3.33" and "10" / "6" gives "1.67". A
            // negative quantity gives a negative quotient, which is clamped to "0.00".
            BigDecimal result = bigTotalPrice.divide(bigQuantity, 2, RoundingMode.HALF_UP);
            
            // 确保结果不为负数
            if (result.compareTo(BigDecimal.ZERO) < 0) {
                result = BigDecimal.ZERO;
            }
            
            return result.toString();
            
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
}
