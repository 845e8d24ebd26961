/*
 * A player that wraps another one and exposes it through getActivePlayer.
 */
package com.rallerel.media.player;

/** 包装另一个播放器的播放器 */
public interface ProxyPlayer {
    MediaPlayerBase getActivePlayer();
}
