/*
 * Source-retained int codes that tell apart age and gender filter events.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ActorFilterEventType {
    int TYPE_AGE = 1;
    int TYPE_GENDER = 2;
}
