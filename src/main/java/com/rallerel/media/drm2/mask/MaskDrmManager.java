/*
 * One shared instance serves the whole process. init returns -1 without setting inited, so
 * isInited stays false, yet genDrmSession still returns a new MaskDrmSession for any config.
 */
package com.rallerel.media.drm2.mask;

import android.app.Application;

import com.rallerel.media.drm.IDrmManager;
import com.rallerel.media.drm.IDrmSession;

/**
 * mask DRM 管理器；它的 so 库不随应用提供，init 总是失败
 */
public class MaskDrmManager {
    private static final MaskDrmManager INSTANCE = new MaskDrmManager();
    private boolean inited;

    public static MaskDrmManager getInstance() {
        return INSTANCE;
    }

    public boolean isInited() {
        return inited;
    }

    /** 返回 0 成功，-1 库不可用 */
    public int init(Application app, String config) {
        return -1;
    }

    public IDrmSession genDrmSession(IDrmManager.SessionConfig config) {
        return new MaskDrmSession(config);
    }
}
