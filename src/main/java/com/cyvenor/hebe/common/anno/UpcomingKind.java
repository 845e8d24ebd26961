/*
 * Int codes for upcoming titles, TV series 1 and movie 2, with default retention.
 */
package com.cyvenor.hebe.common.anno;

public @interface UpcomingKind {

    /**
     * 电视剧
     */
    int TV_SERIES = 1;
    /**
     * 电影
     */
    int MOVIE = 2;
}
