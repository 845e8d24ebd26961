/*
 * A mutable holder; drmType is null until a caller sets it.
 */
package com.rallerel.media.drm;

/**
 * 片源 DRM 参数
 */
public class MgtvDrmParams {
    public static class DrmInfo {
        /** DRM 方案："4"/"5"/"6" CENC/CBCS，"20" mask */
        public String drmType;
    }
}
