/*
 * Builds the common parameters merged into every event at report time, all kept in one shared map.
 * obtain() creates the single instance on its first call and fills the values that stay fixed for
 * the process. On every call it refreshes the values that can change: network type, login state,
 * uuid, carrier and time. toMap() hands out that live map, which Event.report copies with putAll.
 */
package com.cyvenor.hebe.report.event;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.cyvenor.hebe.core.base.EngineKt;
import com.cyvenor.hebe.core.utilities.NetworkUtil;
import com.cyvenor.hebe.report.constants.LoginType;
import com.cyvenor.hebe.report.internal.Extras;

import java.util.HashMap;
import java.util.Map;

/**
 * 公参
 *
 */
public class CommonParams {

    /**
     * The same map backs every obtain() result, so a value written by one caller is seen by all
     * later reports until it is overwritten.
     */
    private final Map<String, Object> mParams = new HashMap<>();

    private CommonParams() {
    }

    public void setTime(long time) {
        mParams.put("$time", time);
    }

    public void setAndroidId(String androidId) {
        mParams.put("androidid", androidId);
    }

    public void setLibVersion(String libVersion) {
        mParams.put("$lib_version", libVersion);
    }

    public void setLib(String lib) {
        mParams.put("$lib", lib);
    }

    public void setChannel(String channel) {
        mParams.put("$channel", channel);
    }

    public void setSid(String sid) {
        mParams.put("sid", sid);
    }

    public void setScreenWidth(int screenWidth) {
        mParams.put("$screen_width", screenWidth);
    }

    public void setScreenHeight(int screenHeight) {
        mParams.put("$screen_height", screenHeight);
    }

    public void setAppVersion(String appVersion) {
        mParams.put("$app_version", appVersion);
    }

    public void setOsVersion(String osVersion) {
        mParams.put("$os_version", osVersion);
    }

    public void setOs(String os) {
        mParams.put("$os", os);
    }

    public void setLogged(int logged) {
        mParams.put("$is_login", logged);
    }

    public void setSourceChannel(String sourceChannel) {
        mParams.put("$source_channel", sourceChannel);
    }

    public void setBrowser(String browser) {
        mParams.put("$browser", browser);
    }

    public void setBrowserVersion(String browserVersion) {
        mParams.put("$browser_version", browserVersion);
    }

    public void setUuid(String uuid) {
        mParams.put("$uuid", uuid);
    }

    /**
     * Reports the enum's ordinal, so the number follows LoginType's declaration order: moving a
     * constant changes what is sent, and a null type throws.
     */
    public void setLoginType(LoginType type) {
        mParams.put("$login_type", type.ordinal());
    }

    public void setOaid(String oaid) {
        mParams.put("oaid", oaid);
    }

    public void setNetworkType(String networkType) {
        mParams.put("$network_type", networkType);
    }

    public void setDeviceId(String deviceId) {
        mParams.put("$device_id", deviceId);
    }

    public void setManufacturer(String manufacturer) {
        mParams.put("$manufacturer", manufacturer);
    }

    public void setModel(String model) {
        mParams.put("$model", model);
    }

    public void setCarrier(String carrier) {
        mParams.put("$carrier", carrier);
    }

    public void setUa(String ua) {
        mParams.put("$ua", ua);
    }

    /**
     * Returns the map itself, not a copy; Event.report's putAll overwrites any same-named key the
     * event already set.
     */
    public Map<String, Object> toMap() {
        return mParams;
    }

    private static CommonParams sBasic;

    /**
     * First call only: the fields set inside this block, including sid, are read from Extras once
     * and never refreshed, so a later change in Extras does not reach them.
     */
    public static CommonParams obtain() {
        if (sBasic == null) {
            sBasic = new CommonParams();
            sBasic.setAndroidId(Extras.getAndroidId());
            sBasic.setDeviceId(Extras.getDeviceId());
            sBasic.setLib("Android");
            sBasic.setLibVersion("1.0.0");
            sBasic.setChannel(Extras.getChannel());
            sBasic.setSid(Extras.getSessionId());
            sBasic.setScreenWidth(Extras.getScreenWidth());
            sBasic.setScreenHeight(Extras.getScreenHeight());
            sBasic.setAppVersion(Extras.getAppVersion());
            sBasic.setOsVersion(Build.VERSION.RELEASE);
            sBasic.setOs(Extras.isHarmonyOs() ? "Harmony" : "Android");
            sBasic.setSourceChannel(Extras.getSourceChannel());
            // Falls back to the WebView default user agent of the application context when Extras
            // has none, whether null or empty.
            sBasic.setUa(TextUtils.isEmpty(Extras.getUserAgent()) ? WebSettings.getDefaultUserAgent(EngineKt.app) : Extras.getUserAgent());
            sBasic.setOaid("");
            sBasic.setManufacturer(Build.MANUFACTURER);
            sBasic.setModel(Build.MODEL);
        }
        // These run on every call, so each report carries the current network, login state, uuid,
        // carrier and a fresh $time in milliseconds.
        sBasic.setNetworkType(NetworkUtil.getCurrentNetworkType(EngineKt.app));
        sBasic.setLoginType(Extras.getLoginType());
        // The boolean becomes 1 for logged in and 0 otherwise, the two LoginStatus values.
        sBasic.setLogged(Extras.getLogged() ? 1 : 0);
        sBasic.setUuid(Extras.getUuid());
        sBasic.setCarrier(NetworkUtil.getSimOperatorName(EngineKt.app));
        sBasic.setTime(System.currentTimeMillis());
        return sBasic;
    }
}
