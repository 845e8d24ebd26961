/*
 * Error listeners run inside realProvision on the caller's thread, always with code 400277.
 * psshMap is never read, so null is accepted.
 */
package com.rallerel.media.drm.cenc;

import com.rallerel.media.drm.IDrmManager;
import com.rallerel.media.drm.IDrmSession;
import com.rallerel.media.drm.utils.MgtvDrmUtils;

import java.util.Map;
import java.util.UUID;

/** CENC 会话：没有授权服务，授权一律失败 */
public class CencDrmSession extends IDrmSession {
    public CencDrmSession(IDrmManager.SessionConfig config) {
        super(config);
    }

    public void realProvision(Map<UUID, MgtvDrmUtils.PSSH> psshMap) {
        notifyError(400277, "no license service");
    }
}
