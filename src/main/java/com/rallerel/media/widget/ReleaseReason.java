package com.rallerel.media.widget;

/** 播放器释放原因 */
public enum ReleaseReason {
    /** 外部调用 release */
    OUT,
    /** 视图内部重建播放器 */
    DEFAULT_INNER,
    /** 准备前暂停加载数据 */
    PAUSE_DATA_BEFORE_PREPEAD
}
