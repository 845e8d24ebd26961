package com.rallerel.media.player.statistic;

/** 流量统计 */
public class FlowDataStatistic {
    private String logTag;

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }
}
