/*
 * Returns false when an su binary exists at any of three fixed system paths, and true otherwise.
 */
package com.rallerel.media.player.utils;

import java.io.File;

public class SystemUtil {
    public static boolean isNotRoot() {
        for (String p : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(p).exists()) return false;
        }
        return true;
    }
}
