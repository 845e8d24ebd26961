/*
 * Thin wrapper over android.util.Log. The debug and info methods do nothing unless ENABLE is set,
 * while warn, error and stack traces always print.
 */
package com.rallerel.media.player.pragma;

import android.util.Log;

/**
 * 播放器日志，ENABLE 关闭时只输出 warn/error
 */
public class DebugLog {
    /**
     * Declared volatile so that a change made by PlayerConfig.setPlayerDebug on one thread is seen
     * by logging calls on other threads.
     */
    public static volatile boolean ENABLE = false;

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null on to
        // Log.
        if (ENABLE) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (ENABLE) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Formatting runs only when logging is enabled, so disabled calls skip the cost of
     * String.format. A malformed format string throws only when enabled.
     */
    public static void dfmt(String tag, String fmt, Object... args) {
        if (ENABLE) Log.d(tag, String.format(fmt, args));
    }

    public static void ifmt(String tag, String fmt, Object... args) {
        if (ENABLE) Log.i(tag, String.format(fmt, args));
    }

    public static void efmt(String tag, String fmt, Object... args) {
        Log.e(tag, String.format(fmt, args));
    }

    public static void printStackTrace(Throwable e) {
        Log.w("DebugLog", e);
    }
}
