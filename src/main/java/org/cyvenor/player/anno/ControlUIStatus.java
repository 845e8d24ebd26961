/*
 * Two int codes for the bottom control area's UI state, screen cleared or loading, checked by lint
 * only at compile time.
 */
package org.cyvenor.player.anno;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>File        ： 底部UI控制区状态
 * <p>Description ： 记录控制的UI状态
 */

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ControlUIStatus.CLEAR_SCREEN,
        ControlUIStatus.LOADING
})
public @interface ControlUIStatus {
    /** 清屏 */
    int CLEAR_SCREEN = 0;
    /** 正在loading/buffer */
    int LOADING = 1;
}
