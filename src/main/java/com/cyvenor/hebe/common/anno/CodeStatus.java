/*
 * Source-retained int codes for a code's state: 0 unused, 1 used, 2 deleted.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CodeStatus {
    /**
     * 未使用
     */
    int UNUSED = 0;

    /**
     * 已使用
     */
    int USED = 1;

    /**
     * 已删除
     */
    int DELETED = 2;
}
