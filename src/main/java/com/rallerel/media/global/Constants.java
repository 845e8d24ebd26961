package com.rallerel.media.global;

/**
 * 播放器全局常量
 */
public class Constants {
    /** 是否为 OTT（电视端）构建 */
    public static final boolean FOR_OTT = false;
}
