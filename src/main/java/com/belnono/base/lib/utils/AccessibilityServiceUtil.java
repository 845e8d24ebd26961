/*
 * Enables this app's own accessibility service by editing two secure settings. It first checks
 * isAccessibilitySettingsOn, so a service already listed is left alone. Otherwise it switches
 * accessibility on if it was off and appends the service to the colon-separated enabled-services
 * list. Writing these settings needs WRITE_SECURE_SETTINGS. Without that permission the put calls
 * throw SecurityException, which is printed and ignored.
 */
package com.belnono.base.lib.utils;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class AccessibilityServiceUtil {
    private static final String TAG = AccessibilityServiceUtil.class
            .getSimpleName();

    /**
     * 一切OK
     */
    private static final int RESULT_OK = 0;

    /**
     * 未启用过AccessibilityServices
     */
    private static final int RESULT_NEVER_ENABLE = -1;

    /**
     * 该AccessibilityService未被启用
     */
    private static final int RESULT_NEVER_SET_SERVICE = -2;

    /**
     * 如果该AccessibilityService没有被启用,启用该Service
     *
     * @param context 上下文
     */
    public static synchronized void setEnableAccessibilityService(Context context, String accessibilityService) {

        // The method is synchronized on the class, so two callers in this process can't both read
        // the list and write it back, each dropping the other's entry.
        if (context == null) {
            LogEx.e(TAG, "context == null");
            return;
        }

        try {
            // flattenToString gives package/class. For example, package com.app with class
            // com.app.Svc gives com.app/com.app.Svc.
            ComponentName componentName =
                    new ComponentName(context.getPackageName(), accessibilityService);

            String enabledServices = componentName.flattenToString();
            int result = isAccessibilitySettingsOn(context, enabledServices);
            if (result == RESULT_OK) {
                return;
            } else if (RESULT_NEVER_ENABLE == result) {
                // RESULT_NEVER_ENABLE is returned before the list is read, so after switching
                // accessibility on, this path also falls through to the append below.
                Settings.Secure.putInt(context.getContentResolver(),
                        Settings.Secure.ACCESSIBILITY_ENABLED, 1);
            }
            // other services has enabled
            String val = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            );

            // An empty or unset list gets just this service. Otherwise the service is joined with
            // ':', so a/b.X becomes a/b.X:com.app/com.app.Svc.
            if (TextUtils.isEmpty(val)) {
                val = enabledServices;
            } else {
                val += (":" + enabledServices);
            }

            Settings.Secure.putString(
                    context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                    val
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 查询ACCESSIBILITY_SERVICE启用状态
     *
     * @param context 上下文
     */
    private static int isAccessibilitySettingsOn(Context context,
                                                 String accessibilityOrInputMethodServiceInfo) {
        // Stays 0 if the setting is missing, which counts as never enabled.
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED
            );
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        if (accessibilityEnabled != 1) {
            return RESULT_NEVER_ENABLE;
        }

        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(
                ':');

        String settingValue = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (settingValue != null) {
            mStringColonSplitter.setString(settingValue);
            while (mStringColonSplitter.hasNext()) {
                String accessibilityService = mStringColonSplitter.next();
                // Each colon-separated entry is compared case-insensitively.
                if (accessibilityService.equalsIgnoreCase(accessibilityOrInputMethodServiceInfo)) {
                    return RESULT_OK;
                }
            }
        }

        // Returned when the switch is on but this service is not listed or the list is unset.
        return RESULT_NEVER_SET_SERVICE;
    }
}
