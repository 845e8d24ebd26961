/*
 * Source-retained int code for ad positions, where the only slot is splash, 1.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdPos {
    /**
     * app闪屏位
     */
    int SPLASH = 1;
}
