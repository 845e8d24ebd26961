/*
 * Source-retained negative int codes for three social actions: share, pay and login.
 */
package com.cyvenor.engine.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 社交第三方方式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SocialWay {
    int SHARE = -1;
    int PAY = -2;
    int LOGIN = -3;
}
