/*
 * Source-retained int codes for the two point positions, header and footer; values start at 1, so
 * 0 is not a valid code.
 */
package org.cyvenor.player.sources.chain.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>File        ： 点位
 * <p>Description ： 頭和尾
 */

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        PointScope.POINT_HEADER,
        PointScope.POINT_FOOTER,
})
public @interface PointScope {
    /** 頭場 */
    int POINT_HEADER = 1;
    /** 尾場 */
    int POINT_FOOTER = 2;
}
