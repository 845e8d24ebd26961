/*
 * Adapts AndroidMediaPlayer to MediaPlayerBase: the constructor creates the wrapped instance and
 * routes each of its callbacks into the base class's notify methods. Every other operation,
 * including the source-switch calls, forwards its arguments unchanged and returns impl's result.
 * Timing, threading and exceptions are therefore those of AndroidMediaPlayer.
 */
package com.rallerel.media.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.rallerel.media.player.libnative.IMGTVMediaDataSource;
import com.rallerel.media.player.libnative.IMediaDataSource;

import java.io.IOException;

/**
 * 系统播放器：把 AndroidMediaPlayer（android.media.MediaPlayer）接到 MediaPlayerBase 上
 */
public class SystemMediaPlayer extends MediaPlayerBase {
    /**
     * Created in the constructor and never replaced; this class keeps no other state, so
     * everything it reports comes from impl.
     */
    protected final AndroidMediaPlayer impl;

    public SystemMediaPlayer(Context context, String userAgent) {
        // Passes null extras on to the three-argument constructor, which hands them to
        // AndroidMediaPlayer.
        this(context, userAgent, null);
    }

    public SystemMediaPlayer(Context context, String userAgent, Bundle extras) {
        impl = new AndroidMediaPlayer(context, userAgent, extras);
        // Listeners are attached before any other method can run on this object; each lambda drops
        // the mp argument and passes the rest through in order.
        impl.setOnPreparedListener(mp -> notifyOnPrepared());
        impl.setOnCompletionListener((mp, a, b) -> notifyOnCompletion(a, b));
        impl.setOnBufferingUpdateListener((mp, p) -> notifyOnBufferingUpdate(p));
        impl.setOnSeekCompleteListener((mp, a, b) -> notifyOnSeekComplete(a, b));
        // The size event carries four numbers, w, h, n and d, which are forwarded in the same
        // order.
        impl.setOnVideoSizeChangedListener((mp, w, h, n, d) -> notifyOnVideoSizeChanged(w, h, n, d));
        impl.setOnErrorListener((mp, what, extra) -> notifyOnError(what, extra));
        impl.setOnInfoListener((mp, what, extra) -> notifyOnInfo(what, extra));
    }

    @Override public void start() { impl.start(); }
    @Override public void stop() { impl.stop(); }
    @Override public void pause() { impl.pause(); }
    @Override public void reset() { impl.reset(); }
    @Override public void release() { impl.release(); }
    @Override public void prepareAsync() { impl.prepareAsync(); }
    /**
     * Any IOException from impl reaches the caller unchanged.
     */
    @Override public void setDataSource(String path) throws IOException { impl.setDataSource(path); }
    @Override public void setDataSource(IMediaDataSource dataSource) { impl.setDataSource(dataSource); }
    @Override public void setSurface(Surface surface) { impl.setSurface(surface); }
    /**
     * The keyed overloads pass key straight to impl's matching overload.
     */
    @Override public void setSurface(Surface surface, int key) { impl.setSurface(surface, key); }
    @Override public void setDisplay(SurfaceHolder holder) { impl.setDisplay(holder); }
    @Override public void setDisplay(SurfaceHolder holder, int key) { impl.setDisplay(holder, key); }
    @Override public void setVolume(float left, float right) { impl.setVolume(left, right); }
    @Override public long getCurrentPosition() { return impl.getCurrentPosition(); }
    @Override public long getDuration() { return impl.getDuration(); }
    @Override public int getBufferingPercent() { return impl.getBufferingPercent(); }
    @Override public int getBufferedPercentage() { return impl.getBufferedPercentage(); }
    @Override public long getBufferedPositionMs() { return impl.getBufferedPositionMs(); }
    @Override public float getPlaybackSpeed() { return impl.getPlaybackSpeed(); }
    @Override public void setPlaybackSpeed(float speed) { impl.setPlaybackSpeed(speed); }
    @Override public boolean isPlaying() { return impl.isPlaying(); }
    @Override public int getVideoWidth() { return impl.getVideoWidth(); }
    @Override public int getVideoHeight() { return impl.getVideoHeight(); }
    @Override public int getVideoSarNum() { return impl.getVideoSarNum(); }
    @Override public int getVideoSarDen() { return impl.getVideoSarDen(); }
    @Override public void seekTo(long msec) { impl.seekTo(msec); }
    @Override public void setAudioStreamType(int streamType) { impl.setAudioStreamType(streamType); }
    @Override public void setScreenOnWhilePlaying(boolean screenOn) { impl.setScreenOnWhilePlaying(screenOn); }
    @Override public void setAudioAttributes(AudioAttributes attributes) { impl.setAudioAttributes(attributes); }
    @Override public boolean isMediaCodecSWRender() { return impl.isMediaCodecSWRender(); }

    /**
     * Each switch method returns impl's int result as is, and this class does not interpret it.
     */
    @Override
    public int loopSwitchVideoSource(String url, int key, int errorCode, int mode) {
        return impl.loopSwitchVideoSource(url, key, errorCode, mode);
    }

    @Override
    public int smoothSwitchVideoSource(IMGTVMediaDataSource source, String url, int key, int switchMod, int level, int arg, String tsFlowTag) {
        return impl.smoothSwitchVideoSource(source, url, key, switchMod, level, arg, tsFlowTag);
    }

    @Override
    public int smoothSwitchVideoSource(String url, int key, int switchMod, int level, int arg, String tsFlowTag) {
        return impl.smoothSwitchVideoSource(url, key, switchMod, level, arg, tsFlowTag);
    }

    /**
     * Unlike the switch methods above, this one returns nothing and can throw IOException from
     * impl.
     */
    @Override
    public void switchVideoSource(String url, int key, int flag, int mode) throws IOException {
        impl.switchVideoSource(url, key, flag, mode);
    }
}
