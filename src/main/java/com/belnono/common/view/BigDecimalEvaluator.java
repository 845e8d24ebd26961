/*
 * Interpolates BigDecimal values for property animations as start + fraction × (end − start).
 */
package com.belnono.common.view;

import android.animation.TypeEvaluator;

import java.math.BigDecimal;

class BigDecimalEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float input, Object startValue, Object endValue) {
        BigDecimal start = (BigDecimal) startValue;
        BigDecimal end = (BigDecimal) endValue;
        BigDecimal result = end.subtract(start);
        // The fraction goes through its string form; start 10, end 20 and fraction 0.25 give 10 ×
        // 0.25 + 10 = 12.50.
        return result.multiply(new BigDecimal("" + input)).add(start);
    }
}
