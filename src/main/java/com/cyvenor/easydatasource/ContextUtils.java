/*
 * Looks up the package name through the hidden ActivityThread.currentApplication by reflection, so
 * no Context has to be passed in.
 */
package com.cyvenor.easydatasource;

import android.app.Application;

/**
 * 取当前应用信息（不需要传入 Context）
 */
class ContextUtils {
    /** 当前应用包名，取不到时为 null */
    static String getPackageName() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            // currentApplication can be null early in start-up. Any failure of the reflective call
            // also yields null.
            return app == null ? null : app.getPackageName();
        } catch (Exception e) {
            return null;
        }
    }
}
