/*
 * Source-retained int codes for the reply to a name card request: agree 1, reject 2.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NameCardOpStatus {
    /**
     * 同意
     */
    int AGREE = 1;

    /**
     * 已拒绝
     */
    int REJECT = 2;
}
