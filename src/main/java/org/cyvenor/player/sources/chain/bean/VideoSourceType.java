/*
 * Three int codes for switchable playback sources: low bitrate, full video and top speed. Lint
 * checks them at compile time; at runtime they are plain ints.
 */
package org.cyvenor.player.sources.chain.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>File        ： 播放资源 - 自由切换(大小码、媒资类)枚举类-注解类
 * <p>Description ： VideoSourceType
 */

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        VideoSourceType.SLOW,
        VideoSourceType.FAST,
        VideoSourceType.TOP_SPEED
})
public @interface VideoSourceType {
    /** 低码 */
    int SLOW = 0;
    /** 完全视频 */
    int FAST = 1;
    /** 极速 */
    int TOP_SPEED = 2;
}
