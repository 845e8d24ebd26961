/*
 * Source-retained int codes for a casting post's lifecycle: 0 draft, 1 awaiting review, 2
 * published.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CastPostStatus {
    /**
     * 草稿态
     */
    int DEFAULT = 0;

    /**
     * 待审核
     */
    int WAIT_AUDIT = 1;

    /**
     * 已发布
     */
    int PUBLISHED = 2;
}
