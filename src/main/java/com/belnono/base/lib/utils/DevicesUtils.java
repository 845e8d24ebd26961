/*
 * Gathers device facts for reporting: OS version, storage and memory sizes, network addresses,
 * hardware and telephony identifiers, and root and emulator hints. Most methods catch their own
 * failures and return an empty string or Build.UNKNOWN, and the telephony getters first check
 * READ_PHONE_STATE through PackageUtils.
 */
package com.belnono.base.lib.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class DevicesUtils {

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static long getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Size in bytes is the block count times the block size, e.g. 1,000,000 blocks of 4096
        // bytes give 4,096,000,000.
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Counts only the blocks available to the app, not the free blocks held in reserve.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    public static long getAvailableMemorySize(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // availMem is the system-wide RAM still available in bytes, not this process's usage.
        return info.availMem;
    }

    /** First non-loopback IPv4 address of the device ("" when none). */
    public static String getHostIP() {
        try {
            // Interfaces and their addresses are walked in enumeration order, so with several
            // networks up the first match wins.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A 4-byte raw address is IPv4; IPv6 addresses are 16 bytes and are skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getMacFromHardware(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read; if none exists the loop ends and an
                // empty string is returned.
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] mac = ni.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                // Each byte prints as two upper-case hex digits plus a colon, e.g. bytes 0x02 and
                // 0xAB give "02:AB:", and the trailing colon is then removed.
                for (byte b : mac) sb.append(String.format("%02X:", b));
                if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getConnectedWifiMacAddress(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            // The BSSID is the MAC of the access point the device is connected to, not the
            // device's own address.
            return info == null || info.getBSSID() == null ? "" : info.getBSSID();
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSERIAL() {
        try {
            // From API 26 the serial comes from Build.getSerial, which throws SecurityException
            // without the needed permission; that case lands in the catch.
            return Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
        } catch (Exception e) {
            return Build.UNKNOWN;
        }
    }

    public static String getUUID(Context context) {
        // Same stored install UUID that DeviceIdUtils falls back to.
        return DeviceIdUtils.getUUIDString(context);
    }

    private static TelephonyManager telephony(Context context) {
        // Returns null without READ_PHONE_STATE, so the three telephony getters below return an
        // empty string rather than throwing.
        if (!PackageUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) return null;
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            // A null id, e.g. with no SIM, becomes an empty string, as does any exception raised
            // by the call.
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            String id = tm == null ? null : tm.getSubscriberId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getICCID(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            String id = tm == null ? null : tm.getSimSerialNumber();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** True when an su binary is present on one of the usual paths. */
    public static boolean isSuEnable() {
        // Only the presence of a file named su is checked; it is not run.
        String[] paths = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sbin/", "/vendor/bin/", "/su/bin/", "/data/local/xbin/", "/data/local/bin/"};
        for (String path : paths) {
            if (new File(path + "su").exists()) return true;
        }
        return false;
    }

    /** True on an emulator, judged from the build properties and emulator-only files. */
    public static boolean isSimulator(Context context) {
        // Each build field is null-guarded and lower-cased so the substring tests below compare
        // without regard to case.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT.toLowerCase();
        String model = Build.MODEL == null ? "" : Build.MODEL.toLowerCase();
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE.toLowerCase();
        String product = Build.PRODUCT == null ? "" : Build.PRODUCT.toLowerCase();
        // Any single hint is enough: a generic or emulator fingerprint, an SDK model name,
        // goldfish or ranchu hardware, a Genymotion maker, or a qemu device file.
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator") || fingerprint.contains("vbox")
                || model.contains("emulator") || model.contains("android sdk built for") || model.contains("sdk_gphone")
                || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")
                || product.contains("sdk") || product.contains("emulator") || product.contains("simulator")
                || "genymotion".equalsIgnoreCase(Build.MANUFACTURER)
                || new File("/dev/qemu_pipe").exists() || new File("/system/lib/libc_malloc_debug_qemu.so").exists();
    }
}
