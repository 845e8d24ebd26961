/*
 * Source-retained String codes, not ints, for a casting CV's state: lowercase unread, read or
 * select.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CastCVStatus {
    /**
     * 未查看
     */
    String UNREAD = "unread";
    /**
     * 已查看
     */
    String READ = "read";
    /**
     * 已选定
     */
    String SELECT = "select";
}
