/*
 * Exposes a status code and an underlying task typed only as Object.
 */
package com.rallerel.media.p2p;

/** 一个 P2P 下载任务 */
public interface IP2pTask {
    /** 0 未运行 */
    int getStatus();

    Object getImgoTask();
}
