/*
 * Wraps one ImgoMediaPlayer, created in the constructor and given a reference back to this object,
 * and forwards nearly every call and engine-listener registration to it. start, pause,
 * pauseLoadData, resumeLoadData and enableSpatializer also fire listeners held here, in a fixed
 * order around the forwarded call. setDataSource uses a registered custom MgtvPlayerDataSource
 * when its path matches, and otherwise passes the plain path to the engine. The timeout,
 * loop-filter and seek-start setters become integer setConfigInt entries. The network, DNS, cache
 * and decoder option setters only write keys into the local engineOptions Bundle.
 */
package com.rallerel.media.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.player.dns.DnsConfig;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.statistic.FlowDataStatistic;
import com.rallerel.media.recoder.GifRecorder;
import com.rallerel.media.report.ReportParams;

import java.io.IOException;

/**
 * 视频视图使用的播放器门面：创建 ImgoMediaPlayer 并转发调用与回调
 */
public class MgtvMediaPlayer {
    public enum AddrinfoType {TYPE_ADDRINFO_DEFAULT, TYPE_ADDRINFO_THREAD, TYPE_ADDRINFO_ONE_BY_ONE, TYPE_DNS_CACHE}

    public enum DataSourceType {TYPE_DATASOUCE_DEFAULT, TYPE_DATASOUCE_IMGO}

    /**
     * nativeCrashTest sends ordinal(), so each constant's position is the value the engine
     * receives, from IMGOFFMPEG 0 through IMGODS 3.
     */
    public enum NativeSoType {TYPE_NATIVESO_IMGOFFMPEG, TYPE_NATIVESO_IMGOHELP, TYPE_NATIVESO_IMGOMEDIAPLAYER, TYPE_NATIVESO_IMGODS}

    /**
     * setEnablePlayerMode stores name(), so renaming a constant changes the string written to
     * engineOptions.
     */
    public enum PlayerModeType {TYPE_PLAYER_MODE_NORMAL, TYPE_PLAYER_MODE_LIVE, TYPE_PLAYER_MODE_SMOOTH}

    /** 准备完成后的起播方式：只加载数据，或加载数据但不解码音视频 */
    public enum Prepared4StartMode {MODE_PREPARED4START_NORMAL, MODE_PREPARED4START_LOADDATA, MODE_PREPARED4START_LOADDATA_DISAV}

    /**
     * setSkipLoopFilter sends ordinal(): DEFAULT is 0 and ALL is 1, so inserting a constant before
     * ALL would shift its value.
     */
    public enum SkipLoopFilterType {TYPE_SKIPLOOPFILTER_DEFAULT, TYPE_SKIPLOOPFILTER_ALL}

    /** 播放器附加信息 */
    public static class PlayerExtraInfo {
        public String videoDecoder;
        public String audioDecoder;
        /**
         * This is the same code isHardware compares against 2; per the constructor comment, 0 is
         * the system player, 1 soft decode and 2 hard decode.
         */
        public int playerType;
    }

    /** 片源音频信息 */
    public static class DataSourceInfo {
        private String audioFormat;
        private int audioChannel;
        private String fileFormat;

        public String getFileFormat() { return fileFormat; }

        public String getAudioFormat() { return audioFormat; }
        public int getAudioChannel() { return audioChannel; }
    }

    /**
     * Assigned once in the constructor and never replaced; every forwarded call, listener
     * registration and config setter goes to this instance.
     */
    private final ImgoMediaPlayer player;
    /** 只对原生内核有效的选项；系统播放器忽略 */
    private final Bundle engineOptions = new Bundle();
    /**
     * Custom source registered by setPlayerDataSource and read only by setDataSource; it stays
     * registered across data source changes until it is replaced or set to null.
     */
    private MgtvPlayerDataSource playerDataSource;
    /**
     * Read only by startAVDecoder; the NORMAL default makes startAVDecoder do nothing until
     * setPrepared4StartMode selects LOADDATA_DISAV.
     */
    private Prepared4StartMode prepared4StartMode = Prepared4StartMode.MODE_PREPARED4START_NORMAL;
    /**
     * This listener and the next three live on the facade, not the engine, and only this class's
     * own start, pause, load-data and spatializer methods invoke them; null means no callback.
     */
    private MgtvPlayerListener.OnStartListener startListener;
    private MgtvPlayerListener.OnPauseListener pauseListener;
    private MgtvPlayerListener.OnLoadDataListener loadDataListener;
    private MgtvPlayerListener.OnSpatializerInfoListener spatializerInfoListener;
    private MgtvPlayerListener.OnFrameListener innerFrameListener;
    private MgtvPlayerListener.OnAVPlayListener avPlayListener;
    private DataSourceType dataSourceType = DataSourceType.TYPE_DATASOUCE_DEFAULT;
    private FlowDataStatistic flowDataStatistic;
    private GifRecorder gifRecorder;
    private String lastIP;
    /**
     * Every setDataSource call clears this; while it is null, getErrorUrl reports the engine's
     * current data source path instead.
     */
    private String errorUrl;
    private boolean background;
    private boolean spatializerEnabled;
    private int videoFrameClockNotifyType;
    private int videoFrameClockNotifyMs;
    private long videoFrameClockNotifyTimeStart;
    private long videoFrameClockNotifyTimeEnd;

