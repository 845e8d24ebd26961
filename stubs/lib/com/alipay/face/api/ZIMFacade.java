// Stand-in for the Alibaba Cloud face-verification SDK (com.alipay.face.api, ZIM), which no Maven registry serves: only what this app calls.
// No face can be captured or checked against the verification service here, so verify() always answers
// CODE_NOT_VERIFIED (never the success code 1000). getMetaInfos() reports the real device.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import org.json.JSONObject;

public class ZIMFacade {
    public static final int CODE_NOT_VERIFIED = 1003;

    ZIMFacade() {}

    // The real SDK loads its native parts here; this stand-in has none.
    public static void install(Context context) {}

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android").put("osVersion", Build.VERSION.RELEASE).put("sdkInt", Build.VERSION.SDK_INT)
                    .put("brand", Build.BRAND).put("manufacturer", Build.MANUFACTURER).put("model", Build.MODEL)
                    .put("device", Build.DEVICE).put("appName", context.getPackageName());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            meta.put("appVersion", info.versionName);
        } catch (Exception ignored) {
        }
        return meta.toString();
    }

    /**
     * Unlike the real SDK, which starts its capture flow for certifyId, this stub ignores every
     * argument except the callback and drops the callback's boolean answer.
     */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> params, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.response(new ZIMResponse(CODE_NOT_VERIFIED, "face verification is not available on this device")));
    }
}
