/*
 * Declares the player contract: playback control, data sources, output surfaces, listener
 * registration, position and video queries, and several source-switching calls. AndroidMediaPlayer
 * provides these methods over the framework player. Callers register listeners through the setOn
 * methods, and the nested interfaces define the callbacks. Most callbacks receive the player as
 * mp, so one listener can serve several players. PlayerState lists the lifecycle states, and its
 * ordinals also serve as the extra value of the state-change info event sent from start and pause.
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
 * 播放器接口
 */
public interface MediaPlayerApi {

    /**
     * Starts or resumes playback.
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    void start() throws IllegalStateException;

    /**
     * Stops playback.
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    void stop() throws IllegalStateException;

    /**
     * Pauses playback. Call start() to resume.
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    void pause() throws IllegalStateException;

    /**
     * Resets the player to its uninitialized state.
     */
    void reset();

    /**
     * Releases the player.
     */
    void release();

    /**
     * Prepares the player for playback, asynchronously.
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    void prepareAsync() throws IllegalStateException;

    /**
     * Sets the data source (file-path or URL) to use.
     *
     * @param path the path of the file, or the URL of the stream you want to play
     */
    void setDataSource(String path)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    /**
     * Sets the MediaDataSource be the source of playback.
     *
     * @param mediaDataSource the MediaDataSource object
     */
    void setDataSource(IMediaDataSource mediaDataSource);

    /**
     * AndroidMediaPlayer raises the prepared, completion, buffering, seek-complete, video-size,
     * error and info events through BasePlayer's notify methods.
     */
    void setOnPreparedListener(PreparedListener mPreparedListener);

    void setOnCompletionListener(CompletionListener completionListener);

    void setOnBufferingUpdateListener(BufferingUpdateListener bufferingUpdateListener);

    void setOnBufferingTimeoutListener(BufferingTimeoutListener bufferingTimeoutListener);

    void setOnSeekCompleteListener(SeekCompleteListener mSeekCompleteListener);

    void setOnVideoSizeChangedListener(VideoSizeChangedListener vslistener);

    void setOnErrorListener(ErrorListener mErrorListener);

    void setOnInfoListener(InfoListener mInfoListener);

    void setOnInfoStringListener(InfoStringListener mInfoStringListener);

    void setOnPlayerEventListener(PlayerEventListener mPlayerEventListener);

    void setOnStreamInfoListener(StreamInfoListener mStreamInfoListener);

    void setOnSwitchSourceListener(SwitchSourceListener switchSourceListener);

    void setOnSmoothSwitchSourceListener(SmoothSwitchSourceListener mSmoothSwitchSourceListener);

    void setOnLoopSwitchSourceListener(LoopSwitchSourceListener loopSwitchSourceListener);

    void setOnSourceNetHandledListener(SourceNetListener mSourceNetHandledListener);

    void setOnSourceFlowHandledListener(SourceFlowListener mSourceFlowHandledListener);

    void setOnGetFrameImageListener(GetFrameImageListener mGetFrameImageListener);

    void setOnRecordVideoListener(RecordVideoListener mRecordVideoListener);

    /**
     * setSurface and setDisplay are alternative video outputs; in AndroidMediaPlayer, setting one
     * clears the other and a null argument is ignored.
     */
    void setSurface(Surface surface);

    /**
     * The int is named debugLogLevel here; AndroidMediaPlayer names it delayMillis and ignores it,
     * applying the surface at once.
     */
    void setSurface(Surface holder, int debugLogLevel);

    void setDisplay(SurfaceHolder sh);

    /**
     * AndroidMediaPlayer ignores this int as well and applies the holder at once.
     */
    void setDisplay(SurfaceHolder sh, int debugLogLevel);

    void setOnDrmListener(DrmListener mDrmListener);

    /**
     * AndroidMediaPlayer passes both values to the framework player, which takes scalars from 0.0
     * to 1.0.
     */
    void setVolume(float leftVolume, float rightVolume);

