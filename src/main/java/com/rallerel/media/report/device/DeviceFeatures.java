/*
 * Device-capability probes that ignore their Context argument and always report unsupported. The
 * NPU probe takes no arguments and also always returns false.
 */
package com.rallerel.media.report.device;

import android.content.Context;

/**
 * 设备特性探测：厂商扩展与 NPU 均不可用
 */
public class DeviceFeatures {
    public static boolean isOppoFunc1Supported(Context context) {
        return false;
    }

    public static boolean isOppoFunc2Supported(Context context) {
        return false;
    }

    public static boolean isNpuSupported() {
        return false;
    }
}
