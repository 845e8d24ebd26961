package com.rallerel.media.recoder;

/** 录屏（GIF）状态 */
public class GifRecorder {
}
