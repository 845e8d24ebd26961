/*
 * Source-retained int codes for a card's handling: 0 untouched by default, 1 exchanged, 2
 * rejected.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CardOpStatus {
    /**
     * 默认状态，未操作
     */
    int DEFAULT = 0;

    /**
     * 已交换
     */
    int EXCHANGED = 1;

    /**
     * 已拒绝
     */
    int REJECTED = 2;
}
