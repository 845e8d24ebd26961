package com.rallerel.media.player;

/** 当前播放器与解码器信息 */
public class MediaInfo {
}
