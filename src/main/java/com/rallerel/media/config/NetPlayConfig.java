/*
 * Keeps one process-wide configuration in a volatile static that setGlobalNetPlayConfig swaps as a
 * whole, so readers see either the old object or the new one. Of the static getters, only
 * isJBPIsSoft reads from that object; the rest return fixed values. The three sConfig statics are
 * separate mutable values and are not part of that object.
 */
package com.rallerel.media.config;

/**
 * 服务端下发的播放器配置；setGlobalNetPlayConfig 之后由静态方法读取
 */
public class NetPlayConfig {
    public static int sConfigFastMode = 0;
    public static int sConfigP2pHttpDns = 0;
    public static int sConfigMgtvMediaCodec = 0;
    /**
     * Starts as a default instance with every int field at 0. Getters therefore never meet null,
     * and isJBPIsSoft is false before any config is set.
     */
    private static volatile NetPlayConfig sGlobal = new NetPlayConfig();

    public int accurate_seek;
    public int addrinfo_timeout;
    public String addrinfo_type;
    public int buffer_timeout;
    public int datasource_async;
    public int decodetype;
    public int dns_family_type;
    public int http_multiple;
    public int http_persistent;
    public int is_soft;
    public int load_retry_time;
    public int m3u8_gzip;
    public int mp_type;
    public int open_timeout;
    public int render_type;
    public int rw_timeout;
    public int ts_not_skip;
    public int weak_net_speed;
    public String player_support;

    public static void setGlobalNetPlayConfig(NetPlayConfig config) {
        // A null argument is ignored and keeps the current config.
        if (config != null) sGlobal = config;
    }

    /** 流量上报模式，0 不上报；配置中没有此项 */
    public static int getFlowReportMode() {
        return 0;
    }

    /** 播放器是否按配置使用软解 */
    public static boolean isJBPIsSoft() {
        // Only the exact value 1 counts; 0, 2 or any other value gives false.
        return sGlobal.is_soft == 1;
    }

    public static int getConfigAIQEDef() { return 0; }
    public static int getPlayCheckVsrVulkan() { return 0; }
    public static int getPlayImgoVsrType() { return 0; }
    public static boolean isEnableSWOpengl() { return false; }
    public static boolean isCtxModifyErrEnable() { return false; }
    public static boolean isAACExAudioEnable() { return false; }
    public static boolean isWanosAudioInnerEnable() { return false; }
    public static boolean getConfigWanosV2Enable() { return false; }
    public static int getConfigWanosVersion() { return 0; }
    public static boolean isSpatializerEnable() { return false; }
    public static boolean isCodecSWRenderOutputImager() { return false; }
    public static boolean isCodecSWRenderOutBuffer() { return false; }
}
