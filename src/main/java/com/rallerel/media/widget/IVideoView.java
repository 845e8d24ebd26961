/*
 * Sets the contract of a playback view. Callback interfaces report the player's lifecycle:
 * preparation, start, pause, seek, buffering, completion, errors, source changes, recording and
 * surface events. There is one setter per callback kind, plus methods for paths, seeking, network
 * setup, rendering, recording and teardown. Configuration and MediaSource are plain value holders
 * that callers fill in. MgtvAbstractVideoView supplies the shared state for part of these methods,
 * and its concrete subclasses implement the rest.
 */
package com.rallerel.media.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.player.IMgtvRenderView;
import com.rallerel.media.player.MgtvMediaPlayer;
import com.rallerel.media.player.MgtvPlayerListener;
import com.rallerel.media.player.statistic.FlowDataStatistic;
import com.rallerel.media.recoder.GifRecorder;
import com.rallerel.media.report.ReportParams;

/**
 * 播放视图的接口与回调
 */
public interface IVideoView {
    interface OnPreparedListener {
        void onPrepared();
    }

    /**
     * Splits readiness into two events: audio/video prepared and surface prepared. The surface
     * event carries an int key.
     */
    interface OnSuperPreparedListener {
        void onAVPrepared();

        void onSurfacePrepared(int surfaceKey);
    }

    interface OnCompletionListener {
        void onCompletion(int what, int extra);
    }

    /**
     * All three callbacks receive the source URL and type. Success and info add a time, and
     * failure adds an error code instead.
     */
    interface OnChangeSourceListener {
        void onChangeSourceSuccess(String url, int type, int time);

        void onChangeSourceFailed(String url, int type, int errorCode);

        void onChangeSourceInfo(String url, int type, int time);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(int percent);
    }

    interface OnStartListener {
        void onStart();
    }

    interface OnPauseListener {
        void onPause();
    }

    /**
     * Groups the four recording events: start with the output path, info, error with what/extra
     * codes, and stop. It pairs with startRecord and stopRecord.
     */
    interface OnRecordListener {
        void onRecordStart(String path);

        void onRecordInfo(int what, int extra);

        void onRecordError(int what, int extra);

        void onRecordStop();
    }

    /**
     * Returns a boolean, like OnInfoListener, unlike the void lifecycle callbacks.
     */
    interface OnErrorListener {
        boolean onError(int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(int what, int extra);
    }

    interface OnUpdateStatusListener {
        void onUpdateStatus();
    }

    /**
     * Receives surface lifecycle notifications without arguments, so a listener that needs the
     * surface must get it from the view.
     */
    interface SurfaceHolderListener {
        void surfaceCreated();

        void surfaceChanged();

        void surfaceDestroyed();
    }

    /**
     * Pairs a notification after data loading pauses with one before it resumes, matching
     * pauseLoadData and resumeLoadData.
     */
    interface OnLoadDataListener {
        void onAfterLoadDataPaused();

        void onBeforeLoadDataResume();
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    interface OnSpatializerInfoListener {
        void onSpatializerStateChanged(boolean enabled);
    }

    /**
     * Selected with setRenderFilter and read back with getRenderFilter.
     */
    enum RenderFilter {NORMAL, UNSHARP_EDGE, UNSHARP_EDGE_COMPARE}

    /** 创建视图时的渲染配置 */
    class Configuration {
        /**
         * Plain public fields that stay at Java defaults (0 or false) until set. The
         * MgtvAbstractVideoView constructor that takes a Configuration accepts one of these.
         */
        public int renderViewType;
        public boolean enableTexture;
        public boolean opengl;
        public boolean isLiveMode;
    }

    /** 换源目标：readType 0 直接地址，1 代理地址，2 P2P */
    class MediaSource {
        /**
         * The setters return this, so a source can be built as new
         * MediaSource().setReadType(1).setUrl(u). proxyUrl and p2pTask have no setters and are
         * assigned directly. readType is not range-checked here.
         */
        public int readType;
        public String url;
        public String proxyUrl;
        public IP2pTask p2pTask;

        public MediaSource setReadType(int readType) {
            this.readType = readType;
            return this;
        }

