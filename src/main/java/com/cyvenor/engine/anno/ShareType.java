/*
 * Source-retained int codes for share content kinds, numbered consecutively 100 to 103.
 */
package com.cyvenor.engine.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareType {
    int TXT = 100;
    int IMAGE = 101;
    int AVDIO = 102;
    int LINK = 103;
}
