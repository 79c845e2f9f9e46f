/*
 * Checks PriceCalculator's string results with two decimals: the difference takes the second value
 * divided by the third from the first, and yields 0.00 when that is negative, when dividing by
 * zero, or when given a leading space; sum and product round half up.
 */
package com.midazo.gamesstore.tool;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The cart's per-item price rules (CartListLandAdapter, CartListHKAdapter, Adapter_ListView_buy). */
public class PriceCalculatorTest {
    @Test
    public void differenceCutsTheShareToTwoPlacesAndNeverGoesBelowZero() {
        // 10 − 1/3 gives 9.67.
        assertEquals("9.67", PriceCalculator.calculatePriceDifference("10", "1", "3"));
        // 1 − 5/1 = −4 comes out as 0.00.
        assertEquals("0.00", PriceCalculator.calculatePriceDifference("1", "5", "1"));
        assertEquals("0.00", PriceCalculator.calculatePriceDifference("10", "1", "0"));
        assertEquals("0.00", PriceCalculator.calculatePriceDifference(" 10", "1", "1"));
    }

    @Test
    public void sumAndProductRoundHalfUp() {
        assertEquals("1.01", PriceCalculator.calculatePriceSum("1.005", "0"));
        // 1.005 × 3 = 3.015 rounds half up to 3.02.
        assertEquals("3.02", PriceCalculator.calculatePriceMultiply("1.005", "3"));
    }
}
