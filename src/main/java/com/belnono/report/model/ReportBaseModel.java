/*
 * Holds the fields shared by every report and turns them into a flat string map for sending.
 * Subclasses call changeObject2Map through super and then add or overwrite their own keys, so the
 * base keys are the common part of each report. Most values in that map are read live from the
 * device, the app, the memory cache and shared preferences at call time, not from this object's
 * fields. Only ec and warn come through getters, so a subclass that overrides those getters
 * changes what the base map holds.
 */
package com.belnono.report.model;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.AppUtils;
import com.belnono.base.lib.utils.DeviceIdUtils;
import com.belnono.base.lib.utils.DevicesUtils;
import com.belnono.base.lib.utils.DisplayUtil;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.NetUtil;
import com.belnono.base.lib.utils.SharedPrefUtils;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.money.build.type.BuildTypeApi;
import com.belnono.report.util.DateUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields are plain strings that start as null; only ec and reportNow get values when the object is
 * built.
 */
public class ReportBaseModel implements Serializable {
    private String ec;//返回码，调试包-2001，其余-1001
    private String did;
    private String uuid;
    private String net;//网络类型
    private String mf;//厂商
    private String model;//设备型号
    private String sver;//系统版本号：目前统一为aphone-android版本号
    private String aver;//app的版本， ec-aphone版本号
    private String bver;//app的sdk版本
    private String gps;//GPS位置：longitude,latitude
    private String ch;//包的渠道号
    private String pix;//屏幕信息
    private String schema;//跳转的脚本
    private String time;//上报时间
    private String src;
    private String warn;//预留字段
    /**
     * Defaults to true; nothing in this class reads it, so callers decide what it means.
     */
    private boolean reportNow = true;// 是否立即上报

    public String getEc() {
        return ec;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public boolean isReportNow() {
        return reportNow;
    }

    public void setReportNow(boolean reportNow) {
        this.reportNow = reportNow;
    }

    /**
     * Sets ec from the build type at construction. The map reads it back through getEc, so a
     * subclass override of getEc goes around this value.
     */
    public ReportBaseModel() {
        ec = BuildTypeApi.getInstance().Debug() ? "-2001" : "-1001";
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public String getMf() {
        return mf;
    }

    public void setMf(String mf) {
        this.mf = mf;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSver() {
        return sver;
    }

    public void setSver(String sver) {
        this.sver = sver;
    }

    public String getAver() {
        return aver;
    }

    public void setAver(String aver) {
        this.aver = aver;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getPix() {
        return pix;
    }

    public void setPix(String pix) {
        this.pix = pix;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBver() {
        return bver;
    }

    public void setBver(String bver) {
        this.bver = bver;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getWarn() {
        return warn;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    /**
     * Builds a new HashMap on each call with 16 fixed keys. Values are looked up at call time, so
     * two calls can differ in net, gps and time.
     */
    public Map<String, String> changeObject2Map(Context context) {
        Map<String, String> reportInfo = new HashMap<>();

        // Values that may be null go through replaceNullString before they are stored. bver, ec
        // and warn are stored as returned and can be null.
        reportInfo.put("did", StringUtils.replaceNullString(DeviceIdUtils.getDeviceId(BaseApplication
                .getInstance())));
        reportInfo.put("uuid", StringUtils.replaceNullString(DataMemoryCache.getInstance().get("uuid")));
        reportInfo.put("net", StringUtils.replaceNullString(NetUtil.getCurrentNetType(BaseApplication.getInstance())));
        reportInfo.put("mf", StringUtils.replaceNullString(Build.BRAND));
        reportInfo.put("model", StringUtils.replaceNullString(Build.MODEL));
        // String concatenation turns a null version into the text null, so sver and aver always
        // carry their prefix even when the version lookup yields nothing.
        reportInfo.put("sver", StringUtils.replaceNullString("aphone-" + DevicesUtils.getAndroidVersion()));

        reportInfo.put("aver", StringUtils.replaceNullString("ec-aphone-" + AppUtils.getAPPVersionName(BaseApplication
                .getInstance())));
        reportInfo.put("bver", AppUtils.getSdkVersionCode());
        reportInfo.put("ec", getEc());
        // Each coordinate falls back to 0 on its own. For example, a cached longitude of 116.3
        // with no latitude gives 116.3,0, and neither cached gives 0,0.
        reportInfo.put("gps", (!TextUtils.isEmpty(DataMemoryCache.getInstance().get("Longitude")) ? DataMemoryCache
                .getInstance().get("Longitude") : "0") + "," + (!TextUtils.isEmpty(DataMemoryCache.getInstance().get
                ("Latitude")) ? DataMemoryCache.getInstance().get("Latitude") : "0"));
        // An empty or null stored channel is replaced by a fixed default string, so ch is never
        // empty.
        String ch = SharedPrefUtils.getString(BaseApplication.getInstance(), "InstallChannel");
        LogEx.d("ReportBaseModel", "ch:" + ch);
        if (TextUtils.isEmpty(ch)) {
            reportInfo.put("ch", "youxi");
        } else {
            reportInfo.put("ch", ch);
        }
        reportInfo.put("pix", StringUtils.replaceNullString(DisplayUtil.getDisplayMetricsInfo(BaseApplication
                .getInstance())));
        // schema is always sent empty, whatever setSchema stored, and src is likewise a fixed
        // string.
        reportInfo.put("schema", "");
        // Gives fourteen digits from year to second in the default time zone; DateUtils returns an
        // empty string if formatting throws.
        reportInfo.put("time", StringUtils.replaceNullString(DateUtils.getCurrentSystemTime("yyyyMMddHHmmss")));
        reportInfo.put("src", "youxi");
        // warn may be null here; ReportUtils.mapToString later writes a null value as an empty
        // string.
        reportInfo.put("warn", getWarn());
        return reportInfo;
    }
}