    /**
     * Chains to the five-argument constructor with enableTexture false and playerMode 0.
     */
    public MgtvMediaPlayer(int type, Context context, Bundle params) {
        this(type, context, false, 0, params);
    }

    public MgtvMediaPlayer(int type, Context context, boolean enableTexture, Bundle params) {
        this(type, context, enableTexture, 0, params);
    }

    /** type：0 系统播放器，1 软解，2 硬解 */
    public MgtvMediaPlayer(int type, Context context, boolean enableTexture, int playerMode, Bundle params) {
        player = new ImgoMediaPlayer(type, context, false, playerMode, params);
        // Field initializers such as engineOptions have already run by this point, so the engine
        // receives a facade whose fields are all set.
        player.setMediaPlayer(this);
    }

    /**
     * Sets the process-wide DebugLog.ENABLE flag, the same one MgtvPlayerLogger.openDebugMode
     * writes, so it affects every player instance.
     */
    public static void setPlayerDebug(boolean debug) {
        DebugLog.ENABLE = debug;
    }

    public ImgoMediaPlayer getImgoMediaPlayer() { return player; }

    public MgtvPlayerListener.OnFrameListener getInnerFrameListener() { return innerFrameListener; }
    public MgtvPlayerListener.OnAVPlayListener getOnAVPlayListener() { return avPlayListener; }
    public void setLastIP(String ip) { lastIP = ip; }
    public DataSourceInfo getDataSourceInfo() { return null; }
    public int getVideoFrameClockNotifyType() { return videoFrameClockNotifyType; }
    public int getVideoFrameClockNotifyMs() { return videoFrameClockNotifyMs; }
    public long getmVideoFrameClockNotifyTimeStart() { return videoFrameClockNotifyTimeStart; }
    public long getmVideoFrameClockNotifyTimeEnd() { return videoFrameClockNotifyTimeEnd; }

    /**
     * Listeners from here through setOnWarningListener go straight to the engine and are not
     * stored on this facade.
     */
    public void setOnPreparedListener(MgtvPlayerListener.OnPreparedListener l) { player.setPreparedListener(l); }
    public void setOnCompletionListener(MgtvPlayerListener.OnCompletionListener l) { player.setCompletionListener(l); }
    public void setOnErrorListener(MgtvPlayerListener.OnErrorListener l) { player.setErrorListener(l); }
    public void setOnInfoListener(MgtvPlayerListener.OnInfoListener l) { player.setInfoListener(l); }
    public void setOnBufferingUpdateListener(MgtvPlayerListener.OnBufferingUpdateListener l) { player.setBufferingUpdateListener(l); }
    public void setOnBufferingTimeoutListener(MgtvPlayerListener.OnBufferingTimeoutListener l) { player.setBufferingTimeoutListener(l); }
    public void setOnSeekCompleteListener(MgtvPlayerListener.OnSeekCompleteListener l) { player.setSeekCompleteListener(l); }
    public void setOnVideoSizeChangedListener(MgtvPlayerListener.OnVideoSizeChangedListener l) { player.setVideoSizeChangedListener(l); }
    public void setOnSwitchSourceListener(MgtvPlayerListener.OnSwitchSourceListener l) { player.setSwitchSourceListener(l); }
    public void setOnRecordVideoListener(MgtvPlayerListener.OnRecordVideoListener l) { player.setRecordVideoListener(l); }
    public void setOnWarningListener(MgtvPlayerListener.OnWarningListener l) { player.setWarningListener(l); }
    public void setOnStartListener(MgtvPlayerListener.OnStartListener l) { startListener = l; }
    public void setOnPauseListener(MgtvPlayerListener.OnPauseListener l) { pauseListener = l; }
    public void setOnLoadDataListener(MgtvPlayerListener.OnLoadDataListener l) { loadDataListener = l; }
    public void setonSpatializerInfoListener(MgtvPlayerListener.OnSpatializerInfoListener l) { spatializerInfoListener = l; }

