/*
 * Source-retained int codes for two announcement tabs: pending 1, published 2.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AnnunciateTab {
    int PENDING = 1;
    int PUBLISHED = 2;
}
