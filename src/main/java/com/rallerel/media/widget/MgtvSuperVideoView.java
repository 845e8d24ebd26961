package com.rallerel.media.widget;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.rallerel.media.config.NetPlayConfig;
import com.rallerel.media.global.Constants;
import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.player.IMgtvRenderView;
import com.rallerel.media.player.MgtvMediaPlayer;
import com.rallerel.media.player.MgtvPlayerListener;
import com.rallerel.media.player.MgtvRenderView;
import com.rallerel.media.player.dns.DnsConfig;
import com.rallerel.media.player.filter.FilterEvents;
import com.rallerel.media.player.libloader.LibLoadException;
import com.rallerel.media.player.loader.ImgoLibLoader;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.statistic.FlowDataStatistic;
import com.rallerel.media.player.utils.StringUtil;
import com.rallerel.media.recoder.GifRecorder;
import com.rallerel.media.report.ErrorReporter;
import com.rallerel.media.report.ReportParams;
import com.rallerel.media.utils.MemoryUtil;
import com.rallerel.media.utils.ViewUtil;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.text.NumberFormat;

public class MgtvSuperVideoView extends MgtvAbstractVideoView {

    private static final String LOGMSG_PLAYER_CALLBACK = "VideoViewCallBack";

    /**
     * data members
     */
    private long mNonSurfaceHolderPVTimestamp;

    private long mStartLeaveTimestamp;

    private MgtvRenderView mRenderView;

    private volatile boolean mLastSurfaceDestroy = true;

    private int surfaceKey = -1;

    private IVideoView.OnPreparedListener mOnPreparedListener;

    private IVideoView.OnCompletionListener mOnCompletionListener;

    private IVideoView.OnChangeSourceListener mOnChangeSourceListener;

    private IVideoView.OnSeekCompleteListener mOnSeekCompleteListener;

    private IVideoView.OnBufferingUpdateListener mOnBufferringUpdateListener;

    private IVideoView.OnStartListener mOnStartListener;

    private IVideoView.OnPauseListener mOnPauseListener;

    private IVideoView.OnRecordListener mOnRecordListener;

    private IVideoView.OnErrorListener mOnErrorListener;

    private IVideoView.OnInfoListener mOnInfoListener;

    private IVideoView.OnSuperPreparedListener onSuperPreparedListener;

    private IVideoView.SurfaceHolderListener mSurfaceHolderListener;

    private IVideoView.OnLoadDataListener mOnLoadDataListener;

    private IVideoView.OnVideoSizeChangedListener mOnVideoSizeChangedListener;

    private MgtvPlayerListener.OnWarningListener mOnWarningListener;

    private IVideoView.OnSpatializerInfoListener onSpatializerListener;


    private IVideoView.OnUpdateStatusListener mOnUpdateStatusListener;

    private int mCurrentState = 0;
    private int mTargetState = 0;

    private boolean mMgtvMediaPlayerHardwareMode = false;

    private boolean mForceDecodeMode = false;

    private boolean mFromSurfaceDestroyToPlay = false;

    private int mFromSurfaceDestroyPlayPosition = 0;

    private String mErrorMsg = "";

    private boolean mHasSurfaceHolderDestroy = false;

    private boolean mRebindTexture;

    private int mVideoWidth;

    private int mVideoHeight;

    private int mSurfaceWidth;

    private int mSurfaceHeight;

    private int mSeekWhenPrepared;  // recording the seek position while preparing

    private int mVideoRotationDegree;  // video rotation degree

    private boolean isStretchScreen;

    private int originalVideoWidth, originalVideoHeight;// 视频真实大小

    private int fromBottom, fromTop, fromLeft, fromRight;

    private boolean shouldGetVideoParams;

    private DisplayMetrics metrics;

    private boolean mLogCallBackOpen = true;

    private int mStreamKey = -1;

    private boolean mReleasedByPauseLoadData;

    private boolean mIsLive = false;

    private boolean mUseSystemPlayer = false;

    private boolean mAccurateSeekEnable;

    private int mBufferTimeoutMs;

    private boolean mCacheEnable;

    private String mCacheM3u8Path;

    private String[] mCacheTsPaths;

    private int mDataCacheSizeKB;

    private boolean mEnableTsSkipError;

    private MgtvMediaPlayer.AddrinfoType mAddrInfoType = MgtvMediaPlayer.AddrinfoType.TYPE_ADDRINFO_DEFAULT;

    private int mAddrInfoTypeInt = 0;

    private boolean mOpenAddrDefaultConfig = true;

    private DnsConfig.DnsMode mJavaDnsType = DnsConfig.DnsMode.NORMAL;

    private boolean mNativeDnsAsyncEnable = true;

    private boolean mBackJavaDns = false; // 是否开启备份java dns，

    private boolean mEnableHttpDnsRetry = false;//是否在httpdns失败后自动重试

    private boolean mEnableDnsNoNetStrategy = true; //是否开启dns无网策略，默认开启

    private boolean mEnableP2pHttpDns = false;

    private int mHlsMD5CheckValue = 0;

    private boolean mEnableMgtvMediaCodec = true;

    private boolean mEnableJavaIPCache = false;

    private boolean mLastFrameRecovery = true;
    //弱网属性
    private int mWeakNetSpeed = 0;

    private int mWeakBufferTimeoutMs = 0;

    private boolean mTsNotSkip = false;

    private int mLoadMaxRetryTime = 0;

    private boolean mUserEnableCoreStartPauseListen = false;

    private boolean mEnableCoreStartPauseListen = false;

    private boolean mIsScreenOnWhilePlaying = true;

    private int mRenderType;

    private int mEnhanceQualityType;

    private float mPlaySpeed = 1.0f;

    private int mLiveStartIndex = 0;

    private boolean mIsSecure = false;

    private int mAspectRatio = -1;

    private int mVideoSarNum;
    private int mVideoSarDen;

    private IVideoView.RenderFilter mRenderFilter = IVideoView.RenderFilter.NORMAL;

    private boolean mIsLiveConfig = false;

    private boolean mEnableLiveMode = false;

    private int mStartPosMs = 0;


    private FlowDataStatistic mFlowDataStatistic = new FlowDataStatistic();

    private MgtvMediaPlayer.SkipLoopFilterType mSkipLoopFilterType = MgtvMediaPlayer.SkipLoopFilterType.TYPE_SKIPLOOPFILTER_ALL;

    private boolean mEnableOpengl;// 默认 false

    private boolean isSurfacePreparedCallbacked = false;   //SurfacePrepared回调是否回调过


