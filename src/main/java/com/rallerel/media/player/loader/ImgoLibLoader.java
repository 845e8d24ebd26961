/*
 * Singleton that reports library load state as fixed answers. The player and data source libraries
 * always report loaded, and the DRM library never does, so any caller checking DRM always finds it
 * unavailable.
 */
package com.rallerel.media.player.loader;

/**
 * 播放器 so 库加载状态；库由 stubs 中的 Java 实现代替，视为已加载，DRM 库除外
 */
public class ImgoLibLoader {
    private static final ImgoLibLoader INSTANCE = new ImgoLibLoader();

    public static ImgoLibLoader getInstance() {
        return INSTANCE;
    }

    public boolean isAllPlayerLibLoaded() {
        return true;
    }

    public boolean isDsLibLoaded() {
        return true;
    }

    public boolean isMgtvDrmLibLoaded() {
        return false;
    }
}
