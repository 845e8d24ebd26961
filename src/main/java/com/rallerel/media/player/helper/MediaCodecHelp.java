/*
 * Holds a shared decoder set, initially empty, for flush skipping, plus a chip check based on the
 * hardware string.
 */
package com.rallerel.media.player.helper;

import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class MediaCodecHelp {
    /** 需要跳过 flush 的解码器机型 */
    public static final Set<String> sFlushCodecBlackList = new HashSet<>();

    public static boolean isMTKMediaCodec() {
        // A null HARDWARE value becomes an empty string, so the check then returns false. The "mt"
        // prefix is matched case-insensitively.
        String hw = Build.HARDWARE == null ? "" : Build.HARDWARE.toLowerCase();
        return hw.startsWith("mt");
    }
}
