/*
 * Static helpers that read device facts from Build and MediaCodecList and return them as strings.
 */
package com.rallerel.media.config;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

/**
 * 拉取播放器配置时上报的设备参数
 */
public class NetPlayConfigHelper {
    /** 机型 */
    public static String getMod() {
        return Build.MODEL;
    }

    /** 配置接口版本 */
    public static String getApiVersion() {
        return "1";
    }

    /** CPU 架构 */
    public static String getCputy() {
        // Takes the first, most preferred ABI, or an empty string if the list is empty.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    /** H.264 硬解码器名，没有时为空串 */
    public static String getOmxcn() {
        try {
            // Returns the first decoder in list order that supports video/avc. Any exception while
            // listing codecs falls through to the empty string.
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase("video/avc")) return info.getName();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
