// Stand-in for the native video super-resolution API (libimgovsr.so), which the app does not ship: only what this app calls.
package com.rallerel.media.player.libnative;

public class ImgoVsrApi {
    /** 超分不可用 */
    public static boolean imgovsr_is_supported() {
        return false;
    }

    public static String imgovsr_get_version() {
        return "";
    }
}