    public IMgtvRenderView.IRenderCallback mSHCallback = new IMgtvRenderView.IRenderCallback() {

        private void bindHolder(IMgtvRenderView.ISurfaceHolder holder, int w, int h) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurfaceHolder(holder);

                // Binding a surface resumes playback when the target state is playing (3), for
                // example after returning from background.
                if (mTargetState == 3) {
                    start();
                }

                // Last-frame recovery needs a current uri. configImgoPlayer turns it off in live
                // mode.
                if (mCurrentUri != null && mLastFrameRecovery)
                    mMediaPlayer.setPlaybackStep();

                // Re-sends the player's current size so the new render view is laid out before the
                // start check.
                mSizeChangedListener.onVideoSizeChanged(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight());
                autoStartByStateAndSize(w, h);

            } else {
                Log.e(getLogTag(), "mMediaPlayer = null");
            }
        }

        private void videoSurfaceCreate(IMgtvRenderView.ISurfaceHolder holder, int w, int h) {

            // Callbacks from a render view other than the current one are ignored. They can arrive
            // after a render switch.
            if (null != mRenderView && holder.getRenderView() != mRenderView.getRenderView()) {
                DebugLog.e(getLogTag(), "onSurfaceCreated: unmatched render callback\n");
                return;
            }

            DebugLog.i(getLogTag(), "videoSurfaceCreate " + holder);

            // Only a SurfaceView render (type 0) checks the surface for validity. An invalid
            // surface reports error 7000009 and never binds.
            if (null != mRenderView && mRenderView.getRenderViewType() == 0) {
                SurfaceHolder surfaceHolder = mSurfaceHolder.getSurfaceHolder();
                if ((surfaceHolder == null) || (surfaceHolder.getSurface() == null) || (!surfaceHolder.getSurface().isValid())) {
                    mErrorListener.onError(7000009, 1);
                    mErrorMsg = "surfaceCreated surface is invalid";
                    return;
                }
            }

            bindHolder(holder, w, h);
        }

        private void videoSurfaceChanged(IMgtvRenderView.ISurfaceHolder holder, int format, int w, int h) {

            if (null != mRenderView && holder.getRenderView() != mRenderView.getRenderView()) {
                DebugLog.e(getLogTag(), "onSurfaceChanged: unmatched render callback\n");
                return;
            }

            autoStartByStateAndSize(w, h);
        }

        @Override
        public void onSurfaceChanged(IMgtvRenderView.ISurfaceHolder holder,
                                     int format, int width, int height) {

            DebugLog.e(getLogTag(), "-----------surface changed. threadId:" + Thread.currentThread().getId() + ",w:" + width + ",h:" + height);

            // only audio
            if (!isOnlyAudioMode()) {
                if (!mBackPlayEnable) {
                    videoSurfaceChanged(holder, format, width, height);
                }
            }

            if (mSurfaceHolderListener != null) {
                mSurfaceHolderListener.surfaceChanged();
            }
        }

        @Override
        public void onSurfaceCreated(IMgtvRenderView.ISurfaceHolder holder, int width, int height) {

            DebugLog.e(getLogTag(), "-----------surface create. threadId:" + Thread.currentThread().getId());

            // Data loading paused when the surface was destroyed is resumed first. This happens
            // before the background-play and audio-only checks, so it applies in every mode.
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isLoadDataPaused()) {
                    DebugLog.i(getLogTag(), "bindHolder resumeLoadData");
                    mMediaPlayer.resumeLoadData();
                }
            }

            // surfaceKey counts surface creations and starts at -1, so the first surface gets key
            // 0. Listeners use the key to tell surfaces apart.
            surfaceKey++;
            mSurfaceHolder = holder;
            // only audio
            if (!isOnlyAudioMode()) {
                if (!mBackPlayEnable) {
                    videoSurfaceCreate(holder, width, height);
                }
            }

            if (mSurfaceHolderListener != null) {
                mSurfaceHolderListener.surfaceCreated();
            }

            // onSurfacePrepared fires once per reset, whichever comes last: surface creation here
            // or prepare in mPreparedListener. resetImpl clears the flag.
            if (onSuperPreparedListener != null && isPrepared() && !isSurfacePreparedCallbacked) {
                onSuperPreparedListener.onSurfacePrepared(surfaceKey);
                isSurfacePreparedCallbacked = true;
            }
        }

        @Override
        public void onSurfaceDestroyed(IMgtvRenderView.ISurfaceHolder holder, boolean cacheSurface) {
            DebugLog.e(getLogTag(), "-----------surface destroy. threadId:" + Thread.currentThread().getId());

            mLastSurfaceDestroy = cacheSurface;
            if (null != mRenderView && holder.getRenderView() != mRenderView.getRenderView()) {
                DebugLog.e(getLogTag(), "onSurfaceDestroyed: unmatched render callback\n");
                return;
            }
            DebugLog.i(getLogTag(), "onSurfaceDestroyed " + holder);
            if (mSurfaceHolderListener != null) {
                mSurfaceHolderListener.surfaceDestroyed();
            }

            // When the surface is to be cached, the held holder releases it before the reference
            // is dropped below.
            if (cacheSurface) {
                if (null != mSurfaceHolder) {
                    mSurfaceHolder.releaseSurface();
                }
            }

            // after we return from this we can't use the surface any more
            mSurfaceHolder = null;

            // only audio
            if (!isOnlyAudioMode() && !mBackPlayEnable) {
                videoSurfaceDestroyed();
            } else {

                // In background-play mode, detaching the surface is enough, so audio keeps going
                // without any pause or data-load handling. In audio-only mode without background
                // play, nothing is detached.
                if (mBackPlayEnable && mMediaPlayer != null) {
                    mMediaPlayer.setSurfaceHolder(null);
                }
            }

            // Records when the user left during active playback. An errored (-1) or completed (5)
            // session does not count as leaving.
            if (mCurrentUri != null && mCurrentState != -1 &&
                    mCurrentState != 5) {
                mStartLeaveTimestamp = System.currentTimeMillis();
            }
        }
    };

    private FilterEvents.FilterInfoListener mFilterCallback = new FilterEvents.FilterInfoListener() {

        @Override
        public void onInfo(int what, int arg1, String arg2) {
            switch (what) {
                case 1:
                    mRenderType = arg1;
                    if (null != mReportParams) {
                        mReportParams.setRenderType(mRenderType);
                    }
                    break;
                case 3:
                    mEnhanceQualityType = arg1;
                    if (null != mReportParams) {
                        mReportParams.setEnhanceQualityType(mEnhanceQualityType);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private MgtvPlayerListener.OnWarningListener mRenderWarning = new MgtvPlayerListener.OnWarningListener() {

        @Override
        public void onWarning(int type, String url, String msg, Object obj) {
            DebugLog.i(getLogTag(), "opengl render warning:" + type + ",extra:" + url + ",msg:" + msg);
            if (mOnWarningListener != null) {
                mOnWarningListener.onWarning(type, url, msg, obj);
            }
        }

        @Override
        public void onTsSkip(String url, int ts, int msg) {


        }
    };

    public MgtvPlayerListener.OnVideoSizeChangedListener mSizeChangedListener = new MgtvPlayerListener.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            // Reads the size from the player, not from the callback arguments. The arguments are
            // forwarded only to the external listener. The original size is kept so the stretch
            // toggle can restore it.
            originalVideoWidth = mVideoWidth = mMediaPlayer.getVideoWidth();
            originalVideoHeight = mVideoHeight = mMediaPlayer.getVideoHeight();
            mVideoSarNum = mMediaPlayer.getVideoSarNum();
            mVideoSarDen = mMediaPlayer.getVideoSarDen();
            // A zero width or height skips render sizing and layout but still notifies the
            // listener.
            if (mVideoWidth != 0 && mVideoHeight != 0) {
                shouldGetVideoParams = true;
                if (mRenderView != null) {
                    mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                    if (mVideoSarNum > 0 && mVideoSarDen > 0)
                        mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
                }

                requestLayout();
            }
            if (mOnVideoSizeChangedListener != null) {
                mOnVideoSizeChangedListener.onVideoSizeChanged(width, height);
            }
        }
    };

    public MgtvPlayerListener.OnPreparedListener mPreparedListener = new MgtvPlayerListener.OnPreparedListener() {
        @Override
        public void onPrepared() {
            changeCurrentState(2);


            if (onSuperPreparedListener != null) {
                onSuperPreparedListener.onAVPrepared();

                // This is the other half of the once-only onSurfacePrepared rule: when prepare
                // finishes after the surface already exists, it fires here.
                if (mSurfaceHolder != null && !isSurfacePreparedCallbacked) {
                    onSuperPreparedListener.onSurfacePrepared(surfaceKey);
                    isSurfacePreparedCallbacked = true;
                }
            }

            originalVideoWidth = mVideoWidth = mMediaPlayer.getVideoWidth();
            originalVideoHeight = mVideoHeight = mMediaPlayer.getVideoHeight();

            if (mVideoWidth != 0 && mVideoHeight != 0) {
                DebugLog.i("@@@@", "video size: " + mVideoWidth +"/"+mVideoHeight);
                shouldGetVideoParams = true;

                if (mRenderView != null) {
                    mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                }
            }

            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared();
            }
        }
    };

    private MgtvPlayerListener.OnCompletionListener mCompletionListener =
            new MgtvPlayerListener.OnCompletionListener() {
                @Override
                public void onCompletion(int what, int extra) {
                    // A nonzero completion code stops the player before the state becomes
                    // completed (5).
                    if (what != 0) {
                        stopInner();
                    }
                    changeCurrentState(5);
                    mTargetState = 5;
                    DebugLog.i(getLogTag(), "-------------on onCompletion what:" + what + ",extra:" + extra);
                    if (mOnCompletionListener != null)
                        mOnCompletionListener.onCompletion(what, extra);
                }
            };

    private MgtvPlayerListener.OnInfoListener mInfoListener =
            new MgtvPlayerListener.OnInfoListener() {
                @Override
                public boolean onInfo(int what, int extra) {
                    switch (what) {
                        case 1:
                            DebugLog.w(getLogTag(), "Unknown info, extra is " + extra);
                            break;
                        // Info 3 is forwarded as 900 and returns early, so the listener never sees
                        // the raw 3.
                        case 3:
                            DebugLog.w(getLogTag(), "video decode succeeded, start rendering");
                            onVideoRenderStart();
                            if (mOnInfoListener != null) {
                                mOnInfoListener.onInfo(900, extra);
                            }
                            return true;
                        case 4:
                            DebugLog.w(getLogTag(), "audio decode succeeded, start rendering");
                            onAudioRenderStart();
                            // Info 4 is forwarded as 900 only in audio-only mode. In video mode it
                            // falls through and is forwarded as 4.
                            if (isOnlyAudioMode()) {
                                if (mOnInfoListener != null) {
                                    mOnInfoListener.onInfo(900, extra);
                                }
                                return true;
                            }
                            break;
                        case 5:
                            // passed on to the listener unchanged
                            break;
                        // Renamed before forwarding. The shared forward at the end sends 700001.
                        case 7:
                            // reported to the listener under its own code
                            what = 700001;
                            break;
                        case 2820:
                            switch (extra) {
                                case 82001:
                                    DebugLog.w(getLogTag(), "prepare av data: open input steam");
                                    break;
                                case 82002:
                                    DebugLog.w(getLogTag(), "prepare av data: find steam info");
                                    break;
                                case 82003:
                                    DebugLog.w(getLogTag(), "prepare av data: av stream component open");
                                    break;
                                case 82004:
                                    DebugLog.w(getLogTag(), "prepare av data: video decoded start");
                                    break;
                                case 82005:
                                    DebugLog.w(getLogTag(), "prepare av data: audio decoded start");
                                    break;
                                default:
                                    DebugLog.w(getLogTag(), "prepare av data: " + extra);
                                    break;
                            }
                            break;
                        case 700:
                            DebugLog.w(getLogTag(), "It's too complex for the decoder, extra is " + extra);
                            break;
                        case 10001:
                            DebugLog.w(getLogTag(), "video rotation changed,extra(degree) is " + extra);
                            mVideoRotationDegree = extra;
                            if (null != mRenderView)
                                mRenderView.setVideoRotation(mVideoRotationDegree);
                            break;
                        case 701:
                            DebugLog.w(getLogTag(), "buffer start speed:" + getDLSpeedFormat());
                            break;
                        case 702:
                            DebugLog.w(getLogTag(), "buffer end speed:" + getDLSpeedFormat());
                            break;
                        case 800:
                            DebugLog.e(getLogTag(), "Bad interleaving of media file, audio/video are not well-formed, extra is " + extra);
                            break;
                        case 801:
                            DebugLog.w(getLogTag(), "The stream not seekable status, extra is " + extra);
                            // Live-ness is decided here from extra. It controls how surface
                            // destruction is handled.
                            if (extra == 1) {
                                mIsLive = true;
                                DebugLog.w(getLogTag(), "The stream is live stream,can not seekable ");
                            } else {
                                mIsLive = false;
                                DebugLog.w(getLogTag(), "The stream is not live stream,can seekable ");
                            }
                            break;
                        case 802:
                            DebugLog.w(getLogTag(), "A new set of metadata is available, extra is " + extra);
                            break;
                        case 2806:
                            DebugLog.d(getLogTag(), "stream format type is " + extra);
                            break;
                        case 2810:
                            DebugLog.w(getLogTag(), "video fps is " + extra);
                            break;
                        case 6:
                            if (extra == 0) {
                                // Only extra 0 or 1 changes the hardware flag. Other values leave
                                // it unchanged.
                                mMgtvMediaPlayerHardwareMode = false;
                            } else if (extra == 1) {
                                mMgtvMediaPlayerHardwareMode = true;
                            }
                            DebugLog.w(getLogTag(), "video decoder open,extra is " + extra);
                            break;
                        case 2803:
                            DebugLog.w(getLogTag(), "data source type is " + extra);
                            if (mMediaPlayer != null) {
                                mDataSourceType = mMediaPlayer.getDataSourceType();
                            }
                            break;
                        case 2804:
                            DebugLog.w(getLogTag(), "accurate seek complete,time is " + extra);
                            break;
                        // Extra 1 means hardware mode off, any other value means on. The render is
                        // then rebuilt for the current render view type.
                        case 200001:
                            int needSwitchHardWareMode;
                            if (extra == 1) {
                                needSwitchHardWareMode = 0;
                            } else {
                                needSwitchHardWareMode = 1;
                            }
                            mMgtvMediaPlayerHardwareMode = (needSwitchHardWareMode != 0);
                            convertRender(mRenderViewType);
                            break;
                        case 2805:
                            DebugLog.w(getLogTag(), "acodec reconfigure ret is " + extra);
                            break;
                        case 2830:
                            DebugLog.i(getLogTag(), "MEDIA_INFO_PLAYBACK_STATE_CHANGED:" + extra);
                            if (mOnUpdateStatusListener != null) {
                                mOnUpdateStatusListener.onUpdateStatus();
                            }

                            break;
                        default:
                            DebugLog.d(getLogTag(), "Unknown info code: " + what + ", extra is " + extra);
                            break;
                    }
                    if (mOnInfoListener != null) {
                        mOnInfoListener.onInfo(what, extra);
                    }
                    return true;
                }
            };

    private ErrorReporter reportErrWithoutMpManager = null;

    private MgtvPlayerListener.OnErrorListener mErrorListener =
            new MgtvPlayerListener.OnErrorListener() {
                @Override
                public boolean onError(int what, int extra) {
                    DebugLog.w(getLogTag(), "onError what:" + what + ",extra:" + extra);

                    // These codes go to the standalone reporter as well as the normal error path.
                    if (what == 7001004
                            || what == 7000001
                            || what == 7000002
                            || what == 7000003
                            || what == 7000004
                            || what == 7000005
                            || what == 7000006
                            || what == 7000009
                            || what == 7000010
                            || what == 7000011
                            || what == 7000012
                            || what == 7000013
                            || what == 7001999
                            || what == 7001998
                            || what == 7000110) {
                            if (null != reportErrWithoutMpManager) {
                                reportErrWithoutMpManager.reportError(what, extra);
                            }
                    }

                    // Error 7000006 is also what openVideo and openAudio raise on
                    // OutOfMemoryError. Here the player is released without a status change and
                    // the view goes back to idle (0), not the error state.
                    if (mMediaPlayer != null && what == 7000006) {
                        releaseNoStatus();
                        changeCurrentState(0);
                        mTargetState = 0;
                    } else {
                        // Other errors stop the player unless it is already in error, then enter
                        // the error state (-1). The uri is cleared in both branches, so a later
                        // start needs a new path.
                        if (mMediaPlayer != null && mCurrentState != -1) {
                            mMediaPlayer.stop();
                        }

                        changeCurrentState(-1);
                        mTargetState = -1;
                    }

                    cleanUri();

                    // Returns false when no external listener is set.
                    return mOnErrorListener != null && mOnErrorListener.onError(what, extra);
                }
            };

    private MgtvPlayerListener.OnSeekCompleteListener mSeekCompleteListener = new MgtvPlayerListener.OnSeekCompleteListener() {

        @Override
        public void onSeekComplete(int time, int errorCode) {
            if (mOnSeekCompleteListener != null) {
                DebugLog.i(getLogTag(), "onSeekComplete seekTargetTime:" + time + ",errorCode:" + errorCode);
                mOnSeekCompleteListener.onSeekComplete();
            }
        }
    };

    private MgtvPlayerListener.OnBufferingUpdateListener mBufferingUpdateListener = new MgtvPlayerListener.OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(int percent) {
            if (mOnBufferringUpdateListener != null) {
                mOnBufferringUpdateListener.onBufferingUpdate(percent);
            }
        }
    };

    private MgtvPlayerListener.OnBufferingTimeoutListener mBufferingTimeoutListener = new MgtvPlayerListener.OnBufferingTimeoutListener() {

        @Override
        public boolean onBufferingTimeout(int what, int extra) {

            // A buffering timeout is treated like an error: the player stops, the state becomes
            // -1, the uri is cleared, and the external error listener is told.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }

            changeCurrentState(-1);
            mTargetState = -1;

            cleanUri();

            if (mOnErrorListener != null) {
                mOnErrorListener.onError(what, extra);
            }
            return true;
        }
    };

    private MgtvPlayerListener.OnSwitchSourceListener mSwitchSourceListener = new MgtvPlayerListener.OnSwitchSourceListener() {

        @Override
        public void onSwitchSourceComplete(String url, int type, int time) {
            DebugLog.e(getLogTag(), "onSwitchSourceComplete url:" + url + ",type:" + type + ",time:" + time);
            if (mOnChangeSourceListener != null) {
                mOnChangeSourceListener.onChangeSourceSuccess(url, type, time);
            }
        }

        @Override
        public void onSwitchSourceFailed(String url, int type, int errorCode) {
            DebugLog.e(getLogTag(), "onSwitchSourceFailed url:" + url + ",what:" + type + ",extra:" + errorCode);
            if (mOnChangeSourceListener != null) {
                mOnChangeSourceListener.onChangeSourceFailed(url, type, errorCode);
            }
        }

        @Override
        public void onSwitchSourceInfo(String url, int type, int time) {
            DebugLog.e(getLogTag(), "onSwitchSourceInfo url:" + url + ",event:" + type + ",time:" + time);
            if (mOnChangeSourceListener != null) {
                mOnChangeSourceListener.onChangeSourceInfo(url, type, time);
            }
        }
    };

    private MgtvPlayerListener.OnWarningListener mPlayerWarning = new MgtvPlayerListener.OnWarningListener() {

        @Override
        public void onWarning(int type, String url, String msg, Object obj) {
            DebugLog.i(getLogTag(), "player render warning:" + type + ",extra:" + url + ",msg:" + msg);

            if (mOnWarningListener != null) {
                mOnWarningListener.onWarning(type, url, msg, obj);
            }
        }

        @Override
        public void onTsSkip(String url, int ts, int msg) {

            DebugLog.i(getLogTag(), "onTsSkip tsUrl:" + url);

            if (mOnWarningListener != null) {
                mOnWarningListener.onTsSkip(url, ts, msg);
            }
        }
    };

    private String indexkey = "n";

    private GifRecorder mGifRecorder = new GifRecorder();

    private MgtvPlayerListener.OnStartListener mStartListener = new MgtvPlayerListener.OnStartListener() {

        @Override
        public void onStart() {

            DebugLog.d(getLogTag(), "mgtvcore onStart");

            if (mEnableCoreStartPauseListen) {
                callbackOnStart();
            }
        }
    };

    private MgtvPlayerListener.OnPauseListener mPauseListener = new MgtvPlayerListener.OnPauseListener() {

        @Override
        public void onPause() {
            DebugLog.d(getLogTag(), "mgtvcore onPause");

            if (mEnableCoreStartPauseListen) {
                callbackOnPause();
            }
        }
    };

    private MgtvPlayerListener.OnRecordVideoListener mRecordVideoListener =
            new MgtvPlayerListener.OnRecordVideoListener() {

                @Override
                public void onRecordVideoErr(int what, int extra) {
                    DebugLog.e(getLogTag(), "onRecordVideoErr what:" + what + ",extra:" + extra);
                    if (mOnRecordListener != null) {
                        mOnRecordListener.onRecordError(what, extra);
                    }
                }

                @Override
                public void onRecordVideoInfo(int what, int extra) {
                    DebugLog.i(getLogTag(), "onRecordVideoInfo what:" + what + ",extra:" + extra);
                    if (mOnRecordListener != null) {
                        switch (what) {
                            case 20:
                                mOnRecordListener.onRecordStart(mRecordFilePath);
                                break;
                            case 30:
                                mOnRecordListener.onRecordStop();
                                break;
                            default:
                                break;
                        }
                        mOnRecordListener.onRecordInfo(what, extra);
                    }
                }
            };

    private String mRecordFilePath;

    private MgtvPlayerListener.OnLoadDataListener mLoadDataListener = new MgtvPlayerListener.OnLoadDataListener() {
        @Override
        public void onAfterLoadDataPaused() {
            if (mOnLoadDataListener != null) {
                mOnLoadDataListener.onAfterLoadDataPaused();
            }
        }

        @Override
        public void onBeforeLoadDataResume() {
            if (mOnLoadDataListener != null) {
                mOnLoadDataListener.onBeforeLoadDataResume();
            }
        }
    };
    private MgtvPlayerListener.OnSpatializerInfoListener onSpatializerInfoListener = new MgtvPlayerListener.OnSpatializerInfoListener() {
        @Override
        public void onSpatializerStateChanged(boolean enabled) {
            if (onSpatializerListener != null) {
                onSpatializerListener.onSpatializerStateChanged(enabled);
            }
        }

        @Override
        public void onSpatializerEnabledChanged(boolean enabled) {

        }
    };

    public MgtvSuperVideoView(Context context) {
        super(context);
        initVideoView(context);
    }

    public MgtvSuperVideoView(Context context, int renderType) {
        super(context);
        initVideoView(context, renderType);
    }

    public MgtvSuperVideoView(Context context, int renderType, boolean enableTexture) {
        super(context);
        mEnableTexture = enableTexture;
        initVideoView(context, renderType);
    }

    public MgtvSuperVideoView(Context context, int renderType, boolean enableTexture, boolean enableOpengl) {
        super(context);
        mEnableTexture = enableTexture;
        this.mEnableOpengl = enableOpengl;
        initVideoView(context, renderType);
    }

    public MgtvSuperVideoView(Context context, int renderType, boolean enableSpaceAudio, boolean enableTexture, boolean enableOPEGL) {
        super(context);
        mEnableSpaceAudio = enableSpaceAudio;
        mEnableTexture = enableTexture;
        this.mEnableOpengl = enableOPEGL;
        initVideoView(context, renderType);
    }

    public MgtvSuperVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    public MgtvSuperVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView(context);
    }

    public MgtvSuperVideoView(Context context, IVideoView.Configuration config) {
        super(context, config);
        if (config != null) {
            mEnableTexture = config.enableTexture;
            this.mEnableOpengl = config.opengl;
            mIsLiveConfig = config.isLiveMode;
            mEnableLiveMode = mIsLiveConfig;
            initVideoView(context, config.renderViewType);
        } else {
            initVideoView(context);
        }
    }

    @Override
    public String getLogTag() {
        return "[" + getLogTagKey() + "][" + this.getClass().getSimpleName() + "]";
    }

    @Override
    public String getLogTagKey() {

        String videoLabel = ReportParams.getVideoTypeName(ReportParams.VideoType.NONE);
        if (null != mReportParams) {
            if (mReportParams.getVideoType().equals(ReportParams.VideoType.TREASURE_FEED)) {
                videoLabel = "TF";
            } else if (mReportParams.getVideoType().equals(ReportParams.VideoType.TREASURE_VOD)) {
                videoLabel = "TV";
            }
        }

        return (MgtvAbstractVideoView.sAutoNativeStack ? "STACK-" : "") + videoLabel + "-" + hashCode() + "-" + getRenderViewName() + "-" + indexkey;
    }

    private void initVideoView(Context context) {
        initVideoView(context, 0);
    }

    /**
     * SurfaceView render (0) cannot use texture, so the flag is forced off before the render is
     * created.
     */
    private void initVideoView(Context context, int renderType) {
        mContext = context;
        reportErrWithoutMpManager = new ErrorReporter(mContext, null);
        metrics = mContext.getResources().getDisplayMetrics();
        mRenderViewType = renderType;
        mInitRenderViewType = renderType;

        if (mRenderViewType == 0) {
            mEnableTexture = false;//sufaceview 不能使用texture
        }

        toggleRenders(renderType);

        mVideoWidth = 0;
        mVideoHeight = 0;
        // Focus is taken only outside OTT builds.
        if (!Constants.FOR_OTT) {
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
        }

        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }

        checkMemoryStatus(mContext);

        changeCurrentState(0);
        mTargetState = 0;

    }

    private void changeCurrentState(int state) {
        mCurrentState = state;
        DebugLog.i(getLogTag(), "changeCurrentState:" + state);
        if (mOnUpdateStatusListener != null) {
            mOnUpdateStatusListener.onUpdateStatus();
        }
    }

    private void attachRenderView(int index) {
        if (mRenderView == null) {
            return;
        }
        if (mSurfaceHolder == null) {
            Log.e(getLogTag(), "surface no create! cannot attach");
        }
        View renderUIView = mRenderView.getView();
        if (renderUIView != null) {
            if (isRenderViewAttached()) {
                Log.e(getLogTag(), "renderUIView already added!");
                removeView(renderUIView);
                removeDecorateLayout();
            }
            renderUIView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            setSecureImpl(mIsSecure);
            DebugLog.i(getLogTag(), "setRenderView addRenderView");
            if (index >= 0) {
                addView(renderUIView, index);
            } else {
                addView(renderUIView);
            }
            addDecorateLayout();
        }
    }

    public void attachRenderView() {
        attachRenderView(-1);
    }

    public void detachRenderView() {
        if (mRenderView == null) {
            return;
        }
        View renderUIView = mRenderView.getView();
        if (renderUIView != null && isRenderViewAttached()) {
            Log.e(getLogTag(), "renderUIView detachRenderView!");
            removeView(renderUIView);
            removeDecorateLayout();
        }
    }

    public boolean isRenderViewAttached() {
        View renderUIView = mRenderView.getView();
        return renderUIView != null && ViewUtil.isViewExsit(this, renderUIView);
    }

    /**
     * Starts playback only when the target state is 3 and the surface size is usable: either the
     * render view needs no resize, or the surface already matches the video size. A seek queued
     * before prepare is applied first and then cleared, so it runs exactly once.
     */
    private void autoStartByStateAndSize(int w, int h) {
        mSurfaceWidth = w;
        mSurfaceHeight = h;
        boolean isValidState = (mTargetState == 3);
        boolean hasValidSize = (mRenderView != null && !mRenderView.shouldWaitForResize())
                || (mVideoWidth == w && mVideoHeight == h);
        Log.e(getLogTag(), "isValidState = " + isValidState + "__hasValidSize = " + hasValidSize);
        if (mMediaPlayer != null && isValidState && hasValidSize) {
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared, false);
                mSeekWhenPrepared = 0;
            }
            start();
        }
    }

    @Override
    public void setOnPreparedListener(IVideoView.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnSuperPreparedListener(IVideoView.OnSuperPreparedListener l) {
        onSuperPreparedListener = l;
    }

    @Override
    public void setOnCompletionListener(IVideoView.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    @Override
    public void setOnChangeSourceListener(IVideoView.OnChangeSourceListener l) {
        mOnChangeSourceListener = l;
    }

    @Override
    public void setOnSeekCompleteListener(IVideoView.OnSeekCompleteListener l) {
        mOnSeekCompleteListener = l;
    }

    @Override
    public void setOnStartListener(IVideoView.OnStartListener l) {
        mOnStartListener = l;
    }

    @Override
    public void setOnPauseListener(IVideoView.OnPauseListener l) {
        mOnPauseListener = l;
    }

    @Override
    public void setOnRecordListener(IVideoView.OnRecordListener l) {
        mOnRecordListener = l;
    }

    @Override
    public void setOnErrorListener(IVideoView.OnErrorListener l) {
        mOnErrorListener = l;
    }

    /**
     * Register a callback to be invoked when an informational event
     * occurs during playback or setup.
     *
     * @param l The callback that will be run
     */
    @Override
    public void setOnInfoListener(IVideoView.OnInfoListener l) {
        mOnInfoListener = l;
    }

    @Override
    public void setOnUpdateStatusListener(IVideoView.OnUpdateStatusListener listener) {
        this.mOnUpdateStatusListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(IVideoView.OnBufferingUpdateListener l) {
        mOnBufferringUpdateListener = l;
    }

    @Override
    public void setSurfaceHolderListener(IVideoView.SurfaceHolderListener l) {
        mSurfaceHolderListener = l;
    }

    @Override
    public void setOnLoadDataListener(IVideoView.OnLoadDataListener l) {
        mOnLoadDataListener = l;
    }

    @Override
    public void setOnVideoSizeChangedListener(IVideoView.OnVideoSizeChangedListener l) {
        mOnVideoSizeChangedListener = l;
    }

    @Override
    public void setOnWarningListener(MgtvPlayerListener.OnWarningListener l) {
        mOnWarningListener = l;
    }

    @Override
    public void setOnSpatializerInfoListener(IVideoView.OnSpatializerInfoListener onSpatializerListener) {
        this.onSpatializerListener = onSpatializerListener;
    }

    @Override
    public void setRenderFilter(IVideoView.RenderFilter filter) {
        mRenderFilter = filter;
        int renderFilter;
        switch (mRenderFilter) {
            case UNSHARP_EDGE:
                renderFilter = 1;
                break;
            case UNSHARP_EDGE_COMPARE:
                renderFilter = 2;
                break;
            default:
                renderFilter = 0;
                break;
        }
        if (mRenderView != null) {
            mRenderView.setRenderFilter(renderFilter);
        }
    }

    @Override
    public IVideoView.RenderFilter getRenderFilter() {
        return mRenderFilter;
    }

    @Override
    public void setLiveMode(boolean isLiveMode) {
        mIsLiveConfig = isLiveMode;
        mEnableLiveMode = mIsLiveConfig;
    }

    @Override
    public void setLiveReopen() {
        if (mEnableLiveMode && mMediaPlayer != null) {
            mMediaPlayer.setLiveReopen();
        }
    }

    @Override
    public void setLiveStartIndex(int index) {
        this.mLiveStartIndex = index;
    }

    @Override
    public void setStartPosMs(int startPosMs) {
        this.mStartPosMs = startPosMs;
    }


    @Override
    public void setFlowDataStatistic(FlowDataStatistic flowDataStatistic) {
        this.mFlowDataStatistic = flowDataStatistic;
    }

    @Override
    public void setVideoPath(String path) {
        setVideoPath(path, null, null);
    }

    @Override
    public void setVideoPath(String path, IP2pTask iP2pTask, String proxyUri) {
        DebugLog.i(getLogTag(), "setVideoPath:" + path);
        beforeOpenVideo();
        mMainP2pTask = iP2pTask;
        mProxyUri = proxyUri != null ? Uri.parse(proxyUri) : null;
        mRebindTexture = false;
        if (path == null) {
            mErrorListener.onError(7000011, 11);
        } else {
            setVideoURI(Uri.parse(path.trim()));
        }
    }

    @Override
    public void setAudioPath(String path) {
        mMainP2pTask = null;
        mProxyUri = null;
        if (StringUtil.isEmpty(path)) {
            mErrorListener.onError(7000011, 11);
        } else {
            setAudioURI(Uri.parse(path.trim()));
        }
    }

    private void setVideoURI(Uri uri) {
        mNonSurfaceHolderPVTimestamp = 0;
        mCurrentUri = uri;
        mSeekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void setAudioURI(Uri uri) {
        mNonSurfaceHolderPVTimestamp = 0;
        mCurrentUri = uri;
        mSeekWhenPrepared = 0;
        openAudio();
    }

    @Override
    public void cleanUri() {
        DebugLog.i(getLogTag(), "cleanUri");
        mCurrentUri = null;
        mProxyUri = null;
        mDataSource = null;
    }

    @Override
    public void start() {
        // Calls the player's start only when prepared and either a surface exists or the mode is
        // audio-only. Otherwise only the target state is set, so bindHolder can start later.
        if (isInPlaybackState() && (isSurfacePrepared() || isOnlyAudioMode())) {
            if (isRequestAudioFocus) {
                requestAudioFocus();
            }
            if (mCurrentState != 3) {
                if (mCurrentState == 5) {
                    DebugLog.e(getLogTag(), "play video direct after complete");
                }
                resumeLoadData();
                mMediaPlayer.start();
                DebugLog.i(getLogTag(), "start play");
                // When core start/pause callbacks are enabled, the state change comes from
                // mStartListener instead, which avoids a double onStart.
                if (!mEnableCoreStartPauseListen) {
                    callbackOnStart();
                }
            }
        }

        // Paused data loading is resumed even when start is deferred.
        if (mMediaPlayer != null && mMediaPlayer.isLoadDataPaused()) {
            mMediaPlayer.resumeLoadData();
            DebugLog.i(getLogTag(), "start:resumeLoadData");
        }
        mTargetState = 3;
        // In this prepare mode the decoders are started explicitly once playback is requested.
        if (mPrepared4StartMode == MgtvMediaPlayer.Prepared4StartMode.MODE_PREPARED4START_LOADDATA_DISAV){
            startAVDecoder();
            Log.e(getLogTag(),"mTargetState == STATE_PLAYING and  startAVDecoder()");
        }
    }

    private void callbackOnStart() {
        changeCurrentState(3);
        if (mOnStartListener != null) {
            mOnStartListener.onStart();
        }
    }

    @Override
    public void pause() {
        // The target state becomes paused (4) even if nothing was playing, which blocks auto-start
        // on the next surface bind.
        pauseInner();
        mTargetState = 4;
    }

    /**
     * Pauses only a prepared player that is actually playing. Exceptions from pause are swallowed
     * so the callback still runs.
     */
    private void pauseInner() {
        if (isInPlaybackState()) {
            if (mMediaPlayer.isPlaying()) {
                DebugLog.i(getLogTag(), "pause play");
                try {
                    mMediaPlayer.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!mEnableCoreStartPauseListen) {
                    callbackOnPause();
                }
            }
        }
    }

    private void callbackOnPause() {
        changeCurrentState(4);
        if (mOnPauseListener != null) {
            mOnPauseListener.onPause();
        }
    }

    @Override
    public boolean isCompletion() {
        return mCurrentState == 5;
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            return mMediaPlayer.getDuration();
        }
        // -1 means the duration is unknown.
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        // Position is 0 while idle or preparing. In the error state the player is still asked.
        if (mMediaPlayer != null && mCurrentState != 0 && mCurrentState != 1) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getCurrentPositionUnsafe() {
        if (mMediaPlayer != null && mCurrentState != 0 && mCurrentState != 1) {
            return mMediaPlayer.getCurrentPositionUnSafe();
        }
        return 0;
    }

    @Override
    public int getDLSpeedB() {
        return mMediaPlayer != null ? mMediaPlayer.getCurDLSpeed() : 0;
    }

    @Override
    public String getDLSpeedFormat() {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(1);
        // Speed is divided by 1000, so 12345 becomes "12.3KB/S" at most one decimal place.
        return format.format(mMediaPlayer != null ? mMediaPlayer.getCurDLSpeed() / 1000f : 0f) + "KB/S";
    }

    @Override
    public int getBufferingPercentage() {
        if (isInPlaybackState()) {
            return mMediaPlayer.getBufferingPercent();
        }
        return 0;
    }

    @Override
    public String getErrorUrl() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getErrorUrl();
        }
        return "";
    }

    @Override
    public String getErrorMsg() {
        return mErrorMsg;
    }

    @Override
    public int getTotalBuffering() {
        return mMediaPlayer != null ? mMediaPlayer.getBufferedPercentage() : 0;
    }

    @Override
    public int getBitRate() {
        return mMediaPlayer != null ? (int) mMediaPlayer.getVideoBitRate() : 0;
    }

    @Override
    public int getFPS() {
        return mMediaPlayer != null ? mMediaPlayer.getVideoFPS() : 0;
    }

    @Override
    public boolean isRendered() {
        return mMediaPlayer == null ? false : mMediaPlayer.isRendered();
    }

    /**
     * States -1, 0 and 1 (error, idle, preparing) are not playable. isPrepared and many getters
     * rely on this check.
     */
    private boolean isInPlaybackState() {
        return (mMediaPlayer != null &&
                mCurrentState != -1 &&
                mCurrentState != 0 &&
                mCurrentState != 1);
    }

    /**
     * Creates a fresh audio-only player. A null uri returns without error. Every failure sets the
     * state to -1 and maps the exception type to an error code.
     */
    private void openAudio() {
        mErrorMsg = "";
        if (mCurrentUri == null) {
            DebugLog.e(getLogTag(), "imgo openAudio: not ready for playback just yet, will try again later, mCurrentUri:" + mCurrentUri);
            return;
        }
        requestAudioFocus();
        // Releases any previous player internally, keeping audio focus, since that is abandoned
        // only on external release.
        release(false, true);
        try {
            Bundle params = new Bundle();
            params.putString("BUNDLE_KEY_LOG_TAG_KEY", this.getLogTagKey());
            params.putBoolean("BUNDLE_KEY_BOOLEAN_AUDIO_MODE", true);
            mMediaPlayer = new MgtvMediaPlayer(1, mContext, params);
            setLastMediaMode(1);
            mMediaPlayer.setConfig(201507067, 1);
            mMediaPlayer.setFlowDataStatistic(mFlowDataStatistic);
            if (null != mFlowDataStatistic) {
                mFlowDataStatistic.setLogTag(getLogTag());
            }

            mMediaPlayer.setReportParams(mReportParams);
            configAudioImgoPlayer();
            super.initListener(mMediaPlayer);

            mMediaPlayer.setOnPreparedListener(mPreparedListener);
            mMediaPlayer.setOnStartListener(mStartListener);
            mMediaPlayer.setOnPauseListener(mPauseListener);
            mMediaPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
            mMediaPlayer.setOnInfoListener(mInfoListener);
            mMediaPlayer.setOnErrorListener(mErrorListener);
            mMediaPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
            mMediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
            mMediaPlayer.setOnBufferingTimeoutListener(mBufferingTimeoutListener);
            mMediaPlayer.setOnSwitchSourceListener(mSwitchSourceListener);
            mMediaPlayer.setOnWarningListener(mPlayerWarning);
            mMediaPlayer.setOnRecordVideoListener(mRecordVideoListener);
            mMediaPlayer.setOnLoadDataListener(mLoadDataListener);
            // A new player starts with no pending surface-destroy resume.
            mFromSurfaceDestroyToPlay = false;
            mHasSurfaceHolderDestroy = false;
            // Without a p2p task or proxy, the uri is read directly. Otherwise the p2p source is
            // used with the stream key.
            if (null == mMainP2pTask && mProxyUri == null) {
                mMediaPlayer.setReadDataSourceType(0);
                mMediaPlayer.setDataSource(mCurrentUri.toString());
            } else {
                mMediaPlayer.setP2pDataSource(mCurrentUri.toString(), mMainP2pTask, mProxyUri != null ? mProxyUri.toString() : null, mStreamKey);
            }

            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setScreenOnWhilePlaying(mIsScreenOnWhilePlaying);
            mMediaPlayer.prepareAsync();

            changeCurrentState(1);
            DebugLog.i(getLogTag(), "openAudio is over");
        } catch (InvalidParameterException ex) {
            DebugLog.w(getLogTag(), "Unable to open content: " + mCurrentUri);
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000009, 3);
        } catch (IOException ex) {
            DebugLog.w(getLogTag(), "Unable to open content: " + mCurrentUri);
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7001004, 0);
        } catch (IllegalArgumentException ex) {
            DebugLog.w(getLogTag(), "Unable to open content: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000001, 0);
        } catch (IllegalStateException ex) {
            DebugLog.w(getLogTag(), "Unable to open content: " + mCurrentUri);
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000002, 0);
        } catch (SecurityException ex) {
            DebugLog.i(getLogTag(), "SecurityException: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000004, 0);
        } catch (NullPointerException ex) {
            DebugLog.i(getLogTag(), "NullPointerException: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000005, 0);
        } catch (Exception ex) {
            DebugLog.w(getLogTag(), "Unable to open content: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000003, 0);
        } catch (LibLoadException ex) {
            DebugLog.e(getLogTag(), "LibLoaderError: " + mCurrentUri + "details:" + ex.getMessage() + ",extra:" + ex.getExtra());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000010, ex.getExtra());
        } catch (UnsatisfiedLinkError ex) {
            DebugLog.i(getLogTag(), "UnsatisfiedLinkError: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000010, 0);
        } catch (OutOfMemoryError ex) {
            DebugLog.i(getLogTag(), "OutOfMemoryError: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000006, 0);
        } catch (Throwable ex) {
            DebugLog.i(getLogTag(), "Throwable: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000003, 1);
        }
    }


    private void openVideo() {
        openVideo(mMgtvMediaPlayerHardwareMode);
    }

    /**
     * Builds a new video player. It does not release an existing one first. Callers such as
     * setVideoPath go through beforeOpenVideo.
     */
    private void openVideo(boolean isHardWare) {
        mErrorMsg = "";

        if (isRequestAudioFocus) {
            requestAudioFocus();
        }

        try {
            Bundle params = new Bundle();
            params.putString("BUNDLE_KEY_LOG_TAG_KEY", this.getLogTagKey());

            int isLiveMode = mIsLiveConfig ? 1 : 0;
            // Software decoding always turns texture off. Hardware decoding turns it off only for
            // a SurfaceView render, because a SurfaceView cannot use texture.
            if (!mUseSystemPlayer) {
                if (isHardWare) {
                    if (null != mRenderView && mRenderView.getRenderViewType() == 0) {
                        mEnableTexture = false;//sufaceview 不能使用texture
                    }
                    mMediaPlayer = new MgtvMediaPlayer(2, mContext, mEnableTexture, isLiveMode, params);
                } else {
                    mEnableTexture = false;//软解将texture置为false
                    mMediaPlayer = new MgtvMediaPlayer(1, mContext,mEnableTexture, isLiveMode, params);
                }
            } else {
                mMediaPlayer = new MgtvMediaPlayer(0, mContext, false, params);
            }

            mMediaPlayer.enableSpatializer(this.mEnableSpaceAudio);//开启环绕声效
            setLastMediaMode(0);

            mMediaPlayer.setFlowDataStatistic(mFlowDataStatistic);
            if (null != mFlowDataStatistic)
                mFlowDataStatistic.setLogTag(getLogTag());

            mMediaPlayer.setReportParams(mReportParams);
            configImgoPlayer();
            super.initListener(mMediaPlayer);

            mMediaPlayer.setOnPreparedListener(mPreparedListener);
            mMediaPlayer.setOnStartListener(mStartListener);
            mMediaPlayer.setOnPauseListener(mPauseListener);
            mMediaPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
            mMediaPlayer.setOnInfoListener(mInfoListener);
            mMediaPlayer.setOnErrorListener(mErrorListener);
            mMediaPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
            mMediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
            mMediaPlayer.setOnBufferingTimeoutListener(mBufferingTimeoutListener);
            mMediaPlayer.setOnSwitchSourceListener(mSwitchSourceListener);
            mMediaPlayer.setOnWarningListener(mPlayerWarning);
            mMediaPlayer.setOnRecordVideoListener(mRecordVideoListener);
            mMediaPlayer.setOnLoadDataListener(mLoadDataListener);
            mMediaPlayer.setonSpatializerInfoListener(onSpatializerInfoListener);

            mFromSurfaceDestroyToPlay = false;
            mHasSurfaceHolderDestroy = false;

            mMediaPlayer.setReadDataSourceType(0);
            mMediaPlayer.setDataSource(mCurrentUri.toString());

            // A surface that already exists is bound now. Otherwise bindHolder binds it when the
            // surface is created.
            if (mSurfaceHolder != null) {
                mMediaPlayer.setSurfaceHolder(mSurfaceHolder);
            }

            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setScreenOnWhilePlaying(mIsScreenOnWhilePlaying);
            mMediaPlayer.prepareAsync();

            changeCurrentState(1);
            DebugLog.i(getLogTag(), "openVideo is over");
        } catch (IOException ex) {
            DebugLog.w(getLogTag(), "Unable to open content: " + mCurrentUri);
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7001004, 0);
        } catch (InvalidParameterException ex) {
            DebugLog.w(getLogTag(), "Unable to open content: " + mCurrentUri);
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000009, 3);
        } catch (IllegalArgumentException ex) {
            DebugLog.w(getLogTag(), "Unable to open content: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000001, 0);
        } catch (IllegalStateException ex) {
            DebugLog.w(getLogTag(), "Unable to open content: " + mCurrentUri);
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000002, 0);
        } catch (SecurityException ex) {
            DebugLog.i(getLogTag(), "SecurityException: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000004, 0);
        } catch (NullPointerException ex) {
            DebugLog.i(getLogTag(), "NullPointerException: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000005, 0);
        } catch (Exception ex) {
            DebugLog.w(getLogTag(), "Unable to open content: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000003, 0);
        } catch (LibLoadException ex) {
            DebugLog.e(getLogTag(), "LibLoaderError: " + mCurrentUri + "details:" + ex.getMessage() + ",extra:" + ex.getExtra());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000010, ex.getExtra());
        } catch (UnsatisfiedLinkError ex) {
            DebugLog.i(getLogTag(), "UnsatisfiedLinkError: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000010, 0);
        } catch (OutOfMemoryError ex) {
            DebugLog.i(getLogTag(), "OutOfMemoryError: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000006, 0);
        } catch (Throwable ex) {
            DebugLog.i(getLogTag(), "Throwable: " + mCurrentUri + ",details:" + ex.getMessage());
            mErrorMsg = ex.getMessage();
            changeCurrentState(-1);
            mTargetState = -1;
            mErrorListener.onError(7000003, 1);
        }
    }

    /**
     * Pushes all stored settings into the current player. Call it after the player exists and
     * before setDataSource, so the settings apply to this session.
     */
    @Override
    public void configImgoPlayer() {
        super.configImgoPlayer();

        if (null != mReportParams) {
            mReportParams.setAddrInfoInt(mAddrInfoTypeInt);
        }

        // With DNS family type 1, VOD defaults may apply. Any other type resets addrinfo to 0 with
        // no timeout change.
        if(mDnsFamilyType == 1) {
            updateVodDefaultDnsType();
        }else{
            setNetAddrinfo(0,-1);
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.bindRenderView(null != mRenderView ? mRenderView.getRenderView() : null);
            mMediaPlayer.setTimeout(mConnectTimeOut, mReciveDataTimeOut, mBufferTimeoutMs);
            mMediaPlayer.setDataSourceType(mDataSourceType);
            mMediaPlayer.setAccurateSeekEnable(mAccurateSeekEnable);
            mMediaPlayer.setNetAddrinfo(mAddrInfoType, mAddrInfoTimeoutMs, mJavaDnsEnable, mJavaDnsType, mNativeDnsAsyncEnable, mBackJavaDns);
            mMediaPlayer.configTsNotSkip(mTsNotSkip);

            // Retry limit and weak-network settings are sent only when positive. Zero leaves the
            // player's own default.
            if (mLoadMaxRetryTime > 0) {
                mMediaPlayer.configLoadMaxRetryTime(mLoadMaxRetryTime);
            }
            if (mWeakNetSpeed > 0) {
                mMediaPlayer.configWeakBufferSpeed(mWeakNetSpeed);
            }
            if (mWeakBufferTimeoutMs > 0) {
                mMediaPlayer.configWeakBufferTimeout(mWeakBufferTimeoutMs);
            }

            mMediaPlayer.enableM3u8Cache(mCacheEnable);
            mMediaPlayer.setM3u8Caches(mCacheM3u8Path, mCacheTsPaths);

            if (mLeftVolume >= 0 && mRightVolume >= 0) {
                mMediaPlayer.setVolume(mLeftVolume, mRightVolume);
            }

            // Core start/pause callbacks apply only when the player is MgtvCore and the caller
            // asked for them. This decides who reports the start and pause states.
            if (mMediaPlayer.isMgtvCore() && mUserEnableCoreStartPauseListen) {
                mEnableCoreStartPauseListen = true;
            } else {
                mEnableCoreStartPauseListen = false;
            }

            mMediaPlayer.configForceHW(mForceDecodeMode);
            mMediaPlayer.bindGifRecorder(mGifRecorder);

            mMediaPlayer.setPlaybackSpeed(mPlaySpeed);
            mMediaPlayer.setLiveStartIndex(mLiveStartIndex);

            // Live mode wins over smooth mode, and it turns off last-frame recovery for the whole
            // view until reset by setLastFrameRecovery.
            if (mEnableLiveMode) {
                mLastFrameRecovery = false;//直播模式下关闭最后一帧恢复
                mMediaPlayer.setEnablePlayerMode(MgtvMediaPlayer.PlayerModeType.TYPE_PLAYER_MODE_LIVE);
            } else if (mSmoothModeSwitch) {
                mMediaPlayer.setEnablePlayerMode(MgtvMediaPlayer.PlayerModeType.TYPE_PLAYER_MODE_SMOOTH);
                mSmoothModeOpen = true;
            } else {
                mMediaPlayer.setEnablePlayerMode(MgtvMediaPlayer.PlayerModeType.TYPE_PLAYER_MODE_NORMAL);
            }

            if (mStartPosMs > 0) {
                mMediaPlayer.setPlayerSeekAtStartPosMs(mStartPosMs);
                DebugLog.i(getLogTag(), "configImgoPlayer mStartPosMs:" + mStartPosMs);
            }


            mMediaPlayer.setReadDataSourceType(mReadDataSourceTypeConfig);
            updateDataCacheSizeKB();
            updateSkipLoopFilter();
            mMediaPlayer.enableJAVAIPCacheMap(mEnableJavaIPCache);
            mMediaPlayer.enableTsSkipError(mEnableTsSkipError);
            mMediaPlayer.setHlsCheckMD5(mHlsMD5CheckValue);
            mMediaPlayer.enableMgtvMediaCodec(mEnableMgtvMediaCodec);
            mMediaPlayer.setHttpDnsNeedRetry(mEnableHttpDnsRetry);
            mMediaPlayer.setP2pHttpDns(mEnableP2pHttpDns,false);
            mMediaPlayer.setEnableDnsNoNetStrategy(mEnableDnsNoNetStrategy);

            DebugLog.i(getLogTag(), "configImgoPlayer 1 mConnectTimeOut:" + mConnectTimeOut + ",mReciveDataTimeOut:" + mReciveDataTimeOut +
                    ",mBufferTimeoutMs:" + mBufferTimeoutMs + ",mDataSourceType:" + mDataSourceType + ",mAccurateSeekEnable:" + mAccurateSeekEnable +
                    ",mAddrInfoType:" + mAddrInfoType + ",mAddrInfoTimeoutMs:" + mAddrInfoTimeoutMs + ",mJavaDnsEnable:" + mJavaDnsEnable +
                    ",mJavaDnsType:" + mJavaDnsType + ",mPlaySpeed:" + mPlaySpeed + ",mLiveStartIndex:" + mLiveStartIndex + ",mEnableLiveMode:" + mEnableLiveMode);
            DebugLog.i(getLogTag(), "configImgoPlayer mReadDataSourceTypeConfig:" + mReadDataSourceTypeConfig + ",mNativeDnsAsyncEnable:" + mNativeDnsAsyncEnable
                    + ",mEnableTsSkipError:" + mEnableTsSkipError + ",mHlsMD5CheckValue:" + mHlsMD5CheckValue + ",mEnableMgtvMediaCodec:" + mEnableMgtvMediaCodec
                    + ",mEnableHttpDnsRetry:" + mEnableHttpDnsRetry + ",mEnableP2pHttpDns:" + mEnableP2pHttpDns + ",mEnableDnsNoNetStrategy:" + mEnableDnsNoNetStrategy);

            // Reports the time since the page-view timestamp, or 0 when it is unset.
            if (mNonSurfaceHolderPVTimestamp > 0) {
                mMediaPlayer.setNetdSVCTimeMs(System.currentTimeMillis() - mNonSurfaceHolderPVTimestamp);
            } else {
                mMediaPlayer.setNetdSVCTimeMs(0);
            }
        }
    }

    @Override
    public void configAudioImgoPlayer() {

        super.configAudioImgoPlayer();

        if (null != mReportParams) {
            mReportParams.setAddrInfoInt(mAddrInfoTypeInt);
        }

        if(mDnsFamilyType == 1) {
            updateVodDefaultDnsType();
        }else{
            setNetAddrinfo(0,-1);
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.setTimeout(mConnectTimeOut, mReciveDataTimeOut, mBufferTimeoutMs);
            mMediaPlayer.setDataSourceType(mDataSourceType);
            // The audio player always uses accurate seek, whatever mAccurateSeekEnable holds.
            mMediaPlayer.setAccurateSeekEnable(true);
            mMediaPlayer.setNetAddrinfo(mAddrInfoType, mAddrInfoTimeoutMs, mJavaDnsEnable, mJavaDnsType, mNativeDnsAsyncEnable, mBackJavaDns);
            mMediaPlayer.configTsNotSkip(mTsNotSkip);

            if (mLoadMaxRetryTime > 0) {
                mMediaPlayer.configLoadMaxRetryTime(mLoadMaxRetryTime);
            }
            if (mWeakNetSpeed > 0) {
                mMediaPlayer.configWeakBufferSpeed(mWeakNetSpeed);
            }
            if (mWeakBufferTimeoutMs > 0) {
                mMediaPlayer.configWeakBufferTimeout(mWeakBufferTimeoutMs);
            }

            if (mLeftVolume >= 0 && mRightVolume >= 0) {
                mMediaPlayer.setVolume(mLeftVolume, mRightVolume);
            }

            if (mMediaPlayer.isMgtvCore() && mUserEnableCoreStartPauseListen) {
                mEnableCoreStartPauseListen = true;
            } else {
                mEnableCoreStartPauseListen = false;
            }

            mMediaPlayer.setPlaybackSpeed(mPlaySpeed);
            mMediaPlayer.setLiveStartIndex(mLiveStartIndex);

            if (mEnableLiveMode) {
                mLastFrameRecovery = false;//直播模式下关闭最后一帧恢复
                mMediaPlayer.setEnablePlayerMode(MgtvMediaPlayer.PlayerModeType.TYPE_PLAYER_MODE_LIVE);
            } else if (mSmoothModeSwitch) {
                mMediaPlayer.setEnablePlayerMode(MgtvMediaPlayer.PlayerModeType.TYPE_PLAYER_MODE_SMOOTH);
                mSmoothModeOpen = true;
            } else {
                mMediaPlayer.setEnablePlayerMode(MgtvMediaPlayer.PlayerModeType.TYPE_PLAYER_MODE_NORMAL);
            }

            if (mStartPosMs > 0) {
                mMediaPlayer.setPlayerSeekAtStartPosMs(mStartPosMs);
                DebugLog.i(getLogTag(), "configImgoPlayer mStartPosMs:" + mStartPosMs);
            }


            mMediaPlayer.enableTsSkipError(mEnableTsSkipError);
            mMediaPlayer.setHttpDnsNeedRetry(mEnableHttpDnsRetry);
            mMediaPlayer.setP2pHttpDns(mEnableP2pHttpDns,false);
            mMediaPlayer.setEnableDnsNoNetStrategy(mEnableDnsNoNetStrategy);

            DebugLog.i(getLogTag(), "configImgoPlayer 1 mConnectTimeOut:" + mConnectTimeOut + ",mReciveDataTimeOut:" + mReciveDataTimeOut +
                    ",mBufferTimeoutMs:" + mBufferTimeoutMs + ",mDataSourceType:" + mDataSourceType + ",mAccurateSeekEnable:" + mAccurateSeekEnable +
                    ",mAddrInfoType:" + mAddrInfoType + ",mAddrInfoTimeoutMs:" + mAddrInfoTimeoutMs + ",mJavaDnsEnable:" + mJavaDnsEnable +
                    ",mJavaDnsType:" + mJavaDnsType + ",mPlaySpeed:" + mPlaySpeed + ",mLiveStartIndex:" + mLiveStartIndex + ",mEnableLiveMode:" + mEnableLiveMode);
            DebugLog.i(getLogTag(), "configImgoPlayer mReadDataSourceTypeConfig:" + mReadDataSourceTypeConfig + ",mNativeDnsAsyncEnable:" + mNativeDnsAsyncEnable
                    + ",mEnableTsSkipError:" + mEnableTsSkipError + ",mHlsMD5CheckValue:" + mHlsMD5CheckValue + ",mEnableMgtvMediaCodec:" + mEnableMgtvMediaCodec
                    + ",mEnableHttpDnsRetry:" + mEnableHttpDnsRetry + ",mEnableP2pHttpDns:" + mEnableP2pHttpDns + ",mEnableDnsNoNetStrategy:" + mEnableDnsNoNetStrategy);

            if (mNonSurfaceHolderPVTimestamp > 0) {
                mMediaPlayer.setNetdSVCTimeMs(System.currentTimeMillis() - mNonSurfaceHolderPVTimestamp);
            } else {
                mMediaPlayer.setNetdSVCTimeMs(0);
            }
        }
    }

    /**
     * Applies only when the default config is still active and the video is VOD: DNS cache
     * addrinfo, Java DNS backup, and load-data prepare mode.
     */
    private void updateVodDefaultDnsType() {
        if (mOpenAddrDefaultConfig && (null != mReportParams && mReportParams.getVideoType() == ReportParams.VideoType.VOD)) {
            mAddrInfoType = MgtvMediaPlayer.AddrinfoType.TYPE_DNS_CACHE;
            mBackJavaDns = true;
            mPrepared4StartMode = MgtvMediaPlayer.Prepared4StartMode.MODE_PREPARED4START_LOADDATA;
        }
    }

    @Override
    public void reBindTexture() {
    }

    /**
     * Any render other than 0 or 1 falls back to SurfaceView (0). For texture (1) with an open
     * source, the holder and video size are pushed before the view is rebuilt.
     */
    private void setRender(int render) {
        DebugLog.i(getLogTag(), "setRender render:" + render);

        if (render != 0 && render != 1) {
            DebugLog.e(getLogTag(), "invalid render:" + render + ", change to surfaceview");
            render = 0;
            mRenderViewType = render;
        } else if (render == 1) {
            if (mMediaPlayer != null && mCurrentUri != null) {
                mMediaPlayer.setSurfaceHolder(mSurfaceHolder);
                if (mRenderView != null) {
                    mRenderView.setVideoSize(mMediaPlayer.getVideoWidth(),
                            mMediaPlayer.getVideoHeight());
                }
            }
        }
        setRenderView(render);
    }

    /**
     * Tears down the old render view and detaches the player from its surface first. The new view
     * then gets every stored display setting, so a render switch keeps filter, rotation, aspect,
     * and size.
     */
    private void setRenderView(int render) {

        if (mRenderView != null) {
            if (mMediaPlayer != null)
                mMediaPlayer.setSurfaceHolder(null);

            View renderUIView = mRenderView.getView();
            if (renderUIView != null) {
                DebugLog.i(getLogTag(), "setRenderView removeRenderView");
                removeView(renderUIView);
            }
            removeDecorateLayout();
            mRenderView.removeRenderCallback(mSHCallback);
            mRenderView.release();
            mRenderView = null;
        }

        // Render and enhance types are reset until the new view's filter reports again.
        mRenderType = 0;
        mEnhanceQualityType = 0;
        if (null != mReportParams) {
            mReportParams.setRenderType(mRenderType);
            mReportParams.setEnhanceQualityType(mEnhanceQualityType);
        }

        mRenderView = new MgtvRenderView(getContext(), render, mEnableOpengl, mRenderWarning, mFilterCallback);
        if (mMediaPlayer != null) {
            mMediaPlayer.bindRenderView(mRenderView.getRenderView());
        }
        mRenderView.bind(this);
        mRenderView.setDisplayFloatRect(mDisplayFloatRect);
        setRenderFilter(mRenderFilter);
        mRenderView.addRenderCallback(mSHCallback);
        mRenderView.setVideoRotation(mVideoRotationDegree);
        mRenderView.setAntiShake(mAntiViewShake);
        if (mAspectRatio > 0) {
            mRenderView.setAspectRatio(mAspectRatio);
        }
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
        }
        if (mVideoSarNum > 0 && mVideoSarDen > 0) {
            mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
        }
    }

    @Override
    public void toggleRenders(int render) {

        super.toggleRenders(render);

        // The holder is dropped because it belongs to the render view being replaced.
        mSurfaceHolder = null;
        setRender(render);
    }

    @Override
    public View getRenderView() {
        return mRenderView != null ? mRenderView.getView() : null;
    }

    public String getRenderViewName() {
        return mRenderViewType == 0 ? "surface" : "texture";
    }

    @Override
    public int getRenderViewType() {
        return mRenderViewType;
    }

    @Override
    public void setDisplayFloatRect(IMgtvRenderView.FloatRect rect) {
    }

    @Override
    public void configTsNotSkip(boolean enable) {
        mTsNotSkip = enable;
    }


    @Override
    public void configLoadMaxRetryTime(int limit) {
        mLoadMaxRetryTime = limit;
    }


    @Override
    public void enableCoreStartPauseListen(boolean enable) {
        mUserEnableCoreStartPauseListen = enable;
    }

    @Override
    public void configWeakNetSpeed(int weakNetSpeed) {
        mWeakNetSpeed = weakNetSpeed;
    }


    @Override
    public void configWeakBufferTimeout(int weakBufferTimeoutMs) {
        mWeakBufferTimeoutMs = weakBufferTimeoutMs;
    }


    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mIsScreenOnWhilePlaying = screenOn;
    }

    @Override
    public void setRenderViewVisible(int visibility) {

        if (mRenderView != null) {
            if (mRenderView.getView() != null) {
                mRenderView.getView().setVisibility(visibility);
            }
        }
    }

    public void setIsInScaleAnim(boolean isInScaleAnim) {
        if (null != mRenderView)
            mRenderView.setIsInScaleAnim(isInScaleAnim);
    }

    /**
     * 是否开启最后一帧恢复功能
     *
     * @param enable 是否开启最后一帧恢复功能
     */
    @Override
    public void setLastFrameRecovery(boolean enable) {
        mLastFrameRecovery = enable;
    }

    private void resetBundleData(boolean isAudio) {
        if (mMediaPlayer != null) {
            mMediaPlayer.resetBundleData(isAudio, getLogTagKey());
            DebugLog.i(getLogTag(), "resetBundleData isAudio : " + isAudio);
        } else {
            DebugLog.i(getLogTag(), "resetBundleData isAudio : " + isAudio + "but mMediaPlayer is null");
        }
    }

    /**
     * Resets the bundle data for audio, then reuses the player when possible, like resetVideoPath.
     */
    public void resetAudioPath(String path) {
        DebugLog.i(getLogTag(), "resetAudioPath:" + path);
        resetBundleData(true);
        if (!isOnlyAudioMode()) {
            DebugLog.e(getLogTag(), "maybe exception,current is video,please call resetVideoPath!");
        }

        if (path == null) {
            mErrorListener.onError(7000011, 12);
        } else {
            mCurrentUri = Uri.parse(path.trim());
        }

        if (mMediaPlayer != null) {
            // Reuses the existing player when the reset succeeds. NONE opens a new one instead,
            // and a failed reset aborts silently.
            ResetResult result = resetImpl(true);
            if (result == ResetResult.NONE) {
                DebugLog.e(getLogTag(), " reset result = ResetResult.NONE");
                setAudioPath(path);
                return;
            } else if (result == ResetResult.RESET_ERR) {
                DebugLog.e(getLogTag(), " reset result = ResetResult.RESET_ERR");
                return;
            }

            try {
                setLastMediaMode(1);
                mMediaPlayer.setReportParams(mReportParams);
                configAudioImgoPlayer();

                if (null == mMainP2pTask && mProxyUri == null) {
                    mMediaPlayer.setReadDataSourceType(0);
                    mMediaPlayer.setDataSource(mCurrentUri.toString());
                } else {
                    mMediaPlayer.setP2pDataSource(mCurrentUri.toString(), mMainP2pTask, mProxyUri != null ? mProxyUri.toString() : null, mStreamKey);
                }

                mMediaPlayer.prepareAsync();

                changeCurrentState(1);
                DebugLog.i(getLogTag(), "openAudio is over");
            } catch (InvalidParameterException ex) {
                mErrorMsg = ex.getMessage();
                mErrorListener.onError(7000009, 2);
                ex.printStackTrace();
            } catch (Exception ex) {
                mErrorMsg = ex.getMessage();
                mErrorListener.onError(7000012, 0);
                ex.printStackTrace();
            }
        } else {
            setAudioPath(path);
        }
    }

    @Override
    public void resetVideoPath(String path) {
        resetVideoPath(path, null, null);
    }

    @Override
    public void resetVideoPath(String path, IP2pTask iP2pTask, String proxyUri) {
        DebugLog.i(getLogTag(), "resetVideoPath:" + path);
        resetBundleData(false);
        // Treasure-feed videos in hardware mode re-read the decode mode from the global config.
        // This takes effect on the next player creation.
        if (null != mReportParams
                && mReportParams.getVideoType() == ReportParams.VideoType.TREASURE_FEED
                && mMgtvMediaPlayerHardwareMode) {
            DebugLog.i(getLogTag(), "chodison reset playerHardwareMode from isJBPIsSoft=" + NetPlayConfig.isJBPIsSoft());
            setPlayerHardwareMode(!NetPlayConfig.isJBPIsSoft());
        }

        if (isOnlyAudioMode()) {
            DebugLog.e(getLogTag(), "maybe exception,current is audio,please call resetAudioPath!");
        }

        beforeOpenVideo();
        mMainP2pTask = iP2pTask;
        mProxyUri = proxyUri != null ? Uri.parse(proxyUri) : null;

        mNonSurfaceHolderPVTimestamp = 0;
        // A null path reports 7000011 but keeps the previous uri, which the reuse path below still
        // reads.
        if (path == null) {
            mErrorListener.onError(7000011, 12);
        } else {
            mCurrentUri = Uri.parse(path.trim());
        }

        if (mMediaPlayer != null) {
            ResetResult result = resetImpl(true);
            if (result == ResetResult.NONE) {
                DebugLog.e(getLogTag(), " reset result = ResetResult.NONE");
                setVideoPath(path, iP2pTask, proxyUri);
                return;
            } else if (result == ResetResult.RESET_ERR) {
                DebugLog.e(getLogTag(), " reset result = ResetResult.RESET_ERR");
                return;
            }

            try {
                DebugLog.e(getLogTag(), "------chodison----reprepare MgtvMediaPlayer mMgtvMediaPlayerHardwareMode:" +
                        mMgtvMediaPlayerHardwareMode + " url:" + mCurrentUri.toString());
                setLastMediaMode(0);
                mMediaPlayer.setReportParams(mReportParams);
                configImgoPlayer();
                mFromSurfaceDestroyToPlay = false;

                mHasSurfaceHolderDestroy = false;
                DebugLog.i(getLogTag(), "resetVideoPath streamKey:" + mStreamKey);
                if (null == mMainP2pTask && mProxyUri == null) {
                    mMediaPlayer.setReadDataSourceType(0);
                    mMediaPlayer.setDataSource(mCurrentUri.toString());
                } else {
                    mMediaPlayer.setP2pDataSource(mCurrentUri.toString(), mMainP2pTask, mProxyUri != null ? mProxyUri.toString() : null, mStreamKey);
                }

                if (mSurfaceHolder != null) {
                    mMediaPlayer.setSurfaceHolder(mSurfaceHolder);
                }

                mMediaPlayer.prepareAsync();

                changeCurrentState(1);
            } catch (InvalidParameterException ex) {
                mErrorMsg = ex.getMessage();
                mErrorListener.onError(7000009, 2);
                ex.printStackTrace();
            } catch (Exception ex) {
                mErrorMsg = ex.getMessage();
                mErrorListener.onError(7000012, 0);
                ex.printStackTrace();
            }
        } else {
            setVideoPath(path, iP2pTask, proxyUri);
        }
    }

    @Override
    public void resume() {
        openVideo();
    }

    @Override
    public boolean isImgoSourceModuleOpen() {
        return ImgoLibLoader.getInstance().isDsLibLoaded() && mDataSourceType == MgtvMediaPlayer.DataSourceType.TYPE_DATASOUCE_IMGO;
    }

    @Override
    public void openImgoDSModule(boolean open) {
        if (mDataSourceInfo != null) {
            DebugLog.i(getLogTag(), "openImgoDSModule fileFormat:" + mDataSourceInfo.getFileFormat());
        }
        mDataSourceType = open ? MgtvMediaPlayer.DataSourceType.TYPE_DATASOUCE_IMGO
                : MgtvMediaPlayer.DataSourceType.TYPE_DATASOUCE_DEFAULT;
    }

    @Override
    public void seekTo(int msec, boolean accurateSeek)  {
        seekTo(msec, accurateSeek, false);
    }


    @Override
    public void seekTo(int time) {
        if (isInPlaybackState()) {
            if (time >= 0) {
                if (mFromSurfaceDestroyToPlay) {
                    mFromSurfaceDestroyPlayPosition = time;
                }
                mMediaPlayer.seekTo(time);

                if (mSeekAutoStartAfterCompleteEnable) {
                    if (mCurrentState == 5) {
                        callbackOnStart();
                    }
                }
            }
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = time;
        }
    }

    public void seekTo(int msec, boolean accurateSeek, boolean isFastPause)  {
        if (isInPlaybackState()) {
            if (msec >= 0) {
                if (mFromSurfaceDestroyToPlay) {
                    mFromSurfaceDestroyPlayPosition = msec;
                }
                DebugLog.i(getLogTag(), "seekTo msec:" + msec);

                //seek之前先恢复数据下载
                if (mMediaPlayer.isLoadDataPaused()) {
                    DebugLog.i(getLogTag(), "seekTo resumeLoadData");
                    mMediaPlayer.resumeLoadData();
                }
                mMediaPlayer.seekTo(msec, accurateSeek, isFastPause);
                if (mSeekAutoStartAfterCompleteEnable) {
                    if (mCurrentState == 5) {
                        callbackOnStart();
                    }
                }
            }
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    @Deprecated
    public void setAccurateSeekEnable(boolean enable) {
        mAccurateSeekEnable = enable;
    }

    /**
     * Before prepare there is nothing to pause, so the player is released instead. The release
     * reason makes resumeLoadData reopen it later.
     */
    @Override
    public void pauseLoadData() {
        DebugLog.i(getLogTag(), "call pauseLoadData. waiting call native pauseLoadData");

        if (isPrepared()) {
            if (mMediaPlayer != null) {
                mMediaPlayer.pauseLoadData();
            }
        } else {
            DebugLog.i(getLogTag(), "called pauseLoadData before preapred. release player");
            try {
                if (null != mReportParams) {
                    mReportParams.getEnd().setInnerRetry(true);
                }
                release(true, ReleaseReason.PAUSE_DATA_BEFORE_PREPEAD);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void resumeLoadData() {
        DebugLog.i(getLogTag(), "call resumeLoadData. waiting call native resumeLoadData");
        // Reopens a player released by pauseLoadData, but only if a uri is still set. The flag is
        // cleared either way.
        if (mReleasedByPauseLoadData) {
            mReleasedByPauseLoadData = false;
            if (mCurrentUri != null) {
                DebugLog.i(getLogTag(), "call resumeLoadData. player release by call pauseLoadData.reopen it");
                resume();
            } else {
                DebugLog.i(getLogTag(), "call resumeLoadData. mCurrentUri == null waiting setVideoPath");
            }
        } else {
            if (mMediaPlayer != null) {
                mMediaPlayer.resumeLoadData();
            }
        }
    }


    @Override
    public void defaultNetAddr() {
        super.defaultNetAddr();
        if(mDnsFamilyType == 1) {
            mAddrInfoType = MgtvMediaPlayer.AddrinfoType.TYPE_ADDRINFO_DEFAULT;
            mOpenAddrDefaultConfig = true;
            updateVodDefaultDnsType();
        }else{
          mAddrInfoType = MgtvMediaPlayer.AddrinfoType.TYPE_ADDRINFO_DEFAULT;
        }
    }


    @Override
    public void setNetAddrinfo(int addrinfo_type, int timeout) {
        setNetAddrinfo(addrinfo_type, timeout, false);
    }

    @Override
    public void setNetAddrinfo(int addrinfo_type, int timeout, boolean needJudgeSpeed) {
        // Every call resets the DNS-related flags to their defaults before applying the case for
        // this type, so the settings do not stack across calls.
        mNativeDnsAsyncEnable = true;
        mBackJavaDns = false;
        // for ads video constraint
        if (null != mReportParams
                && (mReportParams.getVideoType() == ReportParams.VideoType.AD_PRE
                || mReportParams.getVideoType() == ReportParams.VideoType.AD_MID
                || mReportParams.getVideoType() == ReportParams.VideoType.AD_BOOT)
                && addrinfo_type > 3) {
            addrinfo_type = 3;
        }
        DebugLog.i(getLogTag(), "setNetAddrinfo " + addrinfo_type + ",timeout:" + timeout + ",enablePreDns:false");

        mAddrInfoTypeInt = addrinfo_type;

        mHlsMD5CheckValue = 0;
        mEnableMgtvMediaCodec = true;
        mEnableHttpDnsRetry = false;
        mEnableP2pHttpDns = false;
        mEnableDnsNoNetStrategy = false;
        mOpenAddrDefaultConfig = false;

        if (mDnsFamilyType == 1) {
            switch (addrinfo_type) {
                case 1:
                    mAddrInfoType = MgtvMediaPlayer.AddrinfoType.TYPE_ADDRINFO_THREAD;
                    break;
                case 2:
                    mAddrInfoType = MgtvMediaPlayer.AddrinfoType.TYPE_ADDRINFO_ONE_BY_ONE;
                    break;
                case 3:
                case 23:
                    mEnableDnsNoNetStrategy = true;
                    defaultNetAddr();
                    break;
                case 4:
                    mEnableP2pHttpDns = true;
                    mEnableHttpDnsRetry = true;
                    defaultNetAddr();
                    break;
                case 5:
                    mEnableHttpDnsRetry = true;
                    defaultNetAddr();
                    break;
                case 9:
                    mNativeDnsAsyncEnable = false;
                    break;
                case 11:
                    mEnableJavaIPCache = true;
                    mHlsMD5CheckValue = 1;
                    break;
                case 12:
                    mEnableJavaIPCache = true;
                    mHlsMD5CheckValue = 2;
                    break;
                case 29:
                    mEnableMgtvMediaCodec = false;
                    defaultNetAddr();
                    break;
                case 30:
                    setMgtvFastMode(0);
                    mEnableDefaultFileStartTime = false;
                    break;
                case 31:
                case 32:
                case 33:
                    // Types 31 to 33 map to fast modes 1 to 3, for example 32 % 30 = 2.
                    setMgtvFastMode(addrinfo_type % 30);
                    break;
                case 39:
                    mKeyInfoSetEnable = false;
                    break;
                case 40:
                    setMgtvFastMode(0);
                    mEnableDefaultFileStartTime = false;
                    mKeyInfoSetEnable = false;
                    break;
                case 999:
                    break;
                default:
                    defaultNetAddr();
                    break;
            }
        } else {
            defaultNetAddr();
        }

        // The timeout is given in seconds and stored in milliseconds, for example 5 becomes 5000.
        // Zero or a negative value keeps the old value.
        if(timeout > 0){
            mAddrInfoTimeoutMs = timeout*1000;
        }

        mJavaDnsEnable = false;
    }


    @Override
    public void setNetAddrinfo(String addrInfo, int timeoutSec, boolean needPreDns) {
        super.setNetAddrinfo(addrInfo, timeoutSec, needPreDns);
        if (NetPlayConfig.sConfigFastMode != 0) {
            // A global config value of 0 means no override and 9 means off. For fast mode, 9 maps
            // to mode 0.
            setMgtvFastMode(NetPlayConfig.sConfigFastMode == 9 ? 0 : NetPlayConfig.sConfigFastMode);
        }
        if (NetPlayConfig.sConfigP2pHttpDns != 0) {
            mEnableP2pHttpDns = NetPlayConfig.sConfigP2pHttpDns != 9;
        }
        if (NetPlayConfig.sConfigMgtvMediaCodec != 0) {
            mEnableMgtvMediaCodec = NetPlayConfig.sConfigMgtvMediaCodec != 9;
        }
        DebugLog.i(getLogTag(), "setNetAddrinfo mMgtvFastMode:" + mMgtvFastMode + ",mEnableP2pHttpDns:" + mEnableP2pHttpDns
                + ",mEnableMgtvMediaCodec:" + mEnableMgtvMediaCodec);
    }

    public boolean isStretchScreen() {
        return isStretchScreen;
    }

    @Override
    public void setBufferTimeout(int timeout) {
        mBufferTimeoutMs = timeout;

    }

    @Override
    public boolean isAccurateSeekEnable() {
        return mAccurateSeekEnable;
    }

    @Override
    public boolean isTsSkipErrorEnable() {
        return mEnableTsSkipError;
    }

    @Override
    public int getVideoWidth() {

        return mMediaPlayer != null ? mMediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mMediaPlayer != null ? mMediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public void changeSourceAsync(final IVideoView.MediaSource mediaSource, final int seekms, final int startPerc, final int endPerc) {

        if (null == mediaSource) {
            if (null != mOnChangeSourceListener) {
                mOnChangeSourceListener.onChangeSourceFailed(null, 7000001, 0);
            }
            return;
        }

        int sourceType = mediaSource.readType;
        String vUrl = mediaSource.url;
        IP2pTask p2pTask = mediaSource.p2pTask;
        String indexUri = mediaSource.proxyUrl;

        if (mMediaPlayer != null) {
            try {
                // The p2p switch is used only when the read type is nonzero and a p2p task or
                // proxy is given. Otherwise the read type is forced to 0 and a plain url is
                // required.
                if (sourceType != 0 && (p2pTask != null || !StringUtil.isEmpty(indexUri))) {
                    mMediaPlayer.switchP2pVideoSource(sourceType, vUrl, p2pTask, indexUri, seekms, startPerc, endPerc);
                } else {
                    mediaSource.readType = 0;
                    if (!StringUtil.isEmpty(vUrl)) {
                        mMediaPlayer.switchVideoSource(vUrl, seekms, startPerc, endPerc);
                    } else {
                        if (null != mOnChangeSourceListener) {
                            mOnChangeSourceListener.onChangeSourceFailed(vUrl, 7000001, 0);
                        }
                        return;
                    }
                }

                DebugLog.i(getLogTag(), "changeSourceAsync url:" + vUrl);
                DebugLog.i(getLogTag(), "changeSourceAsync p2pTask:" + p2pTask);
                DebugLog.i(getLogTag(), "changeSourceAsync proxyUrl:" + indexUri);
                DebugLog.i(getLogTag(), "changeSourceAsync type:" + seekms + "src:" + startPerc + ",dst:" + endPerc);

            } catch (IOException ex) {
                ex.printStackTrace();
                if (null != mOnChangeSourceListener) {
                    mOnChangeSourceListener.onChangeSourceFailed(vUrl, 7000001, 0);
                }
            } catch (Exception ex) {
                if (null != mOnChangeSourceListener) {
                    mOnChangeSourceListener.onChangeSourceFailed(vUrl, 7000003, 0);
                }
            }
        }
    }

    @Override
    public void changeSourceAsync(String vUrl, int seekms, int startPerc, int endPerc) {
        changeSourceAsync(new IVideoView.MediaSource().setReadType(0).setUrl(vUrl), seekms, startPerc, endPerc);
    }

    /**
     * Runs when the video surface goes away in normal (not audio-only, not background-play) mode.
     * A prepared player has its data loading paused and is then paused itself. An unprepared
     * player only marks the report as an inner retry.
     */
    private void videoSurfaceDestroyed() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurfaceHolder(null);
            if (isPrepared()) {
                mMediaPlayer.isBackground();
                //先暂停数据加载
                pauseLoadData();
                // For live streams, position is not recorded, since the 801 info with extra 1
                // marks the stream as not seekable.
                if (mIsLive) {
                    DebugLog.e(getLogTag(), "-----------surface destroy to pause");
                    pauseInner();
                    if (mEnableTexture) {
                        mHasSurfaceHolderDestroy = true;
                    }
                } else {
                    DebugLog.e(getLogTag(), "-----------surface destroy to pause");
                    // On a SurfaceView, or on a texture view without texture mode, the position is
                    // recorded only if the player cannot back up keyframes. The flag and position
                    // let playback resume near this point after the surface returns.
                    if (null != mRenderView && mRenderView.getRenderViewType() == 0) {
                        if (!mMediaPlayer.isSupportAMCKeyFrameBackup()) {
                            //记录播放位置
                            mFromSurfaceDestroyToPlay = true;
                            mFromSurfaceDestroyPlayPosition = mMediaPlayer.getCurrentPosition();
                        }
                    } else if (null != mRenderView && mRenderView.getRenderViewType() == 1) {
                        // With texture mode enabled, only the destroy flag is set and no position
                        // is kept.
                        if (mEnableTexture) {
                            mHasSurfaceHolderDestroy = true;
                        } else {
                            if (!mMediaPlayer.isSupportAMCKeyFrameBackup()) {
                                //记录播放位置
                                mFromSurfaceDestroyToPlay = true;
                                mFromSurfaceDestroyPlayPosition = mMediaPlayer.getCurrentPosition();
                            }
                        }
                    }
                    pauseInner();
                }
            } else {
                try {
                    if (null != mReportParams) {
                        mReportParams.getEnd().setInnerRetry(true);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void setPlayerHardwareMode(boolean hardwareMode) {
        DebugLog.i(getLogTag(), "setPlayerHardwareMode : " + hardwareMode);
        mMgtvMediaPlayerHardwareMode = hardwareMode;
    }

    @Override
    public void setForceDecodeMode(boolean bHardware) {
        mForceDecodeMode = bHardware;
    }

    /**
     * Low memory is reported as warning 800600 only while player libraries are not all loaded. The
     * url field carries available memory in MB (availMem >> 20).
     */
    private void checkMemoryStatus(Context context) {
        if (!ImgoLibLoader.getInstance().isAllPlayerLibLoaded()) {
            ActivityManager.MemoryInfo memoryInfo = MemoryUtil.getMemoryInfo(context);

            if (memoryInfo != null) {
                if (memoryInfo.lowMemory) {
                    mPlayerWarning.onWarning(800600,
                            "" + (memoryInfo.availMem >> 20),
                            "[" + memoryInfo.availMem + "-" + memoryInfo.lowMemory + "-" + memoryInfo.threshold + "]", null);
                }
            }
        }
    }

    public static String getVersion() {
        return "MGTV_1.26.4";
    }

    @Override
    public String getPlayerVersion() {
        return getVersion();
    }

    @Override
    public void nativeCrashTest(int type) {
        MgtvMediaPlayer.NativeSoType nativeSo = MgtvMediaPlayer.NativeSoType.TYPE_NATIVESO_IMGOFFMPEG;
        switch (type) {
            case 1:
                nativeSo = MgtvMediaPlayer.NativeSoType.TYPE_NATIVESO_IMGOHELP;
                break;
            case 2:
                nativeSo = MgtvMediaPlayer.NativeSoType.TYPE_NATIVESO_IMGOMEDIAPLAYER;
                break;
            case 3:
                nativeSo = MgtvMediaPlayer.NativeSoType.TYPE_NATIVESO_IMGODS;
                break;
            default:
                break;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.nativeCrashTest(nativeSo);
        }
    }

    @Override
    public void setAspectRatio(int aspRatio) {
        mAspectRatio = aspRatio;
        if (mRenderView != null) {
            DebugLog.i(getLogTag(), "setAspectRatio:" + aspRatio);
            mRenderView.setAspectRatio(aspRatio);
        }
    }

    @Override
    public void reset() {
        resetImpl(false);
    }

    /**
     * Clears the once-only surface-prepared flag. NONE means there was no player, so callers fall
     * back to a full open. RESET_ERR leaves the state unchanged.
     */
    private ResetResult resetImpl(boolean isInner) {
        isSurfacePreparedCallbacked = false;

        if (mMediaPlayer != null) {
            resetDataBefore(isInner ? ReleaseReason.DEFAULT_INNER : ReleaseReason.OUT);
            boolean ret = mMediaPlayer.reset();
            if (ret) {
                changeCurrentState(0);
                mTargetState = 0;
            }
            resetDataAfter(isInner ? ReleaseReason.DEFAULT_INNER : ReleaseReason.OUT);
            return ret ? ResetResult.RESET_OK : ResetResult.RESET_ERR;
        }
        return ResetResult.NONE;
    }

    @Override
    public void resetDataBefore(ReleaseReason releaseReason) {
        super.resetDataBefore(releaseReason);
        mIsLive = false;
        // Only an external release clears per-source settings such as the cache paths, start
        // position, and flow statistics. Inner releases keep them for the reopen.
        if (releaseReason == ReleaseReason.OUT) {
            mStartLeaveTimestamp = 0;

            //播放地址相关
            mCacheM3u8Path = null;
            mCacheTsPaths = null;
            //播放设置相关
            mStartPosMs = 0;
            if (null != mFlowDataStatistic && mFlowDataStatistic.isBindPlayerLifecycle()) {
                mFlowDataStatistic.reset();
            }
            mNonSurfaceHolderPVTimestamp = 0;
        }
        if (releaseReason == ReleaseReason.PAUSE_DATA_BEFORE_PREPEAD) {
            mReleasedByPauseLoadData = true;
        } else {
            mReleasedByPauseLoadData = false;
        }
    }

    @Override
    public void resetRender() {
        if (Constants.FOR_OTT) {
            if (mEnableTexture) {
                // On TV builds, texture surfaces get reclaimed, so the next bind is treated as
                // after destroy.
                mHasSurfaceHolderDestroy = true;//TV端texture被回收
            }
        }
    }

    @Override
    public void release() {
        super.release();
        release(true, false);
        afterRelease();
    }

    private void release(boolean cleartargetstate, boolean isInner) {
        release(cleartargetstate, isInner ? ReleaseReason.DEFAULT_INNER : ReleaseReason.OUT);
    }

    /**
     * cleartargetstate also stops the player first and resets the target state. Audio focus is
     * abandoned only for an external release, even when there is no player.
     */
    private void release(boolean cleartargetstate, ReleaseReason releaseReason) {
        DebugLog.i(getLogTag(), "release player.clear.cleartargetstate:" + cleartargetstate);
        if (mMediaPlayer != null) {
            if (cleartargetstate) {
                mMediaPlayer.stop();
            }
            resetDataBefore(releaseReason);
            releaseNoStatus();
            setLastMediaMode(0);
            changeCurrentState(0);
            if (cleartargetstate) {
                mTargetState = 0;
            }

            resetDataAfter(releaseReason);
        }

        if (releaseReason == ReleaseReason.OUT) {
            abandonAudioFocus();//外部释放时才abandonAudioFocus
        }
    }

    @Override
    public float getPlaybackSpeed() {
        return mPlaySpeed;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        mPlaySpeed = speed;
        if (mMediaPlayer != null) {
            mMediaPlayer.setPlaybackSpeed(speed);
        }
    }

    private void updateSkipLoopFilter() {
        if (mMediaPlayer != null) {
            DebugLog.i(getLogTag(), "updateSkipLoopFilter:" + mSkipLoopFilterType);
            mMediaPlayer.setSkipLoopFilter(mSkipLoopFilterType);
        }
    }

    @Override
    public void setSkipLoopFilter(MgtvMediaPlayer.SkipLoopFilterType skipLoopFilterType) {
        mSkipLoopFilterType = skipLoopFilterType;
        updateSkipLoopFilter();
    }

    @Override
    public MgtvMediaPlayer.PlayerExtraInfo getPlayerExtraInfo() {
        return mMediaPlayer != null ? mMediaPlayer.getPlayerExtraInfo() : null;
    }

    @Override
    public boolean isPrepared() {
        return isInPlaybackState();
    }

    public boolean isSurfacePrepared() {
        return mSurfaceHolder != null && isPrepared();
    }

    @Override
    public boolean isDataLoadPaused() {
        return mMediaPlayer != null ? mMediaPlayer.isLoadDataPaused() : false;
    }

    @Override
    public void setMgtvAudioEffectEnable(boolean audioEffectEnable) {

    }

    @Override
    public void enableM3u8Cache(boolean enable) {
        mCacheEnable = enable;
    }

    @Override
    public void setM3u8Caches(String path, String[] paths) {

        mCacheM3u8Path = path;
        mCacheTsPaths = paths;

        if (null != mMediaPlayer) {
            mMediaPlayer.setM3u8Caches(mCacheM3u8Path, mCacheTsPaths);
        }
    }


    /**
     * 设置当前播放流对应的key,业务层对该字段进行特殊定义
     */
    @Override
    public void setStreamKey(int key) {
        mStreamKey = key;
    }

    @Override
    public Bitmap getSnapshot(int width, int height) {
        return mMediaPlayer != null ? mMediaPlayer.getSnapshot(width, height) : null;
    }

    @Override
    public boolean isSupportedSnapshot() {
        return mMediaPlayer != null ? mMediaPlayer.isSupportedSnapshot() : false;
    }

    @Override
    public void setReportParams(ReportParams reportParams) {
        mReportParams = reportParams;
        if (null != mReportParams) {
            mReportParams.setRenderType(mRenderType);
            mReportParams.setEnhanceQualityType(mEnhanceQualityType);
            mReportParams.setSvds(mVideoIntroduction);
        }
        if (null != mMediaPlayer) {
            mMediaPlayer.setReportParams(mReportParams);
        }
    }

    @Override
    public void setSmoothSwitchMode(int type) {
        super.setSmoothSwitchMode(type);
        mSmoothModeSwitch = type != 0;
    }

    @Override
    public void setSecure(boolean isSecure) {
        mIsSecure = isSecure;

        setSecureImpl(isSecure);
    }

    private void setSecureImpl(boolean isSecure) {
        if (null != mRenderView && mRenderView.getView() instanceof SurfaceView) {
            DebugLog.i(getLogTag(), "setSecure " + isSecure);
            ((SurfaceView) mRenderView.getView()).setSecure(isSecure);
        }
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        if (null != mRenderView && mRenderView.getView() instanceof SurfaceView) {
            ((SurfaceView) mRenderView.getView()).setZOrderMediaOverlay(isMediaOverlay);
        }
    }

    @Override
    public FlowDataStatistic getFlowDataStatistic() {
        return mFlowDataStatistic;
    }

    @Override
    public GifRecorder getGifRecorder() {
        return mGifRecorder;
    }

    @Override
    public void startRecord(String filePath) {
        mRecordFilePath = filePath;
        if (null != mMediaPlayer) {
            mMediaPlayer.startRecVideo(filePath);
        }
    }

    @Override
    public void stopRecord() {
        if (null != mMediaPlayer) {
            mMediaPlayer.stopRecVideo();
        }
    }

    @Override
    public boolean isRecording() {
        return null != mMediaPlayer ? mMediaPlayer.isRecording() : false;
    }

    /**
     * Releases the player, keeping audio focus, then rebuilds the render. The caller must reopen
     * the source afterward.
     */
    @Override
    public void convertRender(int render) {
        DebugLog.i(getLogTag(), "convertRender to " + render);
        try {
            release(true, true);
        } catch (Exception e) {
        }
        mInitRenderViewType = render;
        toggleRenders(render);
    }


    @Override
    public void setTimeout(int connectTimeOut, int reciveDataTimeOut) {
        mConnectTimeOut = connectTimeOut;
        mReciveDataTimeOut = reciveDataTimeOut;
    }

    @Override
    public int getAddrInfoTypeInt() {
        return mAddrInfoTypeInt;
    }

    @Override
    public void configDataCacheSizeKB(int dataChacheSizeKB) {
        mDataCacheSizeKB = dataChacheSizeKB;

        updateDataCacheSizeKB();
    }

    private void updateDataCacheSizeKB() {
        // Applied only when positive, and the same value is used for both keep-size limits.
        if (mDataCacheSizeKB > 0 && mMediaPlayer != null) {
            mMediaPlayer.configDSMemoryKeepSize(mDataCacheSizeKB, mDataCacheSizeKB);
        }
    }

    @Override
    public void enableTsSkipError(boolean enable) {
        mEnableTsSkipError = enable;
    }

    @Override
    public String getLastErrorTypeCode() {
        return mMediaPlayer != null ? mMediaPlayer.getLastErrorTypeCode() : null;
    }

    @Override
    public void useSystemPlayer(boolean useSystemPlayer) {
        mUseSystemPlayer = useSystemPlayer;
    }

    @Override
    public boolean isHardware() {
        return mMediaPlayer != null ? mMediaPlayer.isHardware() : false;
    }

    @Override
    public int getCurrentStatus() {
        return mCurrentState;
    }

    public void onAudioRenderStart() {
    }

    @Override
    public void onVideoRenderStart() {
    }

    public void setIndexKey(String key) {
        this.indexkey = key;
    }

    @Override
    public void setPlayerDebug(boolean debug){
        MgtvMediaPlayer.setPlayerDebug(debug);
    }

    public void setStretchScreen() {

        if (shouldGetVideoParams) {
            DebugLog.i("@@@", "getFullScreenVideoParams");
            getFullScreenVideoParams();
            shouldGetVideoParams = false;
        }

        // Toggles between stretching to the full screen and the fitted rectangle computed once by
        // getFullScreenVideoParams.
        if (!isStretchScreen) {
            layout(0, 0, metrics.widthPixels,
                    metrics.heightPixels);
            mVideoWidth = metrics.widthPixels;
            mVideoHeight = metrics.heightPixels;
            isStretchScreen = true;
        } else {
            mVideoWidth = originalVideoWidth;
            mVideoHeight = originalVideoHeight;
            layout(fromLeft, fromTop, fromRight, fromBottom);
            isStretchScreen = false;
        }

        if (mRenderView != null) {
            mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
        }

    }

    private void getFullScreenVideoParams() {

        int videoWidth = mVideoWidth;
        int videoHeight = mVideoHeight;
        int screenWidth = metrics.widthPixels; // 屏幕宽（像素，如：480px）
        int screenHeight = metrics.heightPixels;// 屏幕高（像素，如：800p）

        int mWidth = screenWidth;
        int mHeight = screenHeight;

        // Fits the video inside the screen. For example, a 480x800 screen with 1280x720 video
        // gives height 720*480/1280 = 270 and top (800-270)/2 = 265.
        if ((float) screenWidth / screenHeight < (float) videoWidth / videoHeight) {
            mHeight = videoHeight * mWidth / videoWidth;
            fromTop = (screenHeight - mHeight) / 2;
            fromLeft = 0;
            fromRight = screenWidth;
            fromBottom = fromTop + mHeight;
        } else {
            mWidth = videoWidth * mHeight / videoHeight;
            fromLeft = (screenWidth - mWidth) / 2;
            fromTop = 0;
            fromRight = fromLeft + mWidth;
            fromBottom = screenHeight;
        }

        DebugLog.i(getLogTag(), "fromLeft:" + fromLeft + "/fromTop:" + fromTop + "/fromRight:" + fromRight + "/fromBottom:" + fromBottom);
    }


    public enum ResetResult {
        NONE, RESET_OK, RESET_ERR
    }

}
