/*
 * Adapts the Android framework MediaPlayer to the player contract by forwarding each call to one
 * framework instance created in initPlayer. Framework callbacks arrive at the inner
 * MediaPlayerListener. It looks up the player and raises each event again through BasePlayer's
 * notify methods, filling in fixed extra arguments where the framework supplies none. The class
 * also keeps state the framework does not report: the last buffering percentage, the current
 * Surface or SurfaceHolder, and a released flag that keeps later display calls away from a
 * released player. Calls follow the framework order: setDataSource, then prepareAsync, then start,
 * pause, seekTo or stop, and finally release.
 */
package com.rallerel.media.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.rallerel.media.player.libnative.IMGTVMediaDataSource;
import com.rallerel.media.player.libnative.IMediaDataSource;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.utils.StringUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AndroidMediaPlayer extends BasePlayer {
    public Context mContext;
    public String mDataSource;
    public String mUserAgent;

    public MediaPlayerListener mMediaPlayerListener;

    public MediaPlayer mMediaPlayer;
    /**
     * Holds the last percent from the framework buffering callback; reset, stop, release and every
     * setDataSource put it back to 0, so a new source starts from zero.
     */
    public int mBufferedPercentage;

    /**
     * 是否已释放
     */
    public boolean released;
    /**
     * Only one output is kept at a time: setDisplay clears mSurface and setSurface clears
     * mSurfaceHolder.
     */
    public Surface mSurface;
    public SurfaceHolder mSurfaceHolder;
    /**
     * Guards creation of the framework player and the body of setDisplay; setSurface and the other
     * calls run without it.
     */
    public final Object lock = new Object();

    /**
     * With a null context and user agent, setDataSource never takes the header branch and falls
     * back to file or plain path handling.
     */
    public AndroidMediaPlayer() {
        initPlayer(null, null);
    }

    public AndroidMediaPlayer(Context context, String userAgent) {
        initPlayer(context, userAgent);
    }

    public AndroidMediaPlayer(Context context, String userAgent, Bundle options) {
        super(options);
        initPlayer(context, userAgent);
    }

    /**
     * The listener must exist before bindListeners runs; otherwise null would be registered for
     * every callback and no events would be forwarded. STREAM_MUSIC is only a default that
     * setAudioStreamType or setAudioAttributes can replace later.
     */
    public final void initPlayer(Context context, String userAgent) {
        synchronized (lock) {
            mMediaPlayer = new MediaPlayer();
        }
        this.mContext = context;
        this.mUserAgent = userAgent;
        this.mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.mMediaPlayerListener = new MediaPlayerListener(this);
        bindListeners();
    }

    /**
     * A single listener object receives all seven framework callbacks.
     */
    public final void bindListeners() {
        mMediaPlayer.setOnPreparedListener(mMediaPlayerListener);
        mMediaPlayer.setOnBufferingUpdateListener(mMediaPlayerListener);
        mMediaPlayer.setOnCompletionListener(mMediaPlayerListener);
        mMediaPlayer.setOnSeekCompleteListener(mMediaPlayerListener);
        mMediaPlayer.setOnVideoSizeChangedListener(mMediaPlayerListener);
        mMediaPlayer.setOnErrorListener(mMediaPlayerListener);
        mMediaPlayer.setOnInfoListener(mMediaPlayerListener);
    }

    /**
     * Each callback first resolves the weak reference and drops the event if the player is gone;
     * the two boolean callbacks then report false to the framework.
     */
    public class MediaPlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
            MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
            MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
        public final WeakReference<AndroidMediaPlayer> playerRef;

        public MediaPlayerListener(AndroidMediaPlayer player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            AndroidMediaPlayer player = this.playerRef.get();
            if (player == null) {
                return;
            }
            player.notifyOnBufferingUpdate(percent);
            // Writes the enclosing player's field, which getBufferedPercentage reads back; because
            // it runs after the notify call, a listener that calls getBufferedPercentage inside
            // the callback still sees the previous value.
            mBufferedPercentage = percent;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            AndroidMediaPlayer player = this.playerRef.get();
            if (player == null) {
                return;
            }
            // The framework passes no extra values on completion, so 0 and 0 fill the listener's
            // arg1 and arg2.
            player.notifyOnCompletion(0, 0);
        }

        @Override
        public boolean onError(MediaPlayer mp, int arg1, int arg2) {
            AndroidMediaPlayer player = this.playerRef.get();
            // The result goes back to the framework, where false counts as unhandled and leads
            // Android to call the completion callback; a collected player also yields false.
            return player != null && player.notifyOnError(arg1, arg2);
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int arg1, int arg2) {
            AndroidMediaPlayer player = this.playerRef.get();
            return player != null && player.notifyOnInfo(arg1, arg2);
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            AndroidMediaPlayer player = this.playerRef.get();
            if (player == null) {
                return;
            }
            player.notifyOnPrepared();
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            AndroidMediaPlayer player = this.playerRef.get();
            if (player == null) {
                return;
            }
            // Same fixed 0 and 0 as on completion, since the framework seek callback carries no
            // values.
            player.notifyOnSeekComplete(0, 0);
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int w, int h) {
            AndroidMediaPlayer player = this.playerRef.get();
            if (player == null) {
                return;
            }
            // The framework reports no sample aspect ratio, so 1 and 1 are passed, matching
            // getVideoSarNum and getVideoSarDen.
            player.notifyOnVideoSizeChanged(w, h, 1, 1);
        }
    }

    @Override
    public int getBufferedPercentage() {
        return mBufferedPercentage;
    }

    @Override
    public long getBufferedPositionMs() {
        return 0;
    }

    @Override
    public int getBufferingPercent() {
        return 0;
    }

    /**
     * Any exception from the framework turns into -1, so callers must read a negative position as
     * unknown; getDuration follows the same rule.
     */
    @Override
    public long getCurrentPosition() {
        try {
            return mMediaPlayer.getCurrentPosition();
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
        }
        return -1;
    }

    @Override
    public long getDuration() {
        try {
            return mMediaPlayer.getDuration();
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
        }
        return -1;
    }

    /**
     * Reads the speed from the framework PlaybackParams and falls back to 1.0, normal speed, when
     * the params are null or the call throws.
     */
    @Override
    public float getPlaybackSpeed() {
        try {
            PlaybackParams params = mMediaPlayer.getPlaybackParams();
            if (params != null) {
                return params.getSpeed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1.0f;
    }

    @Override
    public int getVideoHeight() {
        return mMediaPlayer.getVideoHeight();
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoWidth() {
        return mMediaPlayer.getVideoWidth();
    }

    @Override
    public boolean isMediaCodecSWRender() {
        return false;
    }

    /**
     * Only IllegalStateException is caught, and it is reported as false, so a player in an invalid
     * state reads as not playing.
     */
    @Override
    public boolean isPlaying() {
        try {
            return mMediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            DebugLog.printStackTrace(e);
        }
        return false;
    }

    @Override
    public int loopSwitchVideoSource(String url, int currentPosition, int seekPosition, int contentMode) throws IllegalStateException, OutOfMemoryError {
        return 0;
    }

    /**
     * The state notice goes out only after the framework call returns, so a throwing pause sends
     * nothing; the extra is the ordinal of MP_STATE_PAUSED, which is 5.
     */
    @Override
    public void pause() throws IllegalStateException {
        mMediaPlayer.pause();
        // 2830: 通知播放状态变化，extra 为状态序号
        notifyOnInfo(2830, MediaPlayerApi.PlayerState.MP_STATE_PAUSED.ordinal());
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        mMediaPlayer.prepareAsync();
    }

    /**
     * released is set before the framework release so that later setDisplay or setSurface calls
     * skip the framework player; no other method checks the flag.
     */
    @Override
    public void release() {
        released = true;
        mMediaPlayer.release();
        mBufferedPercentage = 0;
        resetListeners();
    }

    /**
     * Clears the buffering percentage but leaves released unchanged.
     */
    @Override
    public void reset() {
        mMediaPlayer.reset();
        mBufferedPercentage = 0;
    }

    @Override
    public void seekTo(long time) throws IllegalStateException {
        // The long is narrowed to int: values up to Integer.MAX_VALUE, about 24.8 days in
        // milliseconds, pass unchanged, and larger ones wrap modulo 2^32.
        mMediaPlayer.seekTo((int) time);
    }

    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes) throws IllegalArgumentException {
        if (mMediaPlayer != null) {
            mMediaPlayer.setAudioAttributes(audioAttributes);
        }
    }

    @Override
    public void setAudioStreamType(int streamType) {
        mMediaPlayer.setAudioStreamType(streamType);
    }

    @Override
    public void setDataSource(IMediaDataSource mediaDataSource) {

    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        mDataSource = path;
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
            mMediaPlayer.setDataSource(uri.getPath());
        } else if (mContext != null && !StringUtil.isNullOrSpace(mUserAgent)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("User-Agent", mUserAgent);
            mMediaPlayer.setDataSource(mContext, uri, headers);
        } else {
            mMediaPlayer.setDataSource(path);
        }
        mBufferedPercentage = 0;
    }

    /**
     * A null holder is ignored and leaves the previous output in place. The framework is called
     * only while not released, and every Throwable is caught and printed, so a failing display
     * call never propagates.
     */
    @Override
    public void setDisplay(SurfaceHolder sh) {
        synchronized (lock) {
            if (sh == null) {
                return;
            }
            try {
                this.mSurfaceHolder = sh;
                if (mSurfaceHolder != null) {
                    this.mSurface = null;
                }
                if (!released) {
                    mMediaPlayer.setDisplay(sh);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * delayMillis is ignored and the holder is applied at once.
     */
    @Override
    public void setDisplay(SurfaceHolder sh, int delayMillis) {
        setDisplay(sh);
    }

    /**
     * Reuses the current PlaybackParams so only the speed changes; failures are printed and not
     * rethrown.
     */
    @Override
    public void setPlaybackSpeed(float speed) {
        try {
            PlaybackParams params = mMediaPlayer.getPlaybackParams();
            if (params == null) {
                params = new PlaybackParams();
            }
            params.setSpeed(speed);
            mMediaPlayer.setPlaybackParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mMediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    /**
     * Works like setDisplay but without the lock: null is ignored, the stored holder is cleared,
     * and the framework call is skipped after release.
     */
    @Override
    public void setSurface(Surface surface) {
        if (surface == null) {
            return;
        }
        this.mSurface = surface;
        this.mSurfaceHolder = null;
        if (!released) {
            mMediaPlayer.setSurface(surface);
        }
    }

    /**
     * delayMillis is ignored and the surface is applied at once.
     */
    @Override
    public void setSurface(Surface surface, int delayMillis) {
        setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public int smoothSwitchVideoSource(IMGTVMediaDataSource mediaDataSource, String url, int currentPosition, int seekPosition, int timeout, int contentMode, String method) throws IllegalStateException, OutOfMemoryError {
        return 0;
    }

    @Override
    public int smoothSwitchVideoSource(String url, int currentPosition, int seekPosition, int timeout, int contentMode, String method) throws IllegalStateException, OutOfMemoryError {
        return 0;
    }

    /**
     * Sends the ordinal of MP_STATE_STARTED, which is 4; as with pause, nothing is sent if the
     * framework call throws.
     */
    @Override
    public void start() throws IllegalStateException {
        mMediaPlayer.start();
        // 2830: 通知播放状态变化，extra 为状态序号
        notifyOnInfo(2830, MediaPlayerApi.PlayerState.MP_STATE_STARTED.ordinal());
    }

    /**
     * Resets the buffering percentage but, unlike start and pause, sends no state notice.
     */
    @Override
    public void stop() throws IllegalStateException {
        mMediaPlayer.stop();
        mBufferedPercentage = 0;
    }

    @Override
    public void switchVideoSource(String url, int currentPosition, int seekPosition, int timeout) throws IOException, IllegalArgumentException, IllegalStateException {

    }
}
