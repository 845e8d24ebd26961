/*
 * Static checks about the running device. The SDK comparisons read Build.VERSION.SDK_INT on every
 * call, and supportX86 tests the supported ABIs.
 */
package com.rallerel.media.player.helper;

import android.os.Build;

public class BuildHelper {
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isApi14_IceCreamSandwichOrLater() {
        return Build.VERSION.SDK_INT >= 14;
    }

    public static boolean isApi16_JellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean isApiLess18_JellyBeanMR2() {
        return Build.VERSION.SDK_INT < 18;
    }

    /**
     * Only the prefix is tested, so both x86 and x86_64 entries match.
     */
    public static boolean supportX86() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.startsWith("x86")) return true;
        }
        return false;
    }
}