    /**
     * Milliseconds. AndroidMediaPlayer returns -1 when the framework call throws, so a negative
     * value means unknown, and getDuration follows the same rule.
     */
    long getCurrentPosition();

    long getDuration();

    /**
     * In AndroidMediaPlayer, getBufferingPercent and getBufferedPositionMs return 0, while
     * getBufferedPercentage returns the last percent from the buffering callback.
     */
    int getBufferingPercent();

    int getBufferedPercentage();

    long getBufferedPositionMs();

    /**
     * AndroidMediaPlayer returns 1.0 when the framework cannot report a speed.
     */
    float getPlaybackSpeed();

    void setPlaybackSpeed(float speed);

    boolean isPlaying();

    int getVideoWidth();

    int getVideoHeight();

    /**
     * Takes a long, but AndroidMediaPlayer narrows it to int before seeking, so values above
     * Integer.MAX_VALUE wrap.
     */
    void seekTo(long msec) throws IllegalStateException;

    void setAudioStreamType(int streamtype);

    void setScreenOnWhilePlaying(boolean screenOn);

    /**
     * Numerator and denominator of the sample aspect ratio, matching sar_num and sar_den in
     * VideoSizeChangedListener; AndroidMediaPlayer reports 1 and 1, which means square pixels.
     */
    int getVideoSarNum();

    int getVideoSarDen();

    void setAudioAttributes(AudioAttributes audioAttributes) throws IllegalArgumentException;

    String getLogTag();

    boolean isMediaCodecSWRender();

    int loopSwitchVideoSource(String url, int currentPosition, int seekPosition, int contentMode)
            throws IllegalStateException, OutOfMemoryError;

    int smoothSwitchVideoSource(IMGTVMediaDataSource mediaDataSource, String url, int currentPosition, int seekPosition,
                                int timeout, int contentMode, String method)
            throws IllegalStateException, OutOfMemoryError;

    int smoothSwitchVideoSource(String url, int currentPosition, int seekPosition, int timeout, int contentMode,
                                String method)
            throws IllegalStateException, OutOfMemoryError;

    void switchVideoSource(String url, int currentPosition, int seekPosition, int timeout)
            throws IOException, IllegalArgumentException, IllegalStateException;

    interface PreparedListener {
        void onPrepared(MediaPlayerApi mp);
    }

    interface CompletionListener {
        /**
         * AndroidMediaPlayer passes 0 and 0 for arg1 and arg2.
         */
        void onCompletion(MediaPlayerApi mp, int arg1, int arg2);
    }

    interface BufferingUpdateListener {
        /**
         * The framework reports percent from 0 to 100.
         */
        void onBufferingUpdate(MediaPlayerApi mp, int percent);
    }

    interface BufferingTimeoutListener {
        boolean onBufferingTimeout(MediaPlayerApi mp, int arg1, int arg2);
    }

    interface SeekCompleteListener {
        /**
         * AndroidMediaPlayer passes 0 and 0 here too.
         */
        void onSeekComplete(MediaPlayerApi mp, int arg1, int arg2);
    }

    interface VideoSizeChangedListener {
        /**
         * By the usual definition, displayed width is width times sar_num divided by sar_den: a
         * width of 720 with 64/45 shows as 1024.
         */
        void onVideoSizeChanged(MediaPlayerApi mp, int width, int height, int sar_num, int sar_den);
    }


    interface ErrorListener {
        /**
         * AndroidMediaPlayer hands this result back to the framework, where false counts as
         * unhandled and leads to the completion callback.
         */
        boolean onError(MediaPlayerApi mp, int what, int extra);
    }

    interface InfoListener {
        /**
         * AndroidMediaPlayer sends what 2830 from start and pause, with a PlayerState ordinal as
         * extra: 4 for started, 5 for paused.
         */
        boolean onInfo(MediaPlayerApi mp, int what, int extra);
    }

