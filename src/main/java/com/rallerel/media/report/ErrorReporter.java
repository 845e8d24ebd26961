/*
 * Logs each playback error at error level with its what/extra codes, a per-instance random
 * identifier and, when report parameters were given, their video type. The identifier is a UUID
 * with its dashes removed, fixed for the life of the instance and returned by getPsuuid.
 */
package com.rallerel.media.report;

import android.content.Context;

import com.rallerel.media.player.pragma.DebugLog;

import java.util.UUID;

/**
 * 播放错误上报：没有上报服务时只写日志
 */
public class ErrorReporter {
    private final String psuuid = UUID.randomUUID().toString().replace("-", "");
    private final ReportParams params;

    public ErrorReporter(Context context, ReportParams params) {
        this.params = params;
    }

    public String getPsuuid() {
        return psuuid;
    }

    public void reportError(int what, int extra) {
        DebugLog.e("ErrorReporter", "error " + what + "/" + extra + " psuuid=" + psuuid
                + (params != null ? " type=" + params.getVideoType() : ""));
    }
}
