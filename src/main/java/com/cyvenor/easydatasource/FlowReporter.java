/*
 * Wraps a native flow-reporting library behind a Java API: static methods configure the library
 * and rewrite URLs, while each instance owns a native reporter created in the constructor and
 * released in finalize. init must run first, because the static _loaded flag it sets is checked by
 * every public method. Until loading succeeds, calls do nothing or return fallback values instead
 * of reaching native code. The constants list the accepted values for the resolution, data source,
 * report mode and provider arguments.
 */
package com.cyvenor.easydatasource;

import android.util.Log;

/**
 * 上报统计flowinfo类。
 *
 */
@SuppressWarnings({"RedundantModifier", "unused", "JniMissingFunction", "WeakerAccess"})
public class FlowReporter {
    // 视清晰度定义
    public static final int kVideoDefFast = 0;  //流畅（标清或更低）
    public static final int kVideoDefSD = 1;    // 标清
    public static final int kVideoDefHD = 2;    // 高清
    public static final int kVideoDefFHD = 3;   // 超清
    public static final int kVideoDefBD = 4;    // 蓝光

    // 数据来源
    public static final int kInfoFromPlayer = 1; // 播放器层
    public static final int kInfoFromYunFan = 2; // 分片服务层

    // 上报模式
    public static final int kReportModeBatch = 1; // 批量上报模式
    public static final int kReportModeSingle = 2; // 单次上报模式

    // 提供商类型
    public static final int kProviderCDN = 1;   // CDN
    public static final int kProviderP2P = 2;   // P2P
    public static final int kProviderPCDN = 3;  // PCDN

    private static final String TAG = "MGDS";
    // Holds the handle returned by _createReporter; it keeps this -1 default when the object was
    // built before the library loaded.
    private long _nativeReporter = -1;   // default value is -1
    // Set only by init after System.loadLibrary succeeds and never cleared, so it is shared by all
    // instances for the life of the process.
    private static boolean _loaded = false;

    /**
     * 构造函数；未加载本地库时不创建本地实例。
     * @param bid       业务ID
     * @param mode      汇报模式，如 FlowReporter.kReportModeBatch 或 FlowReporter.kReportModeSingle
     * @param suuid     会话id
     */
    public FlowReporter(String bid, int mode, String suuid) {
        // Without the library no native reporter is created, and the handle stays -1.
        if (!_loaded) return;

        _nativeReporter = _createReporter(bid, mode, suuid);
    }

    @Override
    protected void finalize() throws Throwable {
        if (_loaded) {
            // Native memory is released only here, when the object is collected; the class has no
            // explicit close method.
            _destoryReporter(_nativeReporter);
        }
        super.finalize();
    }

