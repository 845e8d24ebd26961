/*
 * Flow statistics holder with a log tag and a lifecycle flag. The flag starts true and has no
 * setter, and reset does nothing.
 */
package com.rallerel.media.player.statistic;

/** 一次播放的流量统计 */
public class FlowDataStatistic {
    private String logTag;
    private boolean bindPlayerLifecycle = true;

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    /** 随播放器释放而清零 */
    public boolean isBindPlayerLifecycle() {
        return bindPlayerLifecycle;
    }

    public void reset() {
    }
}
