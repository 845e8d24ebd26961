/*
 * Source-retained int flag for VIP membership, where 0 means no and 1 means yes.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VipStatus {
    /**
     * 否
     */
    int IS_NOT = 0;

    /**
     * 是
     */
    int IS = 1;
}
