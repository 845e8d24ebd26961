/*
 * Two stateless static queries; isTaskExist ignores its argument.
 */
package com.rallerel.media.p2p;

/**
 * P2P 管理：P2P 引擎不随应用提供，任务一律不存在
 */
public class P2pMgr {
    public static boolean isTaskExist(IP2pTask task) {
        return false;
    }

    public static String getCdnIpFromSourceInfo(Object sourceInfo) {
        // Null stays null; anything else becomes its toString text.
        return sourceInfo == null ? null : String.valueOf(sourceInfo);
    }
}
