/*
 * Source-retained int codes for two photo view slots: cover 1 and long image 2.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhotoViewIndex {

    /**
     * 封面
     */
    int COVER = 1;

    /**
     * 长图
     */
    int LONG   = 2;
}
