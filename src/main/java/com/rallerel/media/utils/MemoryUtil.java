/*
 * Fills a fresh MemoryInfo with the system-wide memory snapshot from ActivityManager.
 */
package com.rallerel.media.utils;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtil {
    /** 系统内存概况，取不到时为 null */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager service yields null here, instead of a NullPointerException at
        // getMemoryInfo.
        if (am == null) return null;
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }
}
