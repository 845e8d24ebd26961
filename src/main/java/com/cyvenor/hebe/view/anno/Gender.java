/*
 * Gender codes 0, 1 and 2 as int constants, in an annotation kept only in source.
 */
package com.cyvenor.hebe.view.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Gender {

    /**
     * 不限性别
     */
    int NO_LIMIT = 0;

    /**
     * 男
     */
    int MALE = 1;

    /**
     * 女
     */
    int FEMALE = 2;
}
