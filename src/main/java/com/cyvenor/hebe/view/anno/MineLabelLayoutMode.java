/*
 * Layout-mode codes 0 and 1 as int constants, in an annotation kept only in source.
 */
package com.cyvenor.hebe.view.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MineLabelLayoutMode {
    /**
     * 图文左右布局
     */
    int LR = 0;

    /**
     * 图文上下布局
     */
    int TB = 1;
}
