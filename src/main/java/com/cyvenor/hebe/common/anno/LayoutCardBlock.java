/*
 * Source-retained String keys for layout card blocks covering news and actor recommendations. Each
 * value equals its constant's name.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LayoutCardBlock {
    /**
     * 资讯推荐
     */
    String NEWS_RECOMMEND = "NEWS_RECOMMEND";
    /**
     * 演员推荐
     */
    String ACTOR_RECOMMEND = "ACTOR_RECOMMEND";

}