    /**
     * Clears errorUrl, then chooses the source: only an exact String.equals match with the
     * registered source's getPath uses that source. For example, after setPlayerDataSource(src)
     * with a MgtvByteBufferPlayerDataSource, passing src.getPath() gives the engine src itself.
     * Any other string, or null, goes to the engine as a path.
     */
    public void setDataSource(String path) throws IOException {
        errorUrl = null;
        if (playerDataSource != null && playerDataSource.getPath().equals(path)) {
            player.setPlayerDataSource(playerDataSource);
        } else {
            player.setDataSource(path);
        }
    }

    public void prepareAsync() { player.prepareAsync(); }

    /**
     * OnStartListener fires synchronously on the caller's thread after the engine call returns; if
     * player.start throws, the listener is skipped.
     */
    public void start() {
        player.start();
        if (startListener != null) startListener.onStart();
    }

    /**
     * Same order as start: the engine pauses first, then OnPauseListener fires.
     */
    public void pause() {
        player.pause();
        if (pauseListener != null) pauseListener.onPause();
    }

    public void stop() { player.stop(); }
    public boolean reset() { return player.reset(); }

    public void release() { player.release(); }

    public void seekTo(int msec) {
        player.seekTo(msec);
    }

    public void seekTo(int msec, boolean accurateSeek, boolean isFastPause) {
        player.seekTo(msec, accurateSeek);
    }

    public void switchP2pVideoSource(int readType, String url, IP2pTask task, String proxyUrl, int seekMs, int startPerc, int endPerc) throws IOException {
        player.switchVideoSource(readType, url, task, proxyUrl, seekMs, startPerc, endPerc);
    }

    public void setP2pDataSource(String path, IP2pTask task, String proxyPath, int streamKey) throws IOException {
        player.setP2pDataSource(path, task, proxyPath, streamKey);
    }

    /** 自定义数据源，setDataSource 传入它的 path 时使用 */
    public void setPlayerDataSource(MgtvPlayerDataSource dataSource) {
        // Only stored here; it takes effect at the next setDataSource whose path equals its
        // getPath, and passing null sends every later setDataSource to the engine as a path.
        playerDataSource = dataSource;
    }

    public void switchVideoSource(String url, int seekMs, int startPerc, int endPerc) throws IOException {
        player.switchVideoSource(url, seekMs, startPerc, endPerc);
    }

    /**
     * The engine stops loading before onAfterLoadDataPaused fires, and resumeLoadData fires
     * onBeforeLoadDataResume before the engine resumes, so both callbacks run while loading is
     * stopped.
     */
    public void pauseLoadData() {
        player.pauseLoadData();
        if (loadDataListener != null) loadDataListener.onAfterLoadDataPaused();
    }

    public void resumeLoadData() {
        if (loadDataListener != null) loadDataListener.onBeforeLoadDataResume();
        player.resumeLoadData();
    }

    /**
     * Negates isDataLoading, so it reports true whenever the engine is not loading, not only after
     * pauseLoadData.
     */
    public boolean isLoadDataPaused() { return !player.isDataLoading(); }
    public boolean isPlaying() { return player.isPlaying(); }
    public int getCurrentPosition() { return player.getCurrentPosition(); }
    public int getCurrentPositionUnSafe() { return player.getCurrentPosition(); }
    public int getDuration() { return player.getDuration(); }
    public int getVideoWidth() { return player.getVideoWidth(); }
    public int getVideoHeight() { return player.getVideoHeight(); }
    public int getVideoSarNum() { return player.getVideoSarNum(); }
    public int getVideoSarDen() { return player.getVideoSarDen(); }
    public int getBufferedPercentage() { return player.getBufferedPercentage(); }
    public int getBufferingPercent() { return player.getBufferingPercent(); }
    public int getCurDLSpeed() { return player.getTcpDownloadSpeed(); }
    /**
     * The int casts here and on the next line drop any fraction the engine reports; for example,
     * 29.97 becomes 29.
     */
    public int getVideoBitRate() { return (int) player.getBitRate(); }
    public int getVideoFPS() { return (int) player.getVideoOutputFps(); }
    public boolean isRendered() { return player.isFirstFrameRendered(); }
    /**
     * Type 2 is hard decode per the constructor comment, so types 0 and 1 both give false.
     */
    public boolean isHardware() { return player.getPlayerType() == 2; }
    /**
     * Tests the engine's active player, obtained through getActivePlayer, rather than the type
     * passed to the constructor.
     */
    public boolean isMgtvCore() { return ImgoMediaPlayer.isLibPlayer(player.getActivePlayer()); }
    public boolean isSupportAMCKeyFrameBackup() { return player.isKeyFrameBackupEnabled(); }
    /**
     * A non-null errorUrl takes priority, but setDataSource always resets it, so right after
     * setDataSource this returns the engine's path.
     */
    public String getErrorUrl() { return errorUrl != null ? errorUrl : player.getDataSourcePath(); }
    public String getLastErrorTypeCode() { return null; }

