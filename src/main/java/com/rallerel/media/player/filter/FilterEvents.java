/*
 * Container for the callback type that reports render filter events.
 */
package com.rallerel.media.player.filter;

public class FilterEvents {
    /** 渲染滤镜事件 */
    public interface FilterInfoListener {
        void onInfo(int what, int arg1, String arg2);
    }
}