        public MediaSource setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    String getLogTag();
    String getLogTagKey();
    void setOnPreparedListener(OnPreparedListener l);
    void setOnCompletionListener(OnCompletionListener l);
    void setOnChangeSourceListener(OnChangeSourceListener l);
    void setOnSeekCompleteListener(OnSeekCompleteListener l);
    void setOnStartListener(OnStartListener l);
    void setOnPauseListener(OnPauseListener l);
    void setOnRecordListener(OnRecordListener l);
    void setOnErrorListener(OnErrorListener l);
    void setOnInfoListener(OnInfoListener l);
    void setOnUpdateStatusListener(OnUpdateStatusListener listener);
    void setOnBufferingUpdateListener(OnBufferingUpdateListener l);
    void setSurfaceHolderListener(SurfaceHolderListener l);
    void setOnLoadDataListener(OnLoadDataListener l);
    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);
    void setOnWarningListener(MgtvPlayerListener.OnWarningListener l);
    void setOnSpatializerInfoListener(OnSpatializerInfoListener onSpatializerListener);
    void setRenderFilter(RenderFilter filter);
    RenderFilter getRenderFilter();
    void setLiveMode(boolean isLiveMode);
    void setLiveReopen();
    void setLiveStartIndex(int index);
    /**
     * MgtvVideoView overrides this to keep the value for getStartPosMs before passing it up.
     */
    void setStartPosMs(int startPosMs);
    void setFlowDataStatistic(FlowDataStatistic flowDataStatistic);
    void setVideoPath(String path);
    /**
     * Overload of setVideoPath that also takes a P2P task and a proxy URI alongside the plain
     * path.
     */
    void setVideoPath(String path, IP2pTask iP2pTask, String proxyUri);
    void setAudioPath(String path);
    void cleanUri();
    void start();
    void pause();
    boolean isCompletion();
    boolean isPlaying();
    int getDuration();
    int getCurrentPosition();
    int getCurrentPositionUnsafe();
    int getDLSpeedB();
    String getDLSpeedFormat();
    int getBufferingPercentage();
    String getErrorUrl();
    String getErrorMsg();
    int getTotalBuffering();
    int getBitRate();
    int getFPS();
    boolean isRendered();
    /**
     * In MgtvAbstractVideoView, both this and configAudioImgoPlayer apply the stored
     * Prepared4StartMode without a null check. The player must therefore exist before either is
     * called.
     */
    void configImgoPlayer();
    void configAudioImgoPlayer();
    void reBindTexture();
    /**
     * The base implementation only records the requested render type. convertRender is a separate
     * method.
     */
    void toggleRenders(int render);
    View getRenderView();
    int getRenderViewType();
    void setDisplayFloatRect(IMgtvRenderView.FloatRect rect);
    void configTsNotSkip(boolean enable);
    void configLoadMaxRetryTime(int limit);
    void enableCoreStartPauseListen(boolean enable);
    void configWeakNetSpeed(int weakNetSpeed);
    void configWeakBufferTimeout(int weakBufferTimeoutMs);
    void setScreenOnWhilePlaying(boolean screenOn);
    void setRenderViewVisible(int visibility);
    void setLastFrameRecovery(boolean enable);
    void resetVideoPath(String path);
    void resetVideoPath(String path, IP2pTask iP2pTask, String proxyUri);
    void resume();
    boolean isImgoSourceModuleOpen();
    void openImgoDSModule(boolean open);
    /**
     * Two-argument form that lets the caller choose accurate seeking per call. The one-argument
     * seekTo takes only a time, and setAccurateSeekEnable sets the flag that isAccurateSeekEnable
     * reports.
     */
    void seekTo(int msec, boolean accurateSeek);
    void seekTo(int time);
    void setAccurateSeekEnable(boolean enable);
    void pauseLoadData();
    void resumeLoadData();
    /**
     * In the base view this restores a 5000 ms address-info timeout and turns Java DNS off.
     */
    void defaultNetAddr();
    void setNetAddrinfo(int addrinfo_type, int timeout);
    void setNetAddrinfo(int addrinfo_type, int timeout, boolean needJudgeSpeed);
    /**
     * Takes its timeout in seconds. The base view stores it in milliseconds, so 3 becomes 3000,
     * while 0 or less keeps the previous timeout.
     */
    void setNetAddrinfo(String addrInfo, int timeoutSec, boolean needPreDns);
    void setBufferTimeout(int timeout);
    boolean isAccurateSeekEnable();
    boolean isTsSkipErrorEnable();
    int getVideoWidth();
    int getVideoHeight();
    /**
     * The MediaSource form carries read type, proxy and P2P task, while the String form below
     * takes only a URL. Both take a seek position in milliseconds and a start/end percentage pair.
     */
    void changeSourceAsync(MediaSource mediaSource, int seekms, int startPerc, int endPerc);
    void changeSourceAsync(String vUrl, int seekms, int startPerc, int endPerc);
    void setPlayerHardwareMode(boolean hardwareMode);
    void setForceDecodeMode(boolean bHardware);
    String getPlayerVersion();
    void nativeCrashTest(int type);
    void setAspectRatio(int aspRatio);
    void reset();
    /**
     * The base view clears its smooth-switch-open flag here for any reason. resetDataAfter then
     * drops the data-source info only for ReleaseReason.OUT.
     */
    void resetDataBefore(ReleaseReason releaseReason);
    void resetRender();
    /**
     * The base implementation drops only the surface holder. Player teardown and source clearing
     * are separate steps in MgtvAbstractVideoView.
     */
    void release();
    float getPlaybackSpeed();
    void setPlaybackSpeed(float speed);
    void setSkipLoopFilter(MgtvMediaPlayer.SkipLoopFilterType skipLoopFilterType);
    MgtvMediaPlayer.PlayerExtraInfo getPlayerExtraInfo();
    boolean isPrepared();
    boolean isDataLoadPaused();
    void setMgtvAudioEffectEnable(boolean audioEffectEnable);
    void enableM3u8Cache(boolean enable);
    void setM3u8Caches(String path, String[] paths);
    void setStreamKey(int key);
    /**
     * Takes the requested bitmap width and height. isSupportedSnapshot is a separate query for
     * whether snapshots are supported.
     */
    Bitmap getSnapshot(int width, int height);
    boolean isSupportedSnapshot();
    void setReportParams(ReportParams reportParams);
    void setSmoothSwitchMode(int type);
    void setSecure(boolean isSecure);
    void setZOrderMediaOverlay(boolean isMediaOverlay);
    FlowDataStatistic getFlowDataStatistic();
    GifRecorder getGifRecorder();
    void startRecord(String filePath);
    void stopRecord();
    boolean isRecording();
    void convertRender(int render);
    /**
     * Sets the connection and receive-data timeouts together. The base view's fields for these
     * start at 5 and 10.
     */
    void setTimeout(int connectTimeOut, int reciveDataTimeOut);
    int getAddrInfoTypeInt();
    void configDataCacheSizeKB(int dataChacheSizeKB);
    void enableTsSkipError(boolean enable);
    String getLastErrorTypeCode();
    void useSystemPlayer(boolean useSystemPlayer);
    boolean isHardware();
    int getCurrentStatus();
    void onVideoRenderStart();
    void setPlayerDebug(boolean debug);
}
