/*
 * Defines four int codes for the state of a countdown during playback; the annotation is kept only
 * in source, so lint checks them at compile time.
 */
package org.cyvenor.player.anno;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>File        ： 播放长时间已耗时Handle
 * <p>Description ： 当不应该倒计时池子卡得时候通过控制倒计时的状态，来停止倒计时跳动，并且记录当前状态耗时
 */

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        // Lint accepts only the values in this list where the annotation is used.
        ControlStatus.PLAYING,
        ControlStatus.SPEED_UP,
        ControlStatus.SEEK,
        ControlStatus.CONTROL,
})
public @interface ControlStatus {
    /** 正在播放 - 自然播放 */
    int PLAYING = 0;
    /** 正在播放 - 倍速播放 */
    int SPEED_UP = 1;
    /** 正在播放 - 拖拽播放 */
    int SEEK = 2;
    /** 有控制行为(UI操作) */
    int CONTROL = 3;
}
