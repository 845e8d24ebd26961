/*
 * Formats amounts given in fen as yuan strings with exactly two decimals.
 */
package com.belnono.base.lib.utils;

import java.math.BigDecimal;

public class AmountUtils {

    /** Fen (cents) to yuan with two decimals. */
    public static String changeF2Y(int amount) {
        // movePointLeft(2) turns 1234 into 12.34 and 5 into 0.05, which already has scale 2, so
        // setScale(2) never has to round here.
        return BigDecimal.valueOf(amount).movePointLeft(2).setScale(2).toPlainString();
    }

    public static String changeF2Y(String amount) {
        try {
            // Extra decimals are rounded half-up, e.g. "12.345" shifts to 0.12345 and becomes
            // "0.12"; null or non-numeric text ends in "0.00".
            return new BigDecimal(amount.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }
}
