/*
 * FrameLayout base that keeps a playback view's shared state: the current MgtvMediaPlayer, URIs
 * and data source, network timeouts and DNS choice, start and smooth-switch modes, volumes, and
 * audio focus. initListener gives a new player the stored data source, and the config methods copy
 * the stored start mode onto it. Teardown is split into steps: stopInner, releaseNoStatus drops
 * the player, release drops the surface holder, and afterRelease clears URIs and source.
 */
package com.rallerel.media.widget;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.player.IMgtvRenderView;
import com.rallerel.media.player.MgtvMediaPlayer;
import com.rallerel.media.player.MgtvPlayerDataSource;
import com.rallerel.media.report.ReportParams;

/**
 * 播放视图的公共状态：播放器、源、网络与音频焦点设置
 */
public abstract class MgtvAbstractVideoView extends FrameLayout implements IVideoView {
    /** 日志标签是否带原生栈标记 */
    public static boolean sAutoNativeStack = false;

    /**
     * Set by every constructor; used to reach the audio service for focus requests.
     */
    protected Context mContext;
    /**
     * Null until a player is assigned and again after releaseNoStatus. The small helpers check for
     * null, but configImgoPlayer and configAudioImgoPlayer do not.
     */
    protected MgtvMediaPlayer mMediaPlayer;
    protected Uri mCurrentUri;
    protected Uri mProxyUri;
    protected MgtvPlayerDataSource mDataSource;
    protected IP2pTask mMainP2pTask;
    protected IMgtvRenderView.ISurfaceHolder mSurfaceHolder;
    protected ReportParams mReportParams;
    protected MgtvMediaPlayer.DataSourceType mDataSourceType = MgtvMediaPlayer.DataSourceType.TYPE_DATASOUCE_DEFAULT;
    protected MgtvMediaPlayer.DataSourceInfo mDataSourceInfo;
    protected MgtvMediaPlayer.Prepared4StartMode mPrepared4StartMode = MgtvMediaPlayer.Prepared4StartMode.MODE_PREPARED4START_NORMAL;
    protected IMgtvRenderView.FloatRect mDisplayFloatRect;
    protected int mRenderViewType;
    protected int mInitRenderViewType;
    protected boolean mEnableTexture;
    protected boolean mEnableSpaceAudio;
    protected boolean mAntiViewShake;
    protected int mConnectTimeOut = 5;
    protected int mReciveDataTimeOut = 10;
    /**
     * Milliseconds. setNetAddrinfo stores seconds × 1000, for example 2 gives 2000, and
     * defaultNetAddr restores 5000.
     */
    protected int mAddrInfoTimeoutMs = 5000;
    protected boolean mJavaDnsEnable;
    protected int mDnsFamilyType;
    protected int mMgtvFastMode;
    protected int mReadDataSourceTypeConfig;
    protected boolean mBackPlayEnable;
    /**
     * Both start at -1. MgtvVideoView.setVolume stores real values here even when no player exists
     * yet.
     */
    protected float mLeftVolume = -1f;
    protected float mRightVolume = -1f;
    /**
     * Set only through setSmoothSwitchMode and read through getSmoothSwitchMode. mSmoothModeOpen
     * is cleared by resetDataBefore.
     */
    protected int mSmoothSwitchMode;
    protected boolean mSmoothModeSwitch;
    protected boolean mSmoothModeOpen;
    protected boolean mSeekAutoStartAfterCompleteEnable = true;
    protected boolean mKeyInfoSetEnable = true;
    protected boolean mEnableDefaultFileStartTime = true;
    protected boolean isRequestAudioFocus = true;
    protected String mVideoIntroduction;
    /** 0 视频，1 纯音频 */
    private int mLastMediaMode;
    /**
     * The same final instance is passed to both requestAudioFocus and abandonAudioFocus, because
     * AudioManager abandons focus by matching the listener.
     */
    private final AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> { };

    public MgtvAbstractVideoView(Context context) {
        super(context);
        mContext = context;
    }

    public MgtvAbstractVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MgtvAbstractVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public MgtvAbstractVideoView(Context context, Configuration config) {
        super(context);
        mContext = context;
    }

