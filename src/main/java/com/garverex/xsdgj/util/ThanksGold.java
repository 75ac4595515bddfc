/*
 * Scales decimal money strings by 100 in each direction using BigDecimal.
 */
package com.garverex.xsdgj.util;

import java.math.BigDecimal;

public class ThanksGold {
    public static String Cheng(String money) {
        BigDecimal bd_1 = new BigDecimal(money);
        BigDecimal bd_2 = new BigDecimal("100");
        BigDecimal bd_3 = bd_1.multiply(bd_2);
        // intValue drops any fraction, so 12.345 becomes 1234.5 and then 1234.
        return String.valueOf(bd_3.intValue());
    }

    public static String Chu(String money) {
        BigDecimal bd_1 = new BigDecimal(money);
        BigDecimal bd_2 = new BigDecimal("100");
        // Dividing by 100 always ends in a finite decimal, so divide needs no rounding mode; 1234
        // gives 12.34.
        BigDecimal bd_3 = bd_1.divide(bd_2);
        return String.valueOf(bd_3.doubleValue());
    }
}