    // Synchronized and idempotent, so concurrent callers load the library at most once. Load
    // failures are logged and swallowed, so a false result leaves every method in fallback mode
    // and init can be called again.
    public static synchronized boolean init() {
        if (_loaded) return _loaded;

        try {
            System.loadLibrary("FlowReporter");
            _loaded = true;
            Log.d(TAG, "Load library success!");
        }
        catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "Could not load library! >" + e.getMessage());
            e.printStackTrace();
        }
        catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
        catch (Throwable e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
        return _loaded;
    }

    public static boolean isInited() {
        return _loaded;
    }

    /**
     * 获取版本号
     * @return 版本号字符串
     */
    public static String getVersion() {
        if (!_loaded) {
            Log.e(TAG, "please call init first!!!");
            // Fixed placeholder returned because calling the native method before loading would
            // fail to link.
            return "0.0.-404";
        }
        return _getVersion();
    }

    /**
     * 全局参数设置。
     *
     * @param json_conf JSON 格式的配置
     */
    public static void setGlobalConfig(String json_conf) {
        if (!_loaded) return;
        _setGlobalConfig(json_conf);
    }

    /** 是否使用https上报 */
    public static void enableHttpsReport(boolean enable) {
        if (!_loaded) return;
        _enableHttpsReport(enable);
    }

    /**
     * 封装 url 供播放器使用；未加载本地库时附加错误标记参数。
     *
     * @param url_child
     *        未封装过的url
     * @param flags
     *        其他标志位
     */
    public static String packSecondLayerUrl(String url_child, int flags) {
        // Example: url_child "v/1.ts" with package name "a.b" yields "v/1.ts?crt=999&cpid=a_b";
        // flags is ignored in this branch.
        if (!_loaded) return urlAppendParamPair(url_child, genErrorTicket());
        return _packSecondLayerUrl(url_child, flags);
    }

    /**
     * 第三层封装，传入二层封装后的url；未加载本地库时附加错误标记参数。
     */
    public static String packThirdLayerUrl(String cdhWrappedUrl, int provider) {
        // Same fallback as packSecondLayerUrl, and provider is ignored; a URL that already has '?'
        // gets the pair after '&'.
        if (!_loaded) return urlAppendParamPair(cdhWrappedUrl, genErrorTicket());
        return _packThirdLayerUrl(cdhWrappedUrl, provider);
    }

    /**
     * 获取上报flowinfo用的key。
     */
    public static String getTsFlowTagWithUrl(String url_second_layer, int provider) {
        // Fixed tag returned while unloaded; both arguments are ignored.
        if (!_loaded) return "unloaded_androidO9";
        return _getTsFlowTagWithUrl(url_second_layer, provider);
    }

    /**
     * 设置视频详情
     *
     * @param resolution
     *        视频清晰度，可选值如下
     *        kVideoDefFast = 0;  //流畅（标清或更低）
     *        kVideoDefSD = 1;    // 标清
     *        kVideoDefHD = 2;    // 高清
     *        kVideoDefFHD = 3;   // 超清
     *        kVideoDefBD = 4;    // 蓝光
     *
     * @param content_ver
     *  内容版本
     */
    public void setVideoMetadata(int resolution, int content_ver, String url) {
        if (!_loaded) return;

        // Arguments go to the native method by position, where they arrive as its quality,
        // provider and gcid parameters.
        _setVideoMetadata(resolution, content_ver, url);
    }

    /** 开始上报 */
    public void start(String url) {
        if (!_loaded) return;
        _start(url);
    }

    /** 停止上报 */
    public void stop() {
        if (!_loaded) return;
        _stop();
    }

    /** 强制触发上报 */
    public void forceTrigger() {
        if (!_loaded) return;
        _forceTrigger();
    }

    /**
     * 推送上报信息
     *
     * @param json 上报内容
     * @param source 数据来源，1播放器层 2分片服务层
     * @param content_ver 视频内容版本
     */
    public void pushFlowInfo(String json, int source, int content_ver) {
        if (!_loaded) return;
        _pushFlowInfo(json, source, content_ver);
    }

    /** 设置播放器层的会话id */
    public void setPlayerSuuid(String suuid) {
        if (!_loaded) return;
        _setPlayerSuuid(suuid);
    }

    /** 设置业务类的会话id */
    public void setBusinessSuuid(String suuid) {
        if (!_loaded) return;
        _setBusinessSuuid(suuid);
    }
    // Each native method resolves from the FlowReporter library. Calling one before loadLibrary
    // succeeds raises UnsatisfiedLinkError, which is why every public wrapper checks _loaded
    // first.
    private native long _createReporter(String bid, int mode, String suuid);
    private native void _destoryReporter(long nativeReporter);
    private static native String _getVersion();
    private static native void _setGlobalConfig(String json_conf);
    private static native void _enableHttpsReport(boolean enable);
    private static native String _packSecondLayerUrl(String url_child, int flags);
    private static native String _packThirdLayerUrl(String cdhWrappedUrl, int provider);
    private static native String _getTsFlowTagWithUrl(String url_second_layer, int provider);
    private native void _setVideoMetadata(int quality, int provider, String gcid);
    private native void _start(String url);
    private native void _stop();
    private native void _forceTrigger();
    private native void _pushFlowInfo(String json, int source, int content_ver);
    private native void _setPlayerSuuid(String suuid);
    private native void _setBusinessSuuid(String suuid);

    // Builds the fallback query fragment, which always holds crt=999, plus cpid with the package
    // name's dots turned into underscores. A null or empty name leaves just crt=999.
    private static String genErrorTicket() {
        StringBuilder sb = new StringBuilder();
        sb.append("crt=999");
        String appId = ContextUtils.getPackageName();
        if (appId != null && appId.length() > 0) {
            appId = appId.replace('.', '_');
            sb.append("&cpid=").append(appId);
        }
        return sb.toString();
    }
    private static String urlAppendParamPair(String aUrl, String aParamPair)  {
        // Keeps the URL unchanged for an empty pair; genErrorTicket output is never empty, since
        // it always starts with crt=999.
        if (aParamPair.isEmpty())
            return aUrl;
        // Any '?' means a query already exists, so the pair joins with '&'; for example
        // "v/1.ts?a=1" becomes "v/1.ts?a=1&crt=999", and otherwise '?' starts the query.
        if (aUrl.indexOf("?") != -1)
            return aUrl + "&" + aParamPair;
        else
            return aUrl + "?" + aParamPair;
    }
}
