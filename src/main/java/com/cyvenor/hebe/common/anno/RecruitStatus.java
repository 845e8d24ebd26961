/*
 * Source-retained int codes for recruitment state: 1 still recruiting, 2 ended.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RecruitStatus {
    /**
     * 招募中
     */
    int OPENING = 1;
    /**
     * 已结束
     */
    int ENDED = 2;
}