    /**
     * Builds a new object on every call; the returned values are not updated when the engine later
     * changes decoder or type.
     */
    public PlayerExtraInfo getPlayerExtraInfo() {
        PlayerExtraInfo info = new PlayerExtraInfo();
        info.videoDecoder = player.getVideoDecoderName();
        info.audioDecoder = player.getAudioDecoderName();
        info.playerType = player.getPlayerType();
        return info;
    }

    /**
     * Always registers the holder under key 0.
     */
    public void setSurfaceHolder(IMgtvRenderView.ISurfaceHolder holder) { player.setSurfaceHolderWithKey(holder, 0); }
    public void bindRenderView(IMgtvRenderView renderView) { }
    public void setVolume(float left, float right) { player.setVolume(left, right); }
    public void setPlaybackSpeed(float speed) { player.setPlaybackSpeed(speed); }

    /** 恢复最后一帧 */
    public void setPlaybackStep() { player.setPlaybackStep(1); }

    public void setAudioStreamType(int type) { player.setAudioStreamType(type); }
    public void setScreenOnWhilePlaying(boolean on) { player.setScreenOnWhilePlaying(on); }
    public void setReportParams(ReportParams params) { player.setReportParams(params); }
    /**
     * Sends type and value to setConfigInt unchecked, the same route the named config setters
     * below use.
     */
    public void setConfig(int type, int value) { player.setConfigInt(type, value); }
    public void setFlowDataStatistic(FlowDataStatistic statistic) { flowDataStatistic = statistic; }
    public void bindGifRecorder(GifRecorder recorder) { gifRecorder = recorder; }
    public void setDataSourceType(DataSourceType type) { dataSourceType = type; }
    public DataSourceType getDataSourceType() { return dataSourceType; }
    /**
     * The millisecond value is passed through without a range check, so 0 or a negative number
     * reaches the engine unchanged.
     */
    public void setPlayerSeekAtStartPosMs(int ms) { player.setConfigInt(2016032101, ms); }
    public boolean isBackground() { return background; }
    public void setBackground(boolean background) { this.background = background; }

    /**
     * Stores the flag first, then notifies the listener on every call, even when enable matches
     * the previous value.
     */
    public void enableSpatializer(boolean enable) {
        spatializerEnabled = enable;
        if (spatializerInfoListener != null) spatializerInfoListener.onSpatializerEnabledChanged(enable);
    }

    public Bitmap getSnapshot(int width, int height) { return player.getSnapshot(width, height); }
    public boolean isSupportedSnapshot() { return player.isSnapshotSupported(); }

    /**
     * An IOException from the engine is logged and not rethrown, so the caller can only learn of
     * the failure through isRecording.
     */
    public void startRecVideo(String path) {
        try {
            player.startRecordVideo(path);
        } catch (IOException e) {
            DebugLog.e("MgtvMediaPlayer", "startRecVideo " + e.getMessage());
        }
    }

    /**
     * Handled the same way as startRecVideo: an IOException becomes only a log line.
     */
    public void stopRecVideo() {
        try {
            player.stopRecordVideo();
        } catch (IOException e) {
            DebugLog.e("MgtvMediaPlayer", "stopRecVideo " + e.getMessage());
        }
    }
    public boolean isRecording() { return player.isVideoRecording(); }
    public void nativeCrashTest(NativeSoType type) { player.nativeCrashTest(type.ordinal()); }

