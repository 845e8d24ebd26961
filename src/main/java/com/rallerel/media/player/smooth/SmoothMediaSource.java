/*
 * Value holder for one switch target: url, proxy url, read type and switch parameters, with an
 * optional P2P direct source. The private switch fields have getters only. The P2P source is the
 * only private field with a setter.
 */
package com.rallerel.media.player.smooth;

import com.rallerel.media.player.libnative.IMGTVMediaDataSource;

/**
 * 一次平滑切换（清晰度切换）的目标源
 */
public class SmoothMediaSource {
    public String url;
    public String proxyUrl;
    /** 0 直接地址，1 代理地址，2 P2P 直连 */
    public int readType;
    private int key;
    private int switchMod;
    private int level;
    private int arg;
    private String tsFlowTag;
    private IMGTVMediaDataSource p2pDirectSource;

    public String getUrl() { return url; }
    public int getReadType() { return readType; }
    public int getKey() { return key; }
    public int getSwitchMod() { return switchMod; }
    public int getLevel() { return level; }
    public int getArg() { return arg; }
    public String getTsFlowTag() { return tsFlowTag; }
    public IMGTVMediaDataSource getP2pDirectSource() { return p2pDirectSource; }
    /**
     * Only the reference is stored; nothing in this class closes or releases the source.
     */
    public void setP2pDirectSource(IMGTVMediaDataSource source) { this.p2pDirectSource = source; }

    @Override
    public String toString() {
        // Only url, readType and key appear in the text. The proxy url and switch parameters are
        // left out.
        return "SmoothMediaSource{url=" + url + ",readType=" + readType + ",key=" + key + "}";
    }
}
