/*
 * Codes for landscape, reverse landscape or not landscape at all; 0 means not landscape, so an int
 * field left at its default reads as that case.
 */
package org.cyvenor.player.utils.screenorientation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>File        ： 横屏类型
 * <p>Description ： 横屏、反向横屏
 */

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        LandscapeType.LANDSCAPE_TYPE_NULL,
        LandscapeType.LANDSCAPE_TYPE_NORMAL,
        LandscapeType.LANDSCAPE_TYPE_REVERSE
})
public @interface LandscapeType {
    /** 不是横屏 */
    int LANDSCAPE_TYPE_NULL = 0;
    /** 横屏 */
    int LANDSCAPE_TYPE_NORMAL = 1;
    /** 反向横屏 */
    int LANDSCAPE_TYPE_REVERSE = 2;
}
