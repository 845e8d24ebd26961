/*
 * Abstract base for a player engine. It declares the callback interfaces, keeps one listener per
 * interface in protected fields that the setters overwrite, and leaves all playback control
 * abstract. Subclasses report events through the notifyOn* helpers, which do nothing while the
 * matching listener is null. These fields are separate from those in BasePlayer, which implements
 * MediaPlayerApi instead of extending this class, so setting a listener on one does not set it on
 * the other.
 */
package com.rallerel.media.player;

import android.media.AudioAttributes;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.rallerel.media.drm.utils.MgtvDrmUtils;
import com.rallerel.media.player.libnative.IMGTVMediaDataSource;
import com.rallerel.media.player.libnative.IMediaDataSource;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

/**
 * ImgoMediaPlayer 驱动的底层播放器：回调接口、监听器存取与通知
 */
public abstract class MediaPlayerBase {
    /**
     * Every callback receives the player that raised it as its first argument, except
     * OnDrmListener, whose methods carry only DRM data.
     */
    public interface OnPreparedListener {
        void onPrepared(MediaPlayerBase mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayerBase mp, int what, int extra);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayerBase mp, int percent);
    }

    public interface OnBufferingTimeoutListener {
        boolean onBufferingTimeout(MediaPlayerBase mp, int what, int extra);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayerBase mp, int what, int extra);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayerBase mp, int width, int height, int sarNum, int sarDen);
    }

    /**
     * Whatever the listener returns is handed back to the subclass by notifyOnError.
     */
    public interface OnErrorListener {
        boolean onError(MediaPlayerBase mp, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayerBase mp, int what, int extra);
    }

    /**
     * Same shape as OnInfoListener, but carries text in place of the int extra.
     */
    public interface OnInfoStringListener {
        boolean onInfo(MediaPlayerBase mp, int what, String info);
    }

    /**
     * Each method gets the url with a status and extra pair. An implementation must provide all
     * three, so a lambda cannot be used here, and the same holds for the other multi-method
     * listeners.
     */
    public interface OnSwitchSourceListener {
        void onSwitchSourceComplete(MediaPlayerBase mp, String url, int status, int extra);

        void onSwitchSourceInfo(MediaPlayerBase mp, String url, int status, int extra);

        void onSwitchSourceFailed(MediaPlayerBase mp, String url, int status, int extra);
    }

    public interface OnLoopSwitchSourceListener {
        void onLoopSwitchSourceComplete(MediaPlayerBase mp, String url, int event, int key);

        void onLoopSwitchSourceFail(MediaPlayerBase mp, String url, int event, int key);

        void onLoopSwitchSourceInfo(MediaPlayerBase mp, String url, int event, int key);
    }

    public interface OnSmoothSwitchSourceListener {
        void onSmoothSwitchSourceComplete(MediaPlayerBase mp, int what, int extra, String info);

        void onSmoothSwitchSourceFailed(MediaPlayerBase mp, int what, int extra, String info);

        void onSmoothSwitchSourceInfo(MediaPlayerBase mp, int what, int extra, String info);
    }

    /**
     * Two callbacks, one for status and one for info, so an implementation must override both even
     * if it uses only one.
     */
    public interface OnGetFrameImageListener {
        void onGetFrameImageStatus(MediaPlayerBase mp, int what, int extra);

        void onGetFrameImageInfo(MediaPlayerBase mp, int what, int extra, String info);
    }

    public interface OnRecordVideoListener {
        void onRecordVideoErr(MediaPlayerBase mp, int what, int extra);

        void onRecordVideoInfo(MediaPlayerBase mp, int what, int extra);
    }

    /**
     * Carries the same types that the DRM sessions' realProvision methods accept: a map of PSSH
     * boxes keyed by UUID for CENC and CBCS, or a raw key id for mask.
     */
    public interface OnDrmListener {
        void onDrmPsshMap(Map<UUID, MgtvDrmUtils.PSSH> map);

        void onDrmKeyId(byte[] keyId);
    }

    /**
     * This callback and the stream-info and source callbacks carry their details in a Bundle
     * alongside the int what code.
     */
    public interface OnPlayerEventListener {
        void onPlayerEvent(MediaPlayerBase mp, int what, Bundle bundle);
    }

    public interface OnStreamInfoListener {
        void onStreamInfo(MediaPlayerBase mp, int what, Bundle bundle);
    }

    /**
     * onSourceNetCtrl returns a boolean while onSourceNetEvent returns nothing, so only the
     * control call can answer back to the player.
     */
    public interface OnSourceNetHandledListener {
        void onSourceNetEvent(MediaPlayerBase mp, int what, Bundle bundle);

        boolean onSourceNetCtrl(MediaPlayerBase mp, int what, Bundle bundle);
    }

    public interface OnSourceFlowHandledListener {
        void onSourceFlowInfoEvent(MediaPlayerBase mp, int what, Bundle bundle);
    }

    /**
     * All fields are null until a setter runs; the notify helpers test for null before every call.
     */
    protected OnPreparedListener onPreparedListener;
    protected OnCompletionListener onCompletionListener;
    protected OnBufferingUpdateListener onBufferingUpdateListener;
    protected OnBufferingTimeoutListener onBufferingTimeoutListener;
    protected OnSeekCompleteListener onSeekCompleteListener;
    protected OnVideoSizeChangedListener onVideoSizeChangedListener;
    protected OnErrorListener onErrorListener;
    protected OnInfoListener onInfoListener;
    protected OnInfoStringListener onInfoStringListener;
    protected OnSwitchSourceListener onSwitchSourceListener;
    protected OnLoopSwitchSourceListener onLoopSwitchSourceListener;
    protected OnSmoothSwitchSourceListener onSmoothSwitchSourceListener;
    protected OnGetFrameImageListener onGetFrameImageListener;
    protected OnRecordVideoListener onRecordVideoListener;
    protected OnDrmListener onDrmListener;
    protected OnPlayerEventListener onPlayerEventListener;
    protected OnStreamInfoListener onStreamInfoListener;
    protected OnSourceNetHandledListener onSourceNetHandledListener;
    protected OnSourceFlowHandledListener onSourceFlowHandledListener;

    /**
     * A later call replaces the earlier listener, and null clears it. No list of several listeners
     * is kept for an event.
     */
    public void setOnPreparedListener(OnPreparedListener l) { onPreparedListener = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletionListener = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBufferingUpdateListener = l; }
    public void setOnBufferingTimeoutListener(OnBufferingTimeoutListener l) { onBufferingTimeoutListener = l; }
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekCompleteListener = l; }
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onVideoSizeChangedListener = l; }
    public void setOnErrorListener(OnErrorListener l) { onErrorListener = l; }
    public void setOnInfoListener(OnInfoListener l) { onInfoListener = l; }
    public void setOnInfoStringListener(OnInfoStringListener l) { onInfoStringListener = l; }
    public void setOnSwitchSourceListener(OnSwitchSourceListener l) { onSwitchSourceListener = l; }
    public void setOnLoopSwitchSourceListener(OnLoopSwitchSourceListener l) { onLoopSwitchSourceListener = l; }
    public void setOnSmoothSwitchSourceListener(OnSmoothSwitchSourceListener l) { onSmoothSwitchSourceListener = l; }
    public void setOnGetFrameImageListener(OnGetFrameImageListener l) { onGetFrameImageListener = l; }
    public void setOnRecordVideoListener(OnRecordVideoListener l) { onRecordVideoListener = l; }
    public void setOnDrmListener(OnDrmListener l) { onDrmListener = l; }
    public void setOnPlayerEventListener(OnPlayerEventListener l) { onPlayerEventListener = l; }
    public void setOnStreamInfoListener(OnStreamInfoListener l) { onStreamInfoListener = l; }
    public void setOnSourceNetHandledListener(OnSourceNetHandledListener l) { onSourceNetHandledListener = l; }
    public void setOnSourceFlowHandledListener(OnSourceFlowHandledListener l) { onSourceFlowHandledListener = l; }

    /**
     * Listeners run synchronously, on whatever thread the subclass calls the helper from.
     */
    protected void notifyOnPrepared() {
        if (onPreparedListener != null) onPreparedListener.onPrepared(this);
    }

    protected void notifyOnCompletion(int what, int extra) {
        if (onCompletionListener != null) onCompletionListener.onCompletion(this, what, extra);
    }

    protected void notifyOnBufferingUpdate(int percent) {
        if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(this, percent);
    }

    protected void notifyOnSeekComplete(int what, int extra) {
        if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete(this, what, extra);
    }

    protected void notifyOnVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
        if (onVideoSizeChangedListener != null) onVideoSizeChangedListener.onVideoSizeChanged(this, width, height, sarNum, sarDen);
    }

    /**
     * Returns false when no listener is set, and otherwise the listener's own answer. False
     * therefore covers both no listener and a listener that declined.
     */
    protected boolean notifyOnError(int what, int extra) {
        return onErrorListener != null && onErrorListener.onError(this, what, extra);
    }

    /**
     * Same rule as notifyOnError, applied to info events.
     */
    protected boolean notifyOnInfo(int what, int extra) {
        return onInfoListener != null && onInfoListener.onInfo(this, what, extra);
    }

    /**
     * The declared IllegalStateException is unchecked, so callers of the control methods are not
     * forced to catch it.
     */
    public abstract void start() throws IllegalStateException;

    public abstract void stop() throws IllegalStateException;

    public abstract void pause() throws IllegalStateException;

    public abstract void reset();

    public abstract void release();

    public abstract void prepareAsync() throws IllegalStateException;

    /**
     * The String overload declares the checked IOException, so callers must catch or declare it.
     * The IMediaDataSource overload declares no exceptions.
     */
    public abstract void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    public abstract void setDataSource(IMediaDataSource dataSource);

    public abstract void setSurface(Surface surface);

    public abstract void setSurface(Surface surface, int key);

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setDisplay(SurfaceHolder holder, int key);

    public abstract void setVolume(float left, float right);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferingPercent();

    public abstract int getBufferedPercentage();

    public abstract long getBufferedPositionMs();

    public abstract float getPlaybackSpeed();

    public abstract void setPlaybackSpeed(float speed);

    public abstract boolean isPlaying();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract int getVideoSarNum();

    public abstract int getVideoSarDen();

    /**
     * Takes a long position, matching the long type returned by getCurrentPosition and
     * getDuration.
     */
    public abstract void seekTo(long msec) throws IllegalStateException;

    public abstract void setAudioStreamType(int streamType);

    public abstract void setScreenOnWhilePlaying(boolean screenOn);

    /**
     * The only audio setter that declares an exception, the unchecked IllegalArgumentException.
     */
    public abstract void setAudioAttributes(AudioAttributes attributes) throws IllegalArgumentException;

    public abstract boolean isMediaCodecSWRender();

    /**
     * The loop and smooth switch methods return an int result, whereas switchVideoSource returns
     * nothing.
     */
    public abstract int loopSwitchVideoSource(String url, int key, int errorCode, int mode) throws IllegalStateException;

    /**
     * The two overloads differ only by the leading IMGTVMediaDataSource. The String-only form
     * takes the same remaining arguments in the same order.
     */
    public abstract int smoothSwitchVideoSource(IMGTVMediaDataSource source, String url, int key, int switchMod, int level, int arg, String tsFlowTag) throws IllegalStateException;

    public abstract int smoothSwitchVideoSource(String url, int key, int switchMod, int level, int arg, String tsFlowTag) throws IllegalStateException;

    /**
     * Declares IOException, IllegalArgumentException and IllegalStateException; only IOException
     * is checked, so callers must handle it.
     */
    public abstract void switchVideoSource(String url, int key, int flag, int mode) throws IOException, IllegalArgumentException, IllegalStateException;
}
