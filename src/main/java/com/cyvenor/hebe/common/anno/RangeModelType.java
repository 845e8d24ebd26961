/*
 * Source-retained int codes 0 to 3 naming the quantity a range model spans: time, age, height or
 * weight.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RangeModelType {
    /**
     * 时间
     */
    int TYPE_TIME = 0;
    /**
     * 年龄
     */
    int TYPE_AGE = 1;
    /**
     * 身高
     */
    int TYPE_HEIGHT = 2;
    /**
     * 体重
     */
    int TYPE_WEIGHT = 3;
}
