package com.rallerel.media.player.libloader;

/** 播放器 so 库加载失败 */
public class LibLoadException extends Exception {
    public LibLoadException(String msg) {
        super(msg);
    }
}
