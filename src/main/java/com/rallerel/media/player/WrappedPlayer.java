/*
 * Wraps another MediaPlayerBase so that every control and query call takes this object's monitor
 * and then goes to the inner player. Events from the inner player come back through this wrapper's
 * notify methods. The constructor installs those forwarding listeners once. Source-switch, frame,
 * record, DRM, stream and source-handling listeners are treated differently: they are stored on
 * the wrapper and also handed to the inner player, which invokes them itself. getActivePlayer
 * exposes the inner instance to callers that need to reach it directly.
 */
package com.rallerel.media.player;

import android.media.AudioAttributes;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.rallerel.media.player.libnative.IMGTVMediaDataSource;
import com.rallerel.media.player.libnative.IMediaDataSource;

import java.io.IOException;

/**
 * 串行化调用的包装：所有操作在同一把锁下转给内部播放器，回调以包装者身份发出
 */
public class WrappedPlayer extends MediaPlayerBase implements ProxyPlayer {
    /**
     * The wrapped player. It is fixed for the wrapper's lifetime, and every delegated call and
     * forwarded event goes through it.
     */
    private final MediaPlayerBase inner;

    /**
     * Each inner event is routed to the matching notify method on this wrapper. The mp argument
     * supplied by the inner player is dropped, so it never reaches the wrapper's listeners.
     */
    public WrappedPlayer(MediaPlayerBase inner) {
        this.inner = inner;
        inner.setOnPreparedListener(mp -> notifyOnPrepared());
        inner.setOnCompletionListener((mp, a, b) -> notifyOnCompletion(a, b));
        inner.setOnBufferingUpdateListener((mp, p) -> notifyOnBufferingUpdate(p));
        inner.setOnSeekCompleteListener((mp, a, b) -> notifyOnSeekComplete(a, b));
        inner.setOnVideoSizeChangedListener((mp, w, h, n, d) -> notifyOnVideoSizeChanged(w, h, n, d));
        inner.setOnErrorListener((mp, what, extra) -> notifyOnError(what, extra));
        inner.setOnInfoListener((mp, what, extra) -> notifyOnInfo(what, extra));
        // With no timeout listener registered on the wrapper, this answers true to the inner
        // player. Otherwise the registered listener is called with this wrapper as the player, and
        // its answer is returned.
        inner.setOnBufferingTimeoutListener((mp, a, b) -> onBufferingTimeoutListener == null || onBufferingTimeoutListener.onBufferingTimeout(this, a, b));
        // Unlike the timeout case, the answer with no listener registered is false. A registered
        // listener receives this wrapper rather than the inner player.
        inner.setOnInfoStringListener((mp, what, info) -> onInfoStringListener != null && onInfoStringListener.onInfo(this, what, info));
    }

    @Override
    public MediaPlayerBase getActivePlayer() {
        return inner;
    }

    /**
     * These setters store the listener on the wrapper and also pass it straight to the inner
     * player, so the inner player calls it directly instead of through a notify method. They are
     * not synchronized, unlike the calls below.
     */
    @Override public void setOnSwitchSourceListener(OnSwitchSourceListener l) { super.setOnSwitchSourceListener(l); inner.setOnSwitchSourceListener(l); }
    @Override public void setOnLoopSwitchSourceListener(OnLoopSwitchSourceListener l) { super.setOnLoopSwitchSourceListener(l); inner.setOnLoopSwitchSourceListener(l); }
    @Override public void setOnSmoothSwitchSourceListener(OnSmoothSwitchSourceListener l) { super.setOnSmoothSwitchSourceListener(l); inner.setOnSmoothSwitchSourceListener(l); }
    @Override public void setOnGetFrameImageListener(OnGetFrameImageListener l) { super.setOnGetFrameImageListener(l); inner.setOnGetFrameImageListener(l); }
    @Override public void setOnRecordVideoListener(OnRecordVideoListener l) { super.setOnRecordVideoListener(l); inner.setOnRecordVideoListener(l); }
    @Override public void setOnDrmListener(OnDrmListener l) { super.setOnDrmListener(l); inner.setOnDrmListener(l); }
    @Override public void setOnPlayerEventListener(OnPlayerEventListener l) { super.setOnPlayerEventListener(l); inner.setOnPlayerEventListener(l); }
    @Override public void setOnStreamInfoListener(OnStreamInfoListener l) { super.setOnStreamInfoListener(l); inner.setOnStreamInfoListener(l); }
    @Override public void setOnSourceNetHandledListener(OnSourceNetHandledListener l) { super.setOnSourceNetHandledListener(l); inner.setOnSourceNetHandledListener(l); }
    @Override public void setOnSourceFlowHandledListener(OnSourceFlowHandledListener l) { super.setOnSourceFlowHandledListener(l); inner.setOnSourceFlowHandledListener(l); }

