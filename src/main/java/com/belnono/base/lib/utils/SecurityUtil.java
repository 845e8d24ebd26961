/*
 * Detects a tampered run environment: a debuggable build, hooking frameworks, an attached tracer,
 * root signs, and ADB being enabled. Each check is independent and reports false when its source
 * can't be read.
 */
package com.belnono.base.lib.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.belnono.base.lib.BaseApplication;

import java.io.BufferedReader;
import java.io.FileReader;

public class SecurityUtil {

    public static boolean isDebuggable(Context context) {
        // Reads the FLAG_DEBUGGABLE bit of this app's own application info.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** True when a hooking framework (Xposed, Substrate, Frida) is installed, loaded or mapped. */
    public static boolean isHook(Context context) {
        String[] packages = {"de.robv.android.xposed.installer", "com.saurik.substrate", "org.lsposed.manager", "io.va.exposed"};
        PackageManager pm = context.getPackageManager();
        for (String p : packages) {
            try {
                // Finding any one of the listed packages installed is enough to report a hook.
                pm.getPackageInfo(p, 0);
                return true;
            } catch (Exception ignored) {
            }
        }
        // A hooking framework that wraps this call leaves its classes among the frames of the
        // current stack.
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String cls = e.getClassName();
            if (cls.startsWith("de.robv.android.xposed") || cls.startsWith("com.saurik.substrate")) return true;
        }
        // /proc/self/maps lists the libraries mapped into this process, so a loaded hook library
        // shows up there by name.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("XposedBridge") || line.contains("substrate") || line.contains("frida")) return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /** True when another process is tracing this one (TracerPid in /proc/self/status). */
    public static boolean isUnderTraced() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("TracerPid:")) {
                    // "TracerPid:" is 10 characters, so "TracerPid:\t1234" parses to 1234 and
                    // gives true, while 0 means no tracer.
                    return Integer.parseInt(line.substring(10).trim()) != 0;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean isRoot() {
        // A test-keys build tag or an su binary on a usual path counts as root.
        return (Build.TAGS != null && Build.TAGS.contains("test-keys")) || DevicesUtils.isSuEnable();
    }

    public static boolean isOpenAdb() {
        Application app = BaseApplication.getInstance();
        if (app == null) return false;
        // Needs BaseApplication's instance; the setting defaults to 0, i.e. off, when it is
        // absent.
        return Settings.Global.getInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
    }
}
