/*
 * Derives a device identifier: the MD5 of ANDROID_ID when one is available, otherwise a random
 * UUID that is generated once and stored in shared preferences so later calls return the same
 * value.
 */
package com.belnono.base.lib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdUtils {

    private static final String KEY_UUID = "mangli_device_uuid";

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null from the settings provider, or any exception, becomes an empty string, which
            // getDeviceId treats as having no id.
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** A random UUID made once per install and kept in preferences. */
    public static synchronized String getUUIDString(Context context) {
        String uuid = SharedPrefUtils.getString(context, KEY_UUID);
        // Because the method is synchronized, two first calls can't each create and store a
        // different UUID.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPrefUtils.putString(context, KEY_UUID, uuid);
        }
        return uuid;
    }

    /** The ANDROID_ID's MD5, or the install UUID when there is none. */
    public static String getDeviceId(Context context) {
        if (context == null) return "";
        String androidId = getAndroidId(context);
        // ANDROID_ID is hashed, never returned as it is; the UUID fallback is returned unhashed.
        return TextUtils.isEmpty(androidId) ? getUUIDString(context) : EncryptUtil.encryptMD5(androidId);
    }
}
