/*
 * PSSH is a plain mutable holder; systemId and data stay null until set.
 */
package com.rallerel.media.drm.utils;

import java.util.UUID;

public class MgtvDrmUtils {
    /** 片源中的一个 PSSH 盒 */
    public static class PSSH {
        public UUID systemId;
        public byte[] data;
    }
}
