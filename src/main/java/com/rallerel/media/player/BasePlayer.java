/*
 * Implements the listener side of MediaPlayerApi. Each setter stores one listener per event type
 * in a protected field, replacing any earlier one. Subclasses raise events through the notifyOn*
 * helpers, which do nothing when that listener is null. resetListeners clears every field at once,
 * after which the boolean helpers return false. The options Bundle is only stored here for
 * subclasses to read.
 */
package com.rallerel.media.player;

import android.os.Bundle;

/**
 * MediaPlayerApi 的公共部分：保存监听器并分发回调
 */
public abstract class BasePlayer implements MediaPlayerApi {
    /**
     * Null when the player is built through the no-argument constructor; otherwise the Bundle is
     * kept as passed, not copied.
     */
    protected final Bundle options;
    protected PreparedListener preparedListener;
    protected CompletionListener completionListener;
    protected BufferingUpdateListener bufferingUpdateListener;
    protected BufferingTimeoutListener bufferingTimeoutListener;
    protected SeekCompleteListener seekCompleteListener;
    protected VideoSizeChangedListener videoSizeChangedListener;
    protected ErrorListener errorListener;
    protected InfoListener infoListener;
    protected InfoStringListener infoStringListener;
    protected PlayerEventListener playerEventListener;
    protected StreamInfoListener streamInfoListener;
    protected SwitchSourceListener switchSourceListener;
    protected SmoothSwitchSourceListener smoothSwitchSourceListener;
    protected LoopSwitchSourceListener loopSwitchSourceListener;
    protected SourceNetListener sourceNetListener;
    protected SourceFlowListener sourceFlowListener;
    protected GetFrameImageListener getFrameImageListener;
    protected RecordVideoListener recordVideoListener;
    protected DrmListener drmListener;

    public BasePlayer() {
        // Chains to the Bundle constructor so options is always assigned, here to null.
        this(null);
    }

    public BasePlayer(Bundle options) {
        this.options = options;
    }

    /**
     * Passing null turns the event off. There is no way to add a second listener for the same
     * event.
     */
    @Override public void setOnPreparedListener(PreparedListener l) { preparedListener = l; }
    @Override public void setOnCompletionListener(CompletionListener l) { completionListener = l; }
    @Override public void setOnBufferingUpdateListener(BufferingUpdateListener l) { bufferingUpdateListener = l; }
    @Override public void setOnBufferingTimeoutListener(BufferingTimeoutListener l) { bufferingTimeoutListener = l; }
    @Override public void setOnSeekCompleteListener(SeekCompleteListener l) { seekCompleteListener = l; }
    @Override public void setOnVideoSizeChangedListener(VideoSizeChangedListener l) { videoSizeChangedListener = l; }
    @Override public void setOnErrorListener(ErrorListener l) { errorListener = l; }
    @Override public void setOnInfoListener(InfoListener l) { infoListener = l; }
    @Override public void setOnInfoStringListener(InfoStringListener l) { infoStringListener = l; }
    @Override public void setOnPlayerEventListener(PlayerEventListener l) { playerEventListener = l; }
    @Override public void setOnStreamInfoListener(StreamInfoListener l) { streamInfoListener = l; }
    @Override public void setOnSwitchSourceListener(SwitchSourceListener l) { switchSourceListener = l; }
    @Override public void setOnSmoothSwitchSourceListener(SmoothSwitchSourceListener l) { smoothSwitchSourceListener = l; }
    @Override public void setOnLoopSwitchSourceListener(LoopSwitchSourceListener l) { loopSwitchSourceListener = l; }
    @Override public void setOnSourceNetHandledListener(SourceNetListener l) { sourceNetListener = l; }
    @Override public void setOnSourceFlowHandledListener(SourceFlowListener l) { sourceFlowListener = l; }
    @Override public void setOnGetFrameImageListener(GetFrameImageListener l) { getFrameImageListener = l; }
    @Override public void setOnRecordVideoListener(RecordVideoListener l) { recordVideoListener = l; }
    @Override public void setOnDrmListener(DrmListener l) { drmListener = l; }

    @Override
    public String getLogTag() {
        // Uses the runtime class, so each subclass logs under its own name; an anonymous subclass
        // yields an empty tag.
        return getClass().getSimpleName();
    }

    /** 释放后不再回调 */
    public void resetListeners() {
        // Every listener field has to be cleared here. A field added to the class but left out of
        // this list would keep receiving callbacks after release.
        preparedListener = null;
        completionListener = null;
        bufferingUpdateListener = null;
        bufferingTimeoutListener = null;
        seekCompleteListener = null;
        videoSizeChangedListener = null;
        errorListener = null;
        infoListener = null;
        infoStringListener = null;
        playerEventListener = null;
        streamInfoListener = null;
        switchSourceListener = null;
        smoothSwitchSourceListener = null;
        loopSwitchSourceListener = null;
        sourceNetListener = null;
        sourceFlowListener = null;
        getFrameImageListener = null;
        recordVideoListener = null;
        drmListener = null;
    }

    /**
     * Each helper passes this as the source, so one listener shared by several players can tell
     * which player raised the event.
     */
    protected void notifyOnPrepared() {
        if (preparedListener != null) preparedListener.onPrepared(this);
    }

    protected void notifyOnCompletion(int arg1, int arg2) {
        if (completionListener != null) completionListener.onCompletion(this, arg1, arg2);
    }

    /**
     * percent is passed through with no range check.
     */
    protected void notifyOnBufferingUpdate(int percent) {
        if (bufferingUpdateListener != null) bufferingUpdateListener.onBufferingUpdate(this, percent);
    }

    protected void notifyOnSeekComplete(int arg1, int arg2) {
        if (seekCompleteListener != null) seekCompleteListener.onSeekComplete(this, arg1, arg2);
    }

    /**
     * The four values are forwarded as given; nothing is reduced or divided here.
     */
    protected void notifyOnVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
        if (videoSizeChangedListener != null) videoSizeChangedListener.onVideoSizeChanged(this, width, height, sarNum, sarDen);
    }

    /**
     * True only when a listener exists and returns true. False therefore covers both the case of
     * no listener and a listener that declined.
     */
    protected boolean notifyOnError(int what, int extra) {
        return errorListener != null && errorListener.onError(this, what, extra);
    }

    /**
     * Same rule as notifyOnError, applied to info events.
     */
    protected boolean notifyOnInfo(int what, int extra) {
        return infoListener != null && infoListener.onInfo(this, what, extra);
    }
}
