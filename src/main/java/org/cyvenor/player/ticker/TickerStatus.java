/*
 * Int codes for a countdown's three states: started or resumed, paused and stopped. The annotation
 * is kept only in source, so it guides lint alone; any int still compiles and runs.
 */
package org.cyvenor.player.ticker;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>File        ： 倒计时状态
 * <p>Description ： 关于倒计时的
 */

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        TickerStatus.STATE_START,
        TickerStatus.STATE_PAUSE,
        TickerStatus.STATE_STOP
})
public @interface TickerStatus {
    /** 开始、恢复，倒计时值默认为0 */
    int STATE_START = 0;
    /** 暂停，外部可自己决断修改，因为有依赖引入 */
    int STATE_PAUSE = 1;
    /** 每个倒计时的最后存在停止的时候，倒计时值随着调用的地方，内部也会自动将值重置为0 */
    int STATE_STOP = 2;
}
