/*
 * Holds playback-quality values that a player view fills in through setters: video type,
 * definition, trial flag, P2P, render and enhancement kinds, address-info type and svds. It also
 * carries a mutable key-frame request result and an end-of-playback record. getVideoTypeName maps
 * a VideoType to a short letter code.
 */
package com.rallerel.media.report;

/**
 * 播放质量上报参数
 */
public class ReportParams {
    /**
     * getVideoTypeName gives each value its own code, and ErrorReporter logs the value itself.
     */
    public enum VideoType {NONE, VOD, AD_PRE, AD_MID, AD_BOOT, TREASURE_FEED, TREASURE_VOD}

    /** 关键帧数据请求结果 */
    public static class KeyInfo {
        /**
         * Plain public fields with Java defaults (false or null) until a caller assigns them
         * directly.
         */
        public boolean keyInfoExist;
        public String reqHttpCode;
        public String reqErrMsg;
        public String keyinfoVid;
        public String keyinfoDef;
    }

    /** 播放结束信息 */
    public static class End {
        /**
         * Starts false, and setInnerRetry is the only method that changes it.
         */
        public boolean innerRetry;

        public void setInnerRetry(boolean innerRetry) {
            this.innerRetry = innerRetry;
        }
    }

    /**
     * Public and mutable, so callers write its fields in place. end is final and changes only
     * through End.setInnerRetry.
     */
    public KeyInfo keyInfo = new KeyInfo();
    private final End end = new End();
    /**
     * Starts as NONE, so getVideoType returns null only after setVideoType(null).
     */
    private VideoType videoType = VideoType.NONE;
    private String def;
    private String istry;
    private int p2ps;
    private int renderType;
    private int enhanceQualityType;
    private int addrInfoInt;
    private String svds;

    public static String getVideoTypeName(VideoType type) {
        // Each listed type maps to its own code, and NONE falls to the default "N". For example,
        // AD_MID gives "AM". A null type throws NullPointerException at the switch.
        switch (type) {
            case VOD: return "V";
            case AD_PRE: return "AP";
            case AD_MID: return "AM";
            case AD_BOOT: return "AB";
            case TREASURE_FEED: return "TF";
            case TREASURE_VOD: return "TV";
            default: return "N";
        }
    }

    public VideoType getVideoType() { return videoType; }
    public void setVideoType(VideoType videoType) { this.videoType = videoType; }
    public End getEnd() { return end; }
    public String getDef() { return def; }
    public void setDef(String def) { this.def = def; }
    public String getIstry() { return istry; }
    public void setIstry(String istry) { this.istry = istry; }
    public void setP2ps(int p2ps) { this.p2ps = p2ps; }
    public void setRenderType(int renderType) { this.renderType = renderType; }
    public void setEnhanceQualityType(int type) { this.enhanceQualityType = type; }
    public void setAddrInfoInt(int addrInfoInt) { this.addrInfoInt = addrInfoInt; }
    public void setSvds(String svds) { this.svds = svds; }
}
