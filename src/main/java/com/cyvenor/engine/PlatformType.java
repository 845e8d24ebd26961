/*
 * Declares the @Type annotation for int parameters that name a share platform.
 */
package com.cyvenor.engine;

import androidx.annotation.IntDef;

import com.cyvenor.engine.anno.Platform;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The share platforms a share call accepts.
 */
public class PlatformType {
    /**
     * With SOURCE retention, lint checks annotated values against the three constants, and nothing
     * remains at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Platform.Share.WECHAT, Platform.Share.WECHAT_MOMENTS, Platform.Share.WEIBO})
    public @interface Type {
    }
}
