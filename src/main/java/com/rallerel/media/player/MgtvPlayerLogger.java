/*
 * Sets the process-wide DebugLog.ENABLE flag, which setPlayerDebug also writes.
 */
package com.rallerel.media.player;

import com.rallerel.media.player.pragma.DebugLog;

/** 播放器日志开关 */
public class MgtvPlayerLogger {
    public static void openDebugMode(boolean open) {
        DebugLog.ENABLE = open;
    }
}
