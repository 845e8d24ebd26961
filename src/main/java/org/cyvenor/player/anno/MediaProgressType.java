/*
 * Int codes for which of two custom progress bars is meant, volume or brightness, checked only at
 * lint time.
 */
package org.cyvenor.player.anno;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>File        ： 自定义血条注解
 * <p>Description ： 定义两种血条，音量和亮度
 */

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        MediaProgressType.VOLUME,
        MediaProgressType.BRIGHTNESS,
})
public @interface MediaProgressType {
    /** 音量 */
    int VOLUME = 0;

    /** 亮度 */
    int BRIGHTNESS = 1;
}
