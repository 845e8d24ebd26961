/*
 * realProvision never reads keyId and calls the error listeners synchronously, always with code
 * 400277 and the same message.
 */
package com.rallerel.media.drm2.mask;

import com.rallerel.media.drm.IDrmManager;
import com.rallerel.media.drm.IDrmSession;

/** mask DRM 会话：没有授权服务，授权一律失败 */
public class MaskDrmSession extends IDrmSession {
    public MaskDrmSession(IDrmManager.SessionConfig config) {
        super(config);
    }

    public void realProvision(byte[] keyId) {
        notifyError(400277, "no license service");
    }
}
