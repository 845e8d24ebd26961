/*
 * Source-retained int codes for gender choice: -1 when nothing is selected, male 1, female 2.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GenderSign {

    /**
     * 未选择
     */
    int UNSELECTED = -1;
    /**
     * 男
     */
    int MALE = 1;
    /**
     * 女
     */
    int FEMALE = 2;

}