    /** 连接/读数据超时（秒），缓冲超时（毫秒） */
    public void setTimeout(int connectSec, int receiveSec, int bufferTimeoutMs) {
        // Seconds become milliseconds before reaching the engine; for example, connectSec 10 sends
        // 10000. Any argument of 0 or less leaves that setting untouched, and values above 2147483
        // seconds overflow int when multiplied.
        if (connectSec > 0) player.setConfigInt(201507061, connectSec * 1000);
        if (receiveSec > 0) player.setConfigInt(201507062, receiveSec * 1000);
        // bufferTimeoutMs is already in milliseconds and is passed as is.
        if (bufferTimeoutMs > 0) player.setConfigInt(2016010204, bufferTimeoutMs);
    }

    public void setSkipLoopFilter(SkipLoopFilterType type) { player.setConfigInt(2016021701, type.ordinal()); }

    public void setPrepared4StartMode(Prepared4StartMode mode) { prepared4StartMode = mode; }

    /** LOADDATA_DISAV 模式下开始解码：系统播放器直接起播 */
    public void startAVDecoder() {
        // Runs only in LOADDATA_DISAV mode and only when not already playing; it calls the
        // engine's start directly, so OnStartListener does not fire here.
        if (prepared4StartMode == Prepared4StartMode.MODE_PREPARED4START_LOADDATA_DISAV && !player.isPlaying()) player.start();
    }

    /**
     * Overwrites only the audio and logTagKey entries; other keys already in engineOptions stay as
     * they are.
     */
    public void resetBundleData(boolean isAudio, String logTagKey) {
        engineOptions.putBoolean("audio", isAudio);
        engineOptions.putString("logTagKey", logTagKey);
    }

    public void setNetAddrinfo(AddrinfoType type, int timeoutMs, boolean javaDns, DnsConfig.DnsMode dnsMode, boolean nativeDnsAsync, boolean backJavaDns) {
        // Packs six values into one comma-separated string, with enums written by toString. For
        // example, type TYPE_ADDRINFO_THREAD with timeoutMs 3000 starts the string as
        // TYPE_ADDRINFO_THREAD,3000, and a null dnsMode is written as null.
        engineOptions.putString("addrinfo", type + "," + timeoutMs + "," + javaDns + "," + dnsMode + "," + nativeDnsAsync + "," + backJavaDns);
    }

    /**
     * Each option setter from here down writes one fixed key in engineOptions, so repeated calls
     * overwrite it and the last value wins.
     */
    public void setEnablePlayerMode(PlayerModeType mode) { engineOptions.putString("playerMode", mode.name()); }
    public void setReadDataSourceType(int type) { engineOptions.putInt("readDataSourceType", type); }
    public void setP2pHttpDns(boolean enable, boolean retry) { engineOptions.putBoolean("p2pHttpDns", enable); }
    public void setNetdSVCTimeMs(long ms) { engineOptions.putLong("netdSVCTimeMs", ms); }
    public void setM3u8Caches(String path, String[] paths) { engineOptions.putString("m3u8Cache", path); }
    public void enableM3u8Cache(boolean enable) { engineOptions.putBoolean("m3u8CacheEnable", enable); }
    public void setLiveStartIndex(int index) { engineOptions.putInt("liveStartIndex", index); }
    public void setLiveReopen() { engineOptions.putBoolean("liveReopen", true); }
    public void setHttpDnsNeedRetry(boolean retry) { engineOptions.putBoolean("httpDnsRetry", retry); }
    public void setEnableDnsNoNetStrategy(boolean enable) { engineOptions.putBoolean("dnsNoNet", enable); }
    public void setAccurateSeekEnable(boolean enable) { engineOptions.putBoolean("accurateSeek", enable); }
    public void enableTsSkipError(boolean enable) { engineOptions.putBoolean("tsSkipError", enable); }
    public void configWeakBufferTimeout(int ms) { engineOptions.putInt("weakBufferTimeout", ms); }
    public void configWeakBufferSpeed(int speed) { engineOptions.putInt("weakBufferSpeed", speed); }
    public void configTsNotSkip(boolean notSkip) { engineOptions.putBoolean("tsNotSkip", notSkip); }
    public void configLoadMaxRetryTime(int times) { engineOptions.putInt("loadMaxRetry", times); }
    public void setHlsCheckMD5(int value) { engineOptions.putInt("hlsMd5", value); }
    public void enableMgtvMediaCodec(boolean enable) { engineOptions.putBoolean("mgtvMediaCodec", enable); }
    public void enableJAVAIPCacheMap(boolean enable) { engineOptions.putBoolean("javaIpCache", enable); }
    public void configForceHW(boolean force) { engineOptions.putBoolean("forceHW", force); }
    public void configDSMemoryKeepSize(int minKB, int maxKB) { engineOptions.putInt("dsMemoryKB", maxKB); }
}
