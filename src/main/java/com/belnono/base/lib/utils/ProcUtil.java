/*
 * Finds the current process name by trying three sources in turn: the API 28 call, the
 * running-process list, then /proc/self/cmdline.
 */
package com.belnono.base.lib.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.io.FileInputStream;

public class ProcUtil {

    /** Name of the current process ("" when it can't be read). */
    public static String getAppProcName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            // Available only from API 28; an empty result falls through to the older methods.
            String name = Application.getProcessName();
            if (name != null && name.length() > 0) return name;
        }
        int pid = Process.myPid();
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                // Matches by pid among the app's running processes.
                if (info.pid == pid) return info.processName;
            }
        }
        // cmdline holds the NUL-separated arguments; the first one is the process name.
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            while (end < n && buf[end] != 0) end++;
            return new String(buf, 0, end).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
