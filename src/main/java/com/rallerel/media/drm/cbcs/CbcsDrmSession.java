/*
 * realProvision never reads psshMap, so null is accepted. It calls the error listeners
 * synchronously before returning, always with code 400277.
 */
package com.rallerel.media.drm.cbcs;

import com.rallerel.media.drm.IDrmManager;
import com.rallerel.media.drm.IDrmSession;
import com.rallerel.media.drm.utils.MgtvDrmUtils;

import java.util.Map;
import java.util.UUID;

/** CBCS 会话：没有授权服务，授权一律失败 */
public class CbcsDrmSession extends IDrmSession {
    public CbcsDrmSession(IDrmManager.SessionConfig config) {
        super(config);
    }

    public void realProvision(Map<UUID, MgtvDrmUtils.PSSH> psshMap) {
        notifyError(400277, "no license service");
    }
}