    interface InfoStringListener {
        boolean onInfoString(MediaPlayerApi mp, int what, String info);
    }

    /**
     * The callbacks repeat the url, currentPosition and seekPosition given to switchVideoSource,
     * so a listener can match each event to its request.
     */
    interface SwitchSourceListener {
        void onSwitchSourceStarted(MediaPlayerApi mp, String url, int currentPosition, int seekPosition);

        void onSwitchSourceCompleted(MediaPlayerApi mp, String url, int currentPosition, int seekPosition);

        void onSwitchSourceFailed(MediaPlayerApi mp, String url, int currentPosition, int seekPosition);
    }

    interface LoopSwitchSourceListener {
        void onLoopSwitchStarted(MediaPlayerApi mp, String url, int currentPosition, int seekPosition);

        void onLoopSwitchCompleted(MediaPlayerApi mp, String url, int currentPosition, int seekPosition);

        void onLoopSwitchFailed(MediaPlayerApi mp, String url, int currentPosition, int seekPosition);
    }

    interface SmoothSwitchSourceListener {
        void onSmoothSwitchSourceComplete(MediaPlayerApi mp, int arg1, int arg2, String obj);

        void onSmoothSwitchSourceFailed(MediaPlayerApi mp, int arg1, int arg2, String obj);

        void onSmoothSwitchSourceInfo(MediaPlayerApi mp, int arg1, int arg2, String obj);
    }

    interface SourceNetListener {
        boolean onSourceNetRequest(MediaPlayerApi mp, int what, Bundle bundle);

        void onSourceNetHandled(MediaPlayerApi mp, int what, Bundle bundle);
    }

    interface SourceFlowListener {
        void onSourceFlowHandled(MediaPlayerApi mp, int what, Bundle bundle);
    }

    interface GetFrameImageListener {
        void onFrameImage(MediaPlayerApi mp, int width, int height);

        void onFrameImagePath(MediaPlayerApi mp, int width, int height, String imgPath);
    }

    interface RecordVideoListener {
        void onRecordStarted(MediaPlayerApi mp, int width, int height);

        void onRecordStopped(MediaPlayerApi mp, int width, int height);
    }

    interface DrmListener {
        /**
         * PSSH entries are keyed by UUID; unlike most callbacks here, neither method receives the
         * player.
         */
        void onPsshInfo(Map<UUID, MgtvDrmUtils.PSSH> psshInfo);

        void onKeyRequest(byte[] bytes);
    }

    interface StreamInfoListener {
        void onStreamInfo(MediaPlayerApi mp, int what, Bundle bundle);
    }

    interface PlayerEventListener {
        void onPlayerEvent(MediaPlayerApi mp, int what, Bundle bundle);
    }

    /**
     * Ordinals are sent as the extra of info 2830, so order matters: IDLE 0, INITIALIZED 1,
     * ASYNC_PREPARING 2, PREPARED 3, STARTED 4, PAUSED 5, COMPLETED 6, STOPPED 7, ERROR 8, END 9.
     */
    enum PlayerState {
        /**
         * The player has not been initialized
         */
        MP_STATE_IDLE,

        /**
         * The player has been initialized
         */
        MP_STATE_INITIALIZED,

        /**
         * The player is in the process of being prepared asynchronously
         */
        MP_STATE_ASYNC_PREPARING,

        /**
         * The player is prepared and get ready for playback
         */
        MP_STATE_PREPARED,

        /**
         * The player is playing
         */
        MP_STATE_STARTED,

        /**
         * The player playback is being paused
         */
        MP_STATE_PAUSED,

        /**
         * The player playback has completed
         */
        MP_STATE_COMPLETED,

        /**
         * The player playback has been stopped
         */
        MP_STATE_STOPPED,

        /**
         * The player has encountered an error
         */
        MP_STATE_ERROR,

        /**
         * New constants appended after this one keep every existing ordinal; inserting a constant
         * earlier shifts the extra value of every later state.
         */
        MP_STATE_END
    }

}
