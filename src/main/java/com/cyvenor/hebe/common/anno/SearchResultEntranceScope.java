/*
 * Int codes for how search results were reached, filter 0 or search 1, marked SOURCE through
 * Kotlin's Retention annotation.
 */
package com.cyvenor.hebe.common.anno;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

@Retention(AnnotationRetention.SOURCE)
public @interface SearchResultEntranceScope {
    /**
     * 筛选框
     */
    int FILTER  = 0;
    /**
     * 搜索框
     */
    int SEARCH  = 1;
}
