package com.rallerel.media.utils;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtil {
    /**
     * 内存概况：可用/总内存（MB）及 Java 堆使用
     */
    public static String getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.getMemoryInfo(info);
        }
        Runtime rt = Runtime.getRuntime();
        return "avail:" + (info.availMem >> 20) + "M,total:" + (info.totalMem >> 20) + "M,low:" + info.lowMemory
                + ",heap:" + ((rt.totalMemory() - rt.freeMemory()) >> 20) + "/" + (rt.maxMemory() >> 20) + "M";
    }
}
