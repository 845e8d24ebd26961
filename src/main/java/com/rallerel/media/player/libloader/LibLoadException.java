/*
 * Extends Error rather than Exception, so catch (Exception) blocks do not catch it. The extra code
 * is fixed at construction.
 */
package com.rallerel.media.player.libloader;

/** 播放器 so 库加载失败；extra 为失败的库序号 */
public class LibLoadException extends Error {
    private final int extra;

    public LibLoadException(String msg, int extra) {
        super(msg);
        this.extra = extra;
    }

    public int getExtra() {
        return extra;
    }
}
