/*
 * Global player settings held in static fields, plus a proxy type stored per instance and a
 * user-agent builder. setPlayerDebug keeps DebugLog.ENABLE and use_log_level in step with each
 * other.
 */
package com.rallerel.media.player.pragma;

import android.content.Context;
import android.os.Build;

/**
 * 播放器全局配置
 */
public class PlayerConfig {
    /** MTK 芯片低版本系统改用系统播放器 */
    public static boolean mMTK_Chip_use_systemplayer = true;
    public static int use_log_level = 0;
    public static int use_report_level = 0;
    public static String Crash_Path = null;
    private String proxyType;

    public void setProxyType(String proxyType) {
        this.proxyType = proxyType;
    }

    public static void setPlayerDebug(boolean debug) {
        DebugLog.ENABLE = debug;
        use_log_level = debug ? 1 : 0;
    }

    /**
     * type 0 系统播放器，1 软解，2 硬解
     */
    public String getUserAgent(Context context, int type) {
        // Any type other than 0 or 1 falls through to the hardware name; for example, type 5 gives
        // "ImgoPlayer-HW".
        String name = type == 0 ? "SystemPlayer" : type == 1 ? "ImgoPlayer-SW" : "ImgoPlayer-HW";
        // A null context leaves the package name out, so the string then ends with a space.
        return name + " (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") " + (context == null ? "" : context.getPackageName());
    }
}