    /**
     * Every delegated call is synchronized on the wrapper, so two threads cannot interleave calls
     * on the inner player through this object. Calls made on the result of getActivePlayer bypass
     * this lock.
     */
    @Override public synchronized void start() { inner.start(); }
    @Override public synchronized void stop() { inner.stop(); }
    @Override public synchronized void pause() { inner.pause(); }
    @Override public synchronized void reset() { inner.reset(); }
    @Override public synchronized void release() { inner.release(); }
    @Override public synchronized void prepareAsync() { inner.prepareAsync(); }
    @Override public synchronized void setDataSource(String path) throws IOException { inner.setDataSource(path); }
    @Override public synchronized void setDataSource(IMediaDataSource dataSource) { inner.setDataSource(dataSource); }
    @Override public synchronized void setSurface(Surface surface) { inner.setSurface(surface); }
    @Override public synchronized void setSurface(Surface surface, int key) { inner.setSurface(surface, key); }
    @Override public synchronized void setDisplay(SurfaceHolder holder) { inner.setDisplay(holder); }
    @Override public synchronized void setDisplay(SurfaceHolder holder, int key) { inner.setDisplay(holder, key); }
    @Override public synchronized void setVolume(float left, float right) { inner.setVolume(left, right); }
    @Override public synchronized long getCurrentPosition() { return inner.getCurrentPosition(); }
    @Override public synchronized long getDuration() { return inner.getDuration(); }
    @Override public synchronized int getBufferingPercent() { return inner.getBufferingPercent(); }
    @Override public synchronized int getBufferedPercentage() { return inner.getBufferedPercentage(); }
    @Override public synchronized long getBufferedPositionMs() { return inner.getBufferedPositionMs(); }
    @Override public synchronized float getPlaybackSpeed() { return inner.getPlaybackSpeed(); }
    @Override public synchronized void setPlaybackSpeed(float speed) { inner.setPlaybackSpeed(speed); }
    @Override public synchronized boolean isPlaying() { return inner.isPlaying(); }
    @Override public synchronized int getVideoWidth() { return inner.getVideoWidth(); }
    @Override public synchronized int getVideoHeight() { return inner.getVideoHeight(); }
    @Override public synchronized int getVideoSarNum() { return inner.getVideoSarNum(); }
    @Override public synchronized int getVideoSarDen() { return inner.getVideoSarDen(); }
    @Override public synchronized void seekTo(long msec) { inner.seekTo(msec); }
    @Override public synchronized void setAudioStreamType(int streamType) { inner.setAudioStreamType(streamType); }
    @Override public synchronized void setScreenOnWhilePlaying(boolean screenOn) { inner.setScreenOnWhilePlaying(screenOn); }
    @Override public synchronized void setAudioAttributes(AudioAttributes attributes) { inner.setAudioAttributes(attributes); }
    @Override public synchronized boolean isMediaCodecSWRender() { return inner.isMediaCodecSWRender(); }

    /**
     * The inner player's result is returned unchanged.
     */
    @Override
    public synchronized int loopSwitchVideoSource(String url, int key, int errorCode, int mode) {
        return inner.loopSwitchVideoSource(url, key, errorCode, mode);
    }

    @Override
    public synchronized int smoothSwitchVideoSource(IMGTVMediaDataSource source, String url, int key, int switchMod, int level, int arg, String tsFlowTag) {
        return inner.smoothSwitchVideoSource(source, url, key, switchMod, level, arg, tsFlowTag);
    }

    @Override
    public synchronized int smoothSwitchVideoSource(String url, int key, int switchMod, int level, int arg, String tsFlowTag) {
        return inner.smoothSwitchVideoSource(url, key, switchMod, level, arg, tsFlowTag);
    }

    /**
     * An IOException from the inner player propagates to the caller unchanged.
     */
    @Override
    public synchronized void switchVideoSource(String url, int key, int flag, int mode) throws IOException {
        inner.switchVideoSource(url, key, flag, mode);
    }
}
