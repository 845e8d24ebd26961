/*
 * Source-retained int codes for a company title's scope: actor 1, film crew 2.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CompanyTitleScope {
    /**
     * 演员
     */
    int ACTOR = 1;
    /**
     * 剧组
     */
    int FILM = 2;

}