    /** 新播放器创建后：交给它自定义数据源 */
    protected void initListener(MgtvMediaPlayer mp) {
        // Passes the current mDataSource. MgtvVideoView.setVideoDataSource sets it, and
        // afterRelease resets it to null.
        mp.setPlayerDataSource(mDataSource);
    }

    @Override
    public void configImgoPlayer() {
        // Applies the mode from setPrepared4StartMode, which defaults to
        // MODE_PREPARED4START_NORMAL. This throws NullPointerException when no player exists.
        mMediaPlayer.setPrepared4StartMode(mPrepared4StartMode);
    }

    @Override
    public void configAudioImgoPlayer() {
        mMediaPlayer.setPrepared4StartMode(mPrepared4StartMode);
    }

    @Override
    public void toggleRenders(int render) {
        // Only records the render type; nothing is rebuilt here.
        mRenderViewType = render;
    }

    @Override
    public void defaultNetAddr() {
        mAddrInfoTimeoutMs = 5000;
        mJavaDnsEnable = false;
    }

    @Override
    public void setNetAddrinfo(String addrInfo, int timeoutSec, boolean needPreDns) {
        // Zero or negative seconds leave the earlier timeout, but the DNS flag is still replaced.
        if (timeoutSec > 0) {
            mAddrInfoTimeoutMs = timeoutSec * 1000;
        }
        mJavaDnsEnable = needPreDns;
    }

    @Override
    public void resetDataBefore(ReleaseReason releaseReason) {
        mSmoothModeOpen = false;
    }

    protected void resetDataAfter(ReleaseReason releaseReason) {
        // Only an external release (OUT) drops mDataSourceInfo. DEFAULT_INNER and
        // PAUSE_DATA_BEFORE_PREPEAD keep it.
        if (releaseReason == ReleaseReason.OUT) {
            mDataSourceInfo = null;
        }
    }

    @Override
    public void release() {
        // Drops only the surface holder. The player is released by releaseNoStatus, and the URIs
        // and source by afterRelease.
        mSurfaceHolder = null;
    }

    protected void afterRelease() {
        // Clears the URIs and data source, so a later initListener passes null unless a new source
        // is set.
        mCurrentUri = null;
        mProxyUri = null;
        mDataSource = null;
    }

    @Override
    public void setSmoothSwitchMode(int type) {
        mSmoothSwitchMode = type;
    }

    public int getSmoothSwitchMode() {
        return mSmoothSwitchMode;
    }

    public void setPrepared4StartMode(MgtvMediaPlayer.Prepared4StartMode mode) {
        mPrepared4StartMode = mode;
    }

    protected void setLastMediaMode(int mode) {
        mLastMediaMode = mode;
    }

    protected boolean isOnlyAudioMode() {
        return mLastMediaMode == 1;
    }

    protected void setMgtvFastMode(int mode) {
        mMgtvFastMode = mode;
    }

    protected void beforeOpenVideo() {
        // Resets to video mode (0), so isOnlyAudioMode is false until a subclass records 1 through
        // setLastMediaMode.
        mLastMediaMode = 0;
    }

    /** 准备完成但未解码时（LOADDATA_DISAV），起播时开始解码 */
    protected void startAVDecoder() {
        // Does nothing when no player exists, like stopInner and releaseNoStatus.
        if (mMediaPlayer != null) mMediaPlayer.startAVDecoder();
    }

    protected void stopInner() {
        if (mMediaPlayer != null) mMediaPlayer.stop();
    }

    /** 释放播放器，不改变播放状态 */
    protected void releaseNoStatus() {
        if (mMediaPlayer != null) {
            // Releases the player and then nulls it, so a second call and the other null-guarded
            // helpers do nothing afterwards. No playback status field is changed.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    protected void requestAudioFocus() {
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Requests long-term gain on the music stream, using the shared focusListener.
        if (am != null) am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    protected void abandonAudioFocus() {
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Abandons with the same listener instance that requestAudioFocus registered.
        if (am != null) am.abandonAudioFocus(focusListener);
    }

    /** 渲染视图之上的装饰层（无） */
    protected void addDecorateLayout() {
    }

    /**
     * Empty, like addDecorateLayout, so a subclass that adds layers overrides both.
     */
    protected void removeDecorateLayout() {
    }
}
