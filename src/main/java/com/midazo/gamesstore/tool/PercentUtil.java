/*
 * Returns num as a whole percent of datcount, rounded half-up at two decimals: 1 of 3 gives 33 and
 * 2 of 3 gives 67. A datcount of 0 returns -1.
 */
package com.midazo.gamesstore.tool;

import java.math.BigDecimal;

public class PercentUtil {
    public static int get(int num, int datcount) {
        if (datcount==0)
        return -1;
        BigDecimal ratio = new BigDecimal((float) num / datcount);
        BigDecimal rounded = ratio.setScale(2, BigDecimal.ROUND_HALF_UP);
        return rounded.multiply(new BigDecimal(100)).intValue();
    }
}
