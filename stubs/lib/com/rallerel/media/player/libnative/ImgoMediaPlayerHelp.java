// Stand-in for the native helper of the Imgo player library (libImgoMediaPlayerHelp.so), which the app does not ship: only what this app calls.
package com.rallerel.media.player.libnative;

public class ImgoMediaPlayerHelp {
    private static String logValue;

    /** 原生层日志开关串 */
    public static void ImgoLogValueSet(String value) {
        logValue = value;
    }
}
