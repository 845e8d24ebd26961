/*
 * Groups the input for creating a DRM session in SessionConfig, whose fields are final once it is
 * built.
 */
package com.rallerel.media.drm;

import java.util.List;

public class IDrmManager {
    /** 生成 DRM 会话所需的配置 */
    public static class SessionConfig {
        public final String licenseUrl;
        public final String token;
        public final String drmType;
        public final List<MgtvDrmParams.DrmInfo> drmInfos;

        public SessionConfig(String licenseUrl, String token, String drmType, List<MgtvDrmParams.DrmInfo> drmInfos) {
            this.licenseUrl = licenseUrl;
            this.token = token;
            this.drmType = drmType;
            // The list is stored by reference, so later changes the caller makes to it show
            // through.
            this.drmInfos = drmInfos;
        }
    }
}
