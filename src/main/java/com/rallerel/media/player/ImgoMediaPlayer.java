/*
 * Wraps one playback engine and adds configuration, source selection, DRM wiring and listener
 * forwarding around it. initPlayer picks the engine from playerType: the platform system player or
 * the native ImgoMediaPlayerLib, optionally inside a WrappedPlayer. Callers store settings through
 * setConfigInt, setConfigFloat and setConfigString, then register listeners, then pick a source
 * with setDataSource, setP2pDataSource or setPlayerDataSource, then call prepareAsync and start;
 * most stored settings take effect only when setDataSource turns them into native options. Engine
 * callbacks land in the handler fields, which update shared state such as buffering, prepared,
 * isLive, firstFrameRendered and the timing counters before passing events to the caller's
 * MgtvPlayerListener objects. That state then steers the retry answer in onSourceNetCtrl and the
 * decoder fallbacks in resetVideoPathToType and resetToFfmpeg, while resetState, resetSourceState
 * and resetPlayback clear per-source state between loads.
 */
package com.rallerel.media.player;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaCrypto;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.rallerel.media.config.NetPlayConfig;
import com.rallerel.media.drm.IDrmManager;
import com.rallerel.media.drm.IDrmSession;
import com.rallerel.media.drm.MgtvDrmParams;
import com.rallerel.media.drm.cbcs.CbcsDrmSession;
import com.rallerel.media.drm.cenc.CencDrmSession;
import com.rallerel.media.drm.utils.MgtvDrmUtils;
import com.rallerel.media.drm2.mask.MaskDrmManager;
import com.rallerel.media.drm2.mask.MaskDrmSession;
import com.rallerel.media.global.Constants;
import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.p2p.P2pMgr;
import com.rallerel.media.player.datasource.p2p.MGTVP2pDirectMediaDataSource;
import com.rallerel.media.player.dns.DnsConfig;
import com.rallerel.media.player.helper.BuildHelper;
import com.rallerel.media.player.helper.MediaCodecHelp;
import com.rallerel.media.player.libnative.IMGTVMediaDataSource;
import com.rallerel.media.player.libnative.ImgoMediaPlayerHelp;
import com.rallerel.media.player.libnative.ImgoMediaPlayerLib;
import com.rallerel.media.player.libnative.ImgoVsrApi;
import com.rallerel.media.player.loader.ImgoLibLoader;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.pragma.PlayerConfig;
import com.rallerel.media.player.render.SurfaceRenderView;
import com.rallerel.media.player.render.TextureRenderView;
import com.rallerel.media.player.smooth.SmoothMediaSource;
import com.rallerel.media.player.source.ByteBufferDataSource;
import com.rallerel.media.player.source.LocalFileDataSource;
import com.rallerel.media.player.source.RtmpDataSource;
import com.rallerel.media.player.utils.PreferencesUtil;
import com.rallerel.media.player.utils.StringUtil;
import com.rallerel.media.player.utils.SurfaceViewUtil;
import com.rallerel.media.player.utils.SystemUtil;
import com.rallerel.media.player.utils.ThreadUtil;
import com.rallerel.media.player.utils.UrlUtil;
import com.rallerel.media.report.ErrorReporter;
import com.rallerel.media.report.ReportParams;
import com.rallerel.media.report.device.DeviceFeatures;
import com.rallerel.media.utils.AndroidOSUtils;
import com.rallerel.media.utils.NumericUtil;
import com.rallerel.media.utils.TimeUtil;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ImgoMediaPlayer {
  /**
   * Log tag assigned in the static initializer and used by the few log calls that do not go
   * through getLogPrefix.
   */
  public static final String TAG;
  /**
   * Report context for the current playback, read for video type, definition and retry flag, and
   * updated through setP2ps whenever the source route changes. It may be null, and every read here
   * checks it first.
   */
  public ReportParams reportParams;
  /**
   * Supplies the psuuid text included in warnings; "00" is used in its place when this is null.
   */
  public ErrorReporter reportCallback;
  /**
   * Set by setPlayerDataSource. When it is a MgtvByteBufferPlayerDataSource and p2pType is 3,
   * setDataSource reads the media from its buffer map. Cleared by resetSourceState.
   */
  public MgtvPlayerDataSource playerDataSource;
  public ErrorReporter extraReportCallback;
  /**
   * Created on the first RTMP-prefixed source and reused for later ones; setDataSource replaces
   * its url each time.
   */
  public RtmpDataSource rtmpDataSource;
  /**
   * Outer MgtvMediaPlayer, queried for frame and pause listeners, clock-notify settings, and the
   * data source's audio format and channel count. It may be null, and each use here checks that
   * first.
   */
  public MgtvMediaPlayer mediaPlayer;
  /**
   * Last size from the size-changed callback. getSnapshotBitmap clamps requested sizes to it and
   * treats 0 as no video yet.
   */
  public int videoWidth;
  public int videoHeight;
  /**
   * Counts info 810 events after the first frame; the live-in-VOD completion check starts on the
   * fourth one. Reset by resetState.
   */
  public int segmentCounter;
  /**
   * Byte capacity sent as imgoasync-backwards-capacity. setConfigInt stores kilobytes times 1024,
   * and 0 means the option is not sent.
   */
  public int backwardsBufferSize;
  public int forwardsBufferSize;
  /**
   * Fifth slash-separated field of the last segment size report whose first field was "4".
   */
  public String lastSegInfoErrFileName;
  public MgtvPlayerListener.OnInfoListener infoListener;
  public MgtvPlayerListener.OnInfoStringListener infoStringListener;
  public MgtvPlayerListener.OnPreparedListener preparedListener;
  public MgtvPlayerListener.OnBufferingUpdateListener bufferingUpdateListener;
  public MgtvPlayerListener.OnVideoSizeChangedListener videoSizeChangedListener;
  public MgtvPlayerListener.OnSeekCompleteListener seekCompleteListener;
  public MgtvPlayerListener.OnCompletionListener completionListener;
  public MgtvPlayerListener.OnErrorListener errorListener;
  public MgtvPlayerListener.OnBufferingTimeoutListener bufferingTimeoutListener;
  public MgtvPlayerListener.OnSwitchSourceListener switchSourceListener;
  public MgtvPlayerListener.OnRecordVideoListener recordVideoListener;
  /**
   * Value returned by getTcpDownloadSpeed when the active engine is not the native player;
   * resetPlayback sets it back to 0.
   */
  public int downloadSpeed;
  public MgtvPlayerListener.OnGetFrameImageListener frameImageListener;
  /**
   * Set by info 2880 with extra 2. Together with memoryPlay it makes getMemoryPlayType return 2.
   */
  public boolean memoryPlayFull;
  public PreferencesUtil preferences;
  public MgtvPlayerListener.OnPlayerEventListener playerEventListener;
  public PlayerConfig playerConfig;
  public MgtvPlayerListener.OnSourceNetHandledListener sourceNetListener;
  /**
   * Decoder names reported by stream info 32 and 33. They are null after resetPlayback until the
   * next report.
   */
  public String videoDecoderName;
  public String audioDecoderName;
  public String lastHttpUrl;
  /**
   * Raw text of the last stream info 48 report; null after a reset until one arrives.
   */
  public String hlsSegSizeInfo;
  public MgtvPlayerListener.OnWarningListener warningListener;
  /**
   * Raw milliseconds text from stream info 49, also used to compute the warning level.
   */
  public String dnsAbortTime;
  public MgtvPlayerListener.OnSourceFlowHandledListener sourceFlowListener;
  /**
   * Path handed to the engine or data source. For the normal route setDataSource copies the url
   * here; proxy and P2P routes keep the caller's original path while sourceUrl holds what is
   * actually loaded.
   */
  public String dataSourcePath;
  public MediaPlayerBase.OnSmoothSwitchSourceListener smoothListener;
  /**
   * Flags for the two vendor-specific functions toggled by enableOppoFunction. Each changes only
   * when the device reports support for that function.
   */
  public boolean oppoFunc1Enabled;
  /**
   * Custom data source currently handed to the native player (local file, byte buffer or P2P
   * direct). releaseDataSource releases and clears it before a replacement is built.
   */
  public IMGTVMediaDataSource mediaDataSource;
  public boolean oppoFunc2Enabled;
  /**
   * Data source built by switchVideoSource for a P2P-direct switch. It is kept apart from
   * mediaDataSource so the playing source is untouched while the switch runs.
   */
  public IMGTVMediaDataSource switchP2pDataSource;
  /**
   * Either supplied through setDrmSession or created internally by onDrmKeyId. Internal sessions
   * are marked with setIsInnerSession and are closed by resetState and when a new key id arrives;
   * supplied ones are left open.
   */
  public IDrmSession drmSession;
  public String userAgent = "ImgoMediaPlayer for Android 5.6.4 20230512";
  /**
   * Microseconds as decimal text; setConfigInt type 201507061 stores milliseconds times 1000, so
   * the default is 5 seconds. Sent as open_timeout and parsed into each P2P data source config.
   */
  public String connectTimeout = "5000000";
  /**
   * Microseconds as decimal text, sent as the native timeout option; the default is 10 seconds.
   */
  public String dataTimeout = "10000000";
  /**
   * Retry budget that onSourceNetCtrl compares with the retry counter reported by the engine.
   */
  public long reconnectCount = 2L;
  /**
   * Zero means the max-buffer-time option is not sent.
   */
  public long maxBufferTimeMs = 0L;
  /**
   * Bytes; setConfigInt stores megabytes times 1024 times 1024, and zero means the option is not
   * sent.
   */
  public long maxBufferSizeBytes = 0L;
  public long maxBufferingTimeoutMs = 0L;
  /**
   * The native player, if one was created. setDataSource sends native options only while this is
   * non-null and playerType is 1 or 2.
   */
  public ImgoMediaPlayerLib ffmpegPlayer = null;
  /**
   * Engine that all calls go through: a SystemMediaPlayer, the native player, a WrappedPlayer or a
   * ProxyPlayer. Calls limited to the native player use getActivePlayer, which looks inside a
   * ProxyPlayer.
   */
  public MediaPlayerBase player = null;
  /**
   * 0 selects the system player; 1 or 2 select the native player, and 2 also sends the mediacodec
   * option. It changes at runtime: decoder-open info 6 sets 1 or 2, and the fallback paths move 2
   * to 1.
   */
  public int playerType = 1;
  /**
   * Value 1 selects the GL overlay format in setDataSource; other values leave the choice to the
   * software-render and VSR rules there.
   */
  public int videoRenderType = 0;
  /**
   * Value 1 sends opensles 1; any other value sends 0.
   */
  public int audioRenderType = 0;
  /**
   * Set by setConfigInt type 201507067. It makes setDataSource disable video and force accurate
   * seek, as an audio file suffix on the url also does.
   */
  public boolean audioOnly = false;
  public boolean frameImageMode = false;
  public boolean mediaCodecReconfig = false;
  public boolean seekWithinSegment = false;
  /**
   * When true, the custom protocol is sent as disabled, and the imgoplayer-url option is sent only
   * if imgoHlsDsEnabled is also true.
   */
  public boolean customProtocolDisabled = false;
  public int timeAdjustType = 0;
  /**
   * Inverted when sent: true sends enable-timeout-before-frame 0 and false sends 1. The next field
   * works the same way for the period after the first frame.
   */
  public boolean bufferingTimeoutBeforeFrame = true;
  public boolean bufferingTimeoutAfterFrame = false;
  public boolean imgoHlsDsEnabled = true;
  public boolean hwSpeedMode = false;
  public boolean keepAlive = false;
  public boolean accurateSeek = false;
  /**
   * Sent as max-key-frame-interval on each native load.
   */
  public int keyFrameInterval = 1000;
  /**
   * setConfigInt accepts only 0, 1 or 2 here and keeps the previous value for anything else.
   */
  public int dnsFamilyType = 1;
  public int startOnPrepared = 0;
  public boolean avDecoderStartDisabled = false;
  /**
   * Microseconds as text, from milliseconds times 1000; "0" by default.
   */
  public String addrinfoTimeout = "0";
  public boolean seekForceKeyFrame = false;
  public int dnsCacheEnable = 0;
  /**
   * Microseconds as text once set; "-1" until setConfigInt type 2018022702 sets it.
   */
  public String dnsCacheTimeout = "-1";
  public int dnsCacheClear = 0;
  public int dnsAsyncEnable = 0;
  /**
   * Makes the async-DNS abort warning 800105 fire at most once per source; cleared in
   * resetSourceState.
   */
  public boolean dnsAbortWarned = false;
  public int liveStartIndex = 0;
  /**
   * 0 normal, 1 live, 2 loop, 3 smooth, as setConfigInt maps them. liveLowLatency forces 1 inside
   * setDataSource, and that value stays for later loads.
   */
  public int playerMode = 0;
  public int loopMode = 0;
  /**
   * Milliseconds, sent as prepare_start_pos when positive. A positive seekStartPos overrides it.
   */
  public int prepareStartPos = 0;
  public boolean smoothSeekEnabled = false;
  public boolean smoothSeekOnPrepared = false;
  /**
   * Start time in seconds and in microseconds, set together by setConfigFloat. -1 means unset and
   * is restored by resetState.
   */
  public float videoStartTimeSec = -1.0F;
  public long videoStartTimeUs = -1L;
  /**
   * Fast-mode code sent as enable_mgtv_fast_mode. A valid start time raises 0 to 2 and 1 to 3, and
   * the raised value stays in the field for later loads.
   */
  public int fastModeType = 0;
  public SurfaceHolder surfaceHolder = null;
  public IMgtvRenderView.ISurfaceHolder renderHolder = null;
  public Context context = null;
  /**
   * Total milliseconds spent in buffering spans that began and ended with extra 1; cleared in
   * resetPlayback.
   */
  public long bufferingTotalMs = 0L;
  public long bufferingStartMs = 0L;
  /**
   * Wall-clock start of the current load, used to compute firstFrameCostMs. Zero means nothing is
   * being timed. setDataSource starts timing only from zero, and stop, resetPlayback and the
   * first-frame event clear it.
   */
  public long prepareStartTimeMs = 0L;
  public long firstFrameCostMs = 0L;
  /**
   * Sent as skip_loop_filter on every native setDataSource.
   */
  public int skipLoopFilterType = 48;
  public int skipFrameType = 0;
  public int frameDropNum = 8;
  /**
   * Milliseconds. When positive it is sent as seek-at-start and replaces prepare_start_pos.
   * Cleared by resetState.
   */
  public long seekStartPos = 0L;
  /**
   * Sent as skip_ts_num only when positive.
   */
  public int hlsSkipTsNum = 0;
  public boolean autoRotateEnabled = false;
  public String logThreadName = "devlog";
  public boolean flowReportEnabled = false;
  public String flowTsFlag = "";
  public boolean forceHwMode = false;
  public boolean muxingEnabled = false;
  public int keyFrameBackupMode = 1;
  public boolean skipTsErrorEnabled = false;
  public boolean ctxModifyErrEnabled = false;
  public int md5CheckType = 0;
  public boolean mgtvMediaCodecEnabled = false;
  public boolean codecFlushCheck = false;
  public boolean codecFlushRecreate = false;
  public boolean liveLowLatency = false;
  public boolean wanosAudioEnabled = false;
  public boolean spatializerEnabled = false;
  public boolean imgoVsrEnabled = false;
  public boolean hdjMode = false;
  public boolean hdjUrlLast = false;
  public boolean keyframeSeekCheckDisabled = false;
  public boolean seekOnCompleted = false;
  public boolean oplusSrEnabled = false;
  public boolean oplusOsieEnabled = false;
  public boolean swRenderEnabled = false;
  public boolean swRenderMarkEnabled = false;
  public int mediaCodecTimeoutMs = 100;
  public boolean mgtvIoSource = false;
  /**
   * Load-phase durations in microseconds, taken from source net events 17 to 20. -1 means the
   * phase has not been reported since resetPlayback.
   */
  public long loadStartTimeUs = -1L;
  public long tcpConnectTimeUs = -1L;
  public long httpResponseTimeUs = -1L;
  public long findStreamInfoTimeUs = -1L;
  public long firstBufferTimeUs = -1L;
  /**
   * Largest DNS time in milliseconds seen for this load; dnsType holds the type reported with it.
   */
  public long dnsTimeMs = -1L;
  public int dnsType = -1;
  /**
   * Details of the last failed request, written by onSourceNetCtrl and cleared by resetPlayback.
   */
  public String lastRequestUrl = null;
  public int ioType = 0;
  public int lastErrorCode = 0;
  /**
   * Retry count from the engine, or reconnectCount when the policy in onSourceNetCtrl decides that
   * no more retries should happen.
   */
  public long networkRetryCounter = 0L;
  /**
   * Set by info 701 and cleared by info 702; read by the retry policy.
   */
  public boolean buffering = false;
  /**
   * Set when the engine reports prepared. The retry policy treats errors that arrive before this
   * differently.
   */
  public boolean prepared = false;
  /**
   * Set from info 801 and cleared by the live-in-VOD correction on info 810.
   */
  public boolean isLive = false;
  /**
   * True unless pauseLoadData reached the native player. The pause and resume methods use it to
   * skip repeated calls.
   */
  public boolean dataLoading = true;
  /**
   * Last extra of info 2810, returned by getVideoInfoExtra.
   */
  public int videoInfoExtra = 0;
  /**
   * Set by info 2880 with a positive extra and by any seek made before the first frame; cleared in
   * resetState.
   */
  public boolean memoryPlay = false;
  /**
   * Package names compared with the host package in isAllowedPackage. The outcome sets the first
   * character of the value passed to ImgoLogValueSet in initPlayer. Repeated entries do not change
   * the result.
   */
  public String[] allowedPackages = {"com.rallerel.imgo.activity", "com.cyvenor", "com.rallerel.imgo.activity.inter",
      "com.starcor.hunan", "com.starcor.mango", "com.rallerel.market", "com.rallerel.playertest",
      "com.starcor.hunan.test", "com.cyvenor.downloader", "com.rallerel.imgo.player.demo",
      "com.rallerel.mgtv.mgtvplayer", "com.mgmi.adsdk", "com.cyvenor.noah", "com.rallerel.imgo.player.core.test",
      "com.cyvenor.vipsdk", "com.rallerel.demo.oversea_main", "com.cyvenor.thirdplayer", "com.huawei.himovie.overseas",
      "com.huawei.hwvplayer", "com.huawei.himovie", "com.cyvenor.noah", "com.rallerel.imgo.player.core.test",
      "com.android.VideoPlayer", "com.ct.itv", "com.huawei.himovie", "com.huawei.hwvplayer",
      "com.huawei.himovie.overseas", "com.huawei.himovie.mobiletv", "com.hihonor.himovie", "com.huawei.movie.car",
      "com.crgt.ilife", "com.heytap.yoli", "com.coloros.yoli", "com.huawei.himovie.car",
      "com.rallerel.imgo.samsung", "com.mg.ec", "com.rallerel.mglive", "com.rallerel.license", "com.cyvenor.tv",
      "com.cyvenor.video", "com.cyvenor.mgui", "com.cyvenor.tv.character", "com.cyvenor.adsdk", "com.dangbei.TVHomeLauncher",
      "com.cyvenor.easydatasource", "com.koolsee.tv", "com.jamdeo.tv.vod", "com.ju.unifiedsdk",
      "com.letv.android.tv.letvlive", "com.letv.unityplayer", "com.letv.lekids", "com.cyvenor.tv.car",
      "com.cyvenor.auto", "com.cyvenor.hebe"};
  /**
   * Set by info 3. It gates live-in-VOD counting, the resume position captured in
   * resetVideoPathToType, and the memoryPlay mark in seekTo.
   */
  public boolean firstFrameRendered = false;
  /**
   * Position in milliseconds to restore after a decoder fallback. The prepared callback applies
   * and clears it; reset also clears it.
   */
  public int pendingSeekMs = 0;
  /**
   * Tag read from extras and shown in getLogPrefix.
   */
  public String logPrefix = "";
  public boolean localFileEnabled = false;
  /**
   * Route of the current source: 0 normal, 1 proxy, 2 P2P direct, 3 caller IO source. setP2pType
   * also reports it through mapP2pType, but some fallback paths lower it directly without
   * reporting.
   */
  public int p2pType = 0;
  /**
   * Passed to local and P2P data sources and sent as video-source-type; -1 after resetSourceState.
   */
  public int videoSourceType = -1;
  public IP2pTask p2pTask = null;
  public String p2pProxyPath = null;
  public String sourceUrl = null;
  /**
   * Report code for the route of the pending switch; 3 marks a P2P-direct switch that fell back to
   * a plain url. Cleared by resetSwitchState.
   */
  public int switchType = 0;
  /**
   * Task of a pending P2P switch. It becomes p2pTask when the switch listener reports status 0 on
   * complete or status 2 on info.
   */
  public IP2pTask switchP2pTask = null;
  public String switchPath = null;
  public String switchProxyPath = null;
  public boolean freeHttpDnsEnabled = false;
  public DnsConfig.DnsMode dnsMode = DnsConfig.DnsMode.NORMAL;
  /**
   * Key of the most recent loop switch. Loop switch callbacks with a different key are ignored,
   * and -1 matches none because callbacks need a key of 0 or more.
   */
  public volatile int loopSourceKey = -1;
  /**
   * Set once the live-in-VOD check has ended playback, so completion is not raised again; cleared
   * in resetState.
   */
  public boolean liveInVodCompleted = false;
  /**
   * Set when a segment size report begins with "4"; cleared in resetState.
   */
  public boolean segInfoError = false;

  /**
   * Routes engine errors. Error 100003 from a MediaCodec player (type 2) restarts playback on type
   * 1, and from type 3 it rebuilds a native player through resetToFfmpeg. Every other error goes
   * to the caller's listener, and with no listener the method returns true.
   */
  public MediaPlayerBase.OnErrorListener errorHandler = new MediaPlayerBase.OnErrorListener() {
    @Override
    public boolean onError(MediaPlayerBase mp, int what, int extra) {
      if (what == 100003 && (playerType == 2 || playerType == 3)) {
        if (playerType == 2) {
          return resetVideoPath(sourceUrl, what, extra);
        }
        return resetToFfmpeg(sourceUrl, what, extra);
      }
      DebugLog.i(getLogPrefix(), "------devlog----onError get current speed:" + getTcpDownloadSpeed());
      if (errorListener != null) {
        return errorListener.onError(what, extra);
      }
      return true;
    }
  };

  /**
   * Tracks playback state from engine info codes before passing them on. Codes 10002 and 10003 are
   * consumed here and never reach infoListener.
   */
  public MediaPlayerBase.OnInfoListener infoHandler = new MediaPlayerBase.OnInfoListener() {
    @Override
    public boolean onInfo(MediaPlayerBase mp, int what, int extra) {
      // Without an info listener the method returns at once, so none of the state below is
      // updated: first frame, live flag, buffering and decoder type all stay as they were.
      if (infoListener == null) {
        return false;
      }
      if (what == 3) {
        // First-frame cost: a load timed from 1000 with the frame at 1850 gives 850 ms. Zeroing
        // the start keeps later frame events from recomputing it.
        if (prepareStartTimeMs > 0L) {
          firstFrameCostMs = System.currentTimeMillis() - prepareStartTimeMs;
          DebugLog.e(getLogPrefix(),
              "-----devlog--first video render--loading video consume time huafei\uff1a"
              + firstFrameCostMs + ",pos:" + mp.getCurrentPosition());
          prepareStartTimeMs = 0L;
        }
        firstFrameRendered = true;
      } else if (what == 6) {
        if (extra == 0) {
          playerType = 1;
          DebugLog.d(getLogPrefix(), "MEDIA_INFO_VIDEO_DECODER_OPEN:SW");
        } else if (extra == 1) {
          playerType = 2;
          DebugLog.d(getLogPrefix(), "MEDIA_INFO_VIDEO_DECODER_OPEN:HW");
        }
      } else if (what == 801) {
        isLive = extra == 1;
      } else if (what == 810) {
        try {
          // A VOD source reported as live but with a positive duration is corrected to not live,
          // and the listener receives a fresh 801 with extra 0.
          if (reportParams != null && reportParams.getVideoType() == ReportParams.VideoType.VOD
              && isLive && getDuration() > 0) {
            DebugLog.d(getLogPrefix(), "live in vod change not seekable 0");
            isLive = false;
            if (infoListener != null) {
              infoListener.onInfo(801, 0);
            }
          }
          // Counting starts after the first frame and stops once completion has been raised. The
          // fourth 810 event and every later one run the completion check below.
          if (firstFrameRendered && !liveInVodCompleted) {
            segmentCounter++;
            if (segmentCounter > 3) {
              DebugLog.d(getLogPrefix(),
                  "live in vod mSegCounter:" + segmentCounter + ",mIsLive:" + isLive
                  + ",getDuration():" + getDuration());
              // a VOD stream that still reports live with no duration is treated as finished
              if (reportParams != null && reportParams.getVideoType() == ReportParams.VideoType.VOD
                  && isLive && getDuration() <= 0) {
                // Playback is paused and loading stopped before the warning and completion go out,
                // so no further data arrives. The completion carries 30020 and 9999.
                DebugLog.e(getLogPrefix(), "live in vod complete in");
                liveInVodCompleted = true;
                pause();
                pauseLoadData();
                if (warningListener != null) {
                  // Builds "psuuid_" followed by the report callback's psuuid, or "psuuid_00" when
                  // there is no callback.
                  String psuuid = new StringBuilder("psuuid_")
                      .append(reportCallback != null ? reportCallback.getPsuuid() : "00").toString();
                  warningListener.onWarning(800021, "0", psuuid, null);
                }
                if (completionListener != null) {
                  completionListener.onCompletion(30020, 9999);
                }
              }
            }
          }
        } catch (Exception e) {
          // Any exception from the checks above is printed, and the 810 event is still forwarded
          // below.
          e.printStackTrace();
        }
      } else if (what == 2810) {
        videoInfoExtra = extra;
      } else if (what == 2880) {
        DebugLog.d(getLogPrefix(), "MEDIA_INFO_MOMERY_PLAY_TYPE:" + extra);
        // Extra 1 marks memory play and extra 2 also marks it as full; 0 leaves both flags as they
        // were.
        if (extra > 0) {
          memoryPlay = true;
          if (extra == 2) {
            memoryPlayFull = true;
          }
        }
      } else if (what == 2890) {
        DebugLog.d(getLogPrefix(), "MEDIA_INFO_M3U8_EXIST_DATA:" + extra);
      } else if (what == 10021) {
        // Only logged: a P2P task whose status is not 0 when loading pauses.
        if (extra == 1 && p2pTask != null && p2pTask.getStatus() != 0) {
          DebugLog.e(getLogPrefix(), "p2p not running before player load data paused");
        }
      } else if (what == 701) {
        // Only buffering with extra 1 is timed; other extras just set the flag.
        if (extra == 1) {
          bufferingStartMs = System.currentTimeMillis();
        }
        buffering = true;
      } else if (what == 702) {
        // Adds the finished span: a start at 5000 and an end at 6200 add 1200 ms. Zeroing the
        // start stops a second 702 from adding it again.
        if (extra == 1 && bufferingStartMs != 0L) {
          bufferingTotalMs += System.currentTimeMillis() - bufferingStartMs;
          bufferingStartMs = 0L;
        }
        buffering = false;
      } else if (what == 10002) {
        // Records an unsupported H264 profile in preferences. setDataSource reads these keys for
        // playerType 2 and disables the matching MediaCodec profile on later loads. Unknown extras
        // are consumed without recording anything.
        DebugLog.i(getLogPrefix(), "devlog info MEDIA_INFO_MEDIACODEC_H264_NOSUPPORT:" + extra);
        String key;
        if (extra == 0) {
          key = "prekey_h264_support_base";
        } else if (extra == 1) {
          key = "prekey_h264_support_main";
        } else if (extra == 2) {
          key = "prekey_h264_support_high";
        } else {
          return true;
        }
        preferences.putBoolean(key, false);
        return true;
      } else if (what == 10003) {
        DebugLog.i(getLogPrefix(), "devlog MEDIA_INFO_MEDIACODEC_H265_NOSUPPORT:" + extra);
        // Same for H265; setDataSource reads this key back for the mediacodec_hevc option.
        preferences.putBoolean("prekey_h265_support", false);
        return true;
      }
      // Every code not consumed above reaches the caller, including those that only updated state
      // here.
      return infoListener.onInfo(what, extra);
    }
  };

  /**
   * Forwards string info, returning false when no listener is set.
   */
  public MediaPlayerBase.OnInfoStringListener infoStringHandler = new MediaPlayerBase.OnInfoStringListener() {
    @Override
    public boolean onInfo(MediaPlayerBase mp, int what, String info) {
      if (infoStringListener != null) {
        return infoStringListener.onInfo(what, info);
      }
      return false;
    }
  };

  /**
   * True from switchLoopSource until loop switch info event 10 arrives for the current key, or
   * until resetPlayback.
   */
  public volatile boolean loopSourceSwitching = false;

  /**
   * Turns loop switch events for the current loopSourceKey into error, prepared and first-frame
   * events; completion events are ignored.
   */
  public MediaPlayerBase.OnLoopSwitchSourceListener loopSwitchListener = new MediaPlayerBase.OnLoopSwitchSourceListener() {
    @Override
    public void onLoopSwitchSourceComplete(MediaPlayerBase mp, String url, int event, int key) {}

    @Override
    public void onLoopSwitchSourceFail(MediaPlayerBase mp, String url, int event, int key) {
      DebugLog.e(getLogPrefix(),
          "onLoopSwitchSourceFail (event:" + event + ",key:" + key + ",mCurrentLoopSourceKey:" + loopSourceKey
          + ",url:" + url + ")");
      // A failure for the current key becomes error 200100 with extra 400100 plus the event's
      // absolute value, routed through errorHandler. For example, event -5 gives 400105.
      if (key >= 0 && key == loopSourceKey) {
        errorHandler.onError(player, 200100, Math.abs(event) + 400100);
      }
    }

    @Override
    public void onLoopSwitchSourceInfo(MediaPlayerBase mp, String url, int event, int key) {
      DebugLog.d(getLogPrefix(),
          "onLoopSwitchSourceInfo (event:" + event + ",key:" + key + ",mCurrentLoopSourceKey:" + loopSourceKey
          + ",url:" + url + ")");
      if (key >= 0 && key == loopSourceKey) {
        // Event 10 ends the switch, and 5 calls the caller's prepared listener directly. Event 9
        // replays info 3 through infoHandler, so first-frame timing and firstFrameRendered update
        // as for a normal load.
        if (event == 10) {
          loopSourceSwitching = false;
        }
        if (event == 5) {
          preparedListener.onPrepared();
        }
        if (event == 9) {
          infoHandler.onInfo(player, 3, 0);
        }
      }
    }
  };

  /**
   * Forwards smooth switch events to smoothListener when it is set; nothing is recorded here.
   */
  public MediaPlayerBase.OnSmoothSwitchSourceListener smoothSwitchListener = new MediaPlayerBase.OnSmoothSwitchSourceListener() {
    @Override
    public void onSmoothSwitchSourceComplete(MediaPlayerBase mp, int what, int extra, String info) {
      if (smoothListener != null) {
        smoothListener.onSmoothSwitchSourceComplete(mp, what, extra, info);
      }
    }

    @Override
    public void onSmoothSwitchSourceFailed(MediaPlayerBase mp, int what, int extra, String info) {
      if (smoothListener != null) {
        smoothListener.onSmoothSwitchSourceFailed(mp, what, extra, info);
      }
    }

    @Override
    public void onSmoothSwitchSourceInfo(MediaPlayerBase mp, int what, int extra, String info) {
      if (smoothListener != null) {
        smoothListener.onSmoothSwitchSourceInfo(mp, what, extra, info);
      }
    }
  };

  /**
   * Logs frame image status and info, then forwards them to frameImageListener when it is set.
   */
  public MediaPlayerBase.OnGetFrameImageListener frameImageHandler = new MediaPlayerBase.OnGetFrameImageListener() {
    @Override
    public void onGetFrameImageStatus(MediaPlayerBase mp, int what, int extra) {
      DebugLog.ifmt(getLogPrefix(), "onGetFrameImageStatus:%d-%d", what, extra);
      if (frameImageListener != null) {
        frameImageListener.onGetFrameImageStatus(what, extra);
      }
    }

    @Override
    public void onGetFrameImageInfo(MediaPlayerBase mp, int what, int extra, String info) {
      DebugLog.ifmt(getLogPrefix(), "onGetFrameImageInfo:%d-%d-%s", what, extra, info);
      if (frameImageListener != null) {
        frameImageListener.onGetFrameImageInfo(what, extra, info);
      }
    }
  };

  /**
   * Handles DRM metadata from the engine: PSSH maps provision CENC or CBCS sessions, and key ids
   * provision a mask session, which is created here when none was supplied. Failures are posted as
   * error 400802 with a specific extra.
   */
  public MediaPlayerBase.OnDrmListener drmListener = new MediaPlayerBase.OnDrmListener() {
    @Override
    public void onDrmPsshMap(Map<UUID, MgtvDrmUtils.PSSH> map) {
      // A null map posts extra 400278.
      if (map == null) {
        DebugLog.i(getLogPrefix(), "onDrmPsshMap null");
        postError(400802, 400278);
        return;
      }
      DebugLog.i(getLogPrefix(), "onDrmPsshMap success");
      // Dispatch follows the current session's type. Without a CENC or CBCS session, including
      // when there is no session at all, the map gives 400272.
      if (isCencDrm()) {
        ((CencDrmSession) drmSession).realProvision(map);
      } else if (isCbcsDrm()) {
        ((CbcsDrmSession) drmSession).realProvision(map);
      } else {
        postError(400802, 400272);
      }
    }

    @Override
    public void onDrmKeyId(byte[] keyId) {
      int errorExtra;
      // A null or empty key id falls to the end and posts extra 400271.
      if (keyId != null && keyId.length > 0) {
        DebugLog.i(getLogPrefix(), "onDrmKeyId success.keyid size=" + keyId.length);
        // An inner session from an earlier key id is closed and cleared first; a caller-provided
        // session is kept and provisioned by the branch below.
        if (drmSession != null && drmSession.isInnerSession()) {
          drmSession.close();
          drmSession = null;
        }
        // A caller-supplied session is used as it is. It must be a mask session; otherwise 400272
        // is posted and no new session is made.
        if (drmSession != null) {
          if (isMaskDrm()) {
            ((MaskDrmSession) drmSession).realProvision(keyId);
            return;
          }
          postError(400802, 400272);
          return;
        }
        // Initializes the mask DRM manager on first need with the application context. A nonzero
        // result posts 400275, and the second check then also posts 400273 before returning.
        if (!MaskDrmManager.getInstance().isInited()) {
          int ret = MaskDrmManager.getInstance()
              .init((Application) context.getApplicationContext(), null);
          if (ret != 0) {
            DebugLog.i(TAG, "MaskDrmManager init error ret=" + ret);
            postError(400802, 400275);
          }
        }
        if (!MaskDrmManager.getInstance().isInited()) {
          postError(400802, 400273);
          return;
        }
        // The first DrmInfo supplies the DRM type, and the whole list goes into the session
        // config. Success marks the license prepared with state 2. Provisioning errors use the
        // session's own error code, or 400802 when the callback passes no session.
        if (drmInfoList != null && drmInfoList.size() > 0) {
          IDrmManager.SessionConfig config = new IDrmManager.SessionConfig(null, null,
              drmInfoList.get(0).drmType, drmInfoList);
          drmSession = MaskDrmManager.getInstance().genDrmSession(config);
          drmSession.setIsInnerSession(true);
          drmSession.addOnProvisionSuccessListener(new IDrmSession.OnProvisionSuccessListener() {
            @Override
            public void onSuccess(IDrmSession session) {
              notifyDrmLicensePrepared();
            }
          });
          drmSession.addOnProvisionErrorListener(new IDrmSession.OnProvisionErrorListener() {
            @Override
            public void onError(IDrmSession session, int code, String message) {
              int errorWhat = session != null ? session.getErrorWhat() : 400802;
              postError(errorWhat, code);
            }
          });
          drmSession.bind(ImgoMediaPlayer.this);
          ((MaskDrmSession) drmSession).realProvision(keyId);
          return;
        }
        // Without a DRM info list the key id posts 400276.
        errorExtra = 400276;
      } else {
        DebugLog.i(getLogPrefix(), "onMaskDrmInit keyid is null");
        errorExtra = 400271;
      }
      postError(400802, errorExtra);
    }
  };

  /**
   * Only event 131152 with a bundle is forwarded, as the bundle's event_type and event_arg1
   * values.
   */
  public MediaPlayerBase.OnPlayerEventListener playerEventHandler = new MediaPlayerBase.OnPlayerEventListener() {
    @Override
    public void onPlayerEvent(MediaPlayerBase mp, int what, Bundle bundle) {
      if (what == 131152 && bundle != null && playerEventListener != null) {
        playerEventListener.onInfo(bundle.getInt("event_type"), bundle.getInt("event_arg1"));
      }
    }
  };

  /**
   * DRM method from stream info 41. It starts as "NONE", but setDataSource and resetPlayback set
   * it to null until the next report.
   */
  public String drmMethodName = "NONE";

  /**
   * Records codec, DRM, DNS and segment details from stream info, and turns frame-clock reports
   * into FrameClock objects for the outer player's frame listener.
   */
  public MediaPlayerBase.OnStreamInfoListener streamInfoListener = new MediaPlayerBase.OnStreamInfoListener() {
    @Override
    public void onStreamInfo(MediaPlayerBase mp, int what, Bundle bundle) {
      if (what == 32) {
        if (bundle == null) {
          return;
        }
        videoDecoderName = bundle.getString("codec_name");
        DebugLog.i(getLogPrefix(), "update mCurrentVideoDecoderName :" + videoDecoderName);
      } else if (what == 33) {
        if (bundle == null) {
          return;
        }
        audioDecoderName = bundle.getString("codec_name");
        DebugLog.i(getLogPrefix(), "update mCurrentAudioDecoderName :" + audioDecoderName);
      } else if (what == 41) {
        if (bundle == null) {
          return;
        }
        drmMethodName = bundle.getString("drm_method");
        DebugLog.i(getLogPrefix(), "update mCurrentDrmMetodName :" + drmMethodName);
      } else if (what == 64) {
        // Warns once per source, and only when native async DNS is enabled; resetSourceState
        // clears the flag.
        if (dnsAsyncEnable == 1 && !dnsAbortWarned && warningListener != null) {
          String psuuid = reportCallback != null ? reportCallback.getPsuuid() : "00";
          warningListener.onWarning(800105, psuuid, "", null);
          dnsAbortWarned = true;
        }
      } else if (what == 74244) {
        if (infoStringListener != null && bundle != null) {
          // Passes "bytes-cachedMs" as string info 8; for example, 2048 bytes with 1500 ms cached
          // gives "2048-1500".
          infoStringListener.onInfo(8,
              bundle.getInt("update_dl_bytes") + "-" + bundle.getInt("av_cached_time_ms"));
        }
      } else if (what == 48) {
        if (bundle == null) {
          return;
        }
        hlsSegSizeInfo = bundle.getString("seg_size_info");
        DebugLog.i(getLogPrefix(), "update mCurrentHLSSegSizeInfo :" + hlsSegSizeInfo);
        if (hlsSegSizeInfo == null) {
          return;
        }
        // Needs at least five slash-separated fields with "4" first. For example,
        // "4/a/b/c/seg12.ts" marks a segment error and keeps "seg12.ts"; other reports only update
        // hlsSegSizeInfo.
        String[] parts = hlsSegSizeInfo.split("/");
        if (parts == null || parts.length < 5 || !"4".equalsIgnoreCase(parts[0])) {
          return;
        }
        segInfoError = true;
        lastSegInfoErrFileName = parts[4];
        DebugLog.i(getLogPrefix(),
            "update mCurrentHLSSegSizeInfo error mLastSegInfoErrFileName:" + lastSegInfoErrFileName);
      } else if (what == 49) {
        if (bundle == null) {
          return;
        }
        dnsAbortTime = bundle.getString("dns_abort_time");
        int level = -1;
        try {
          // Level from the abort time in whole seconds, capped at 30 and divided by 5, giving 0 to
          // 6. For example, "12345" gives 12 s and level 2, and "45000" gives level 6; text that
          // does not parse leaves -1.
          int seconds = Integer.parseInt(dnsAbortTime) / 1000;
          level = (seconds > 30 ? 30 : seconds) / 5;
        } catch (Exception e) {}
        if (warningListener != null) {
          warningListener.onWarning(800102, "" + level, "cost:" + dnsAbortTime + ",url:" + lastHttpUrl, null);
        }
        DebugLog.i(getLogPrefix(), "update mCurrentDnsAbortTime(ms):" + dnsAbortTime);
      } else if (what == 80 || what == 81) {
        // Event 81 carries the audio frame clock and event 80 the video one; both go to the same
        // onVFrameClockCome callback.
        String info;
        if (what == 81) {
          info = bundle.getString("afame_coming_info");
        } else {
          info = bundle.getString("vfame_coming_info");
          bundle.getString("vfame_coming_info");
        }
        if (mediaPlayer != null) {
          MgtvPlayerListener.OnFrameListener innerFrameListener = mediaPlayer.getInnerFrameListener();
          if (innerFrameListener != null && !StringUtil.isEmpty(info)) {
            // Fields are dash-separated, with the clock type first and at least four fields. Type
            // 1 fills tTimeMs, ptsMs and cTimeMs, so "1-100-200-300" gives 100, 200 and 300. Types
            // 0 and 6 fill pkt_pts and vframe_time, types 2, 4 and 5 fill start and end pts, and
            // type 3 adds a seek serial. Unparsable fields become -1, and checkValid decides
            // whether the clock is delivered.
            String[] parts = info.split("-");
            if (parts != null && parts.length >= 4) {
              MgtvPlayerListener.FrameClock clock = new MgtvPlayerListener.FrameClock();
              int clockType = NumericUtil.parseInt(parts[0], -1);
              clock.clock_type = clockType;
              if (clockType == 1) {
                clock.tTimeMs = NumericUtil.parseLong(parts[1], -1L);
                clock.ptsMs = NumericUtil.parseLong(parts[2], -1L);
                clock.cTimeMs = NumericUtil.parseLong(parts[3], -1L);
              } else if (clockType == 0) {
                clock.pkt_pts = NumericUtil.parseLong(parts[1], -1L);
                clock.vframe_time = NumericUtil.parseLong(parts[2], -1L);
              } else if (clockType == 2 || clockType == 4 || clockType == 5) {
                clock.pkt_pts = NumericUtil.parseLong(parts[1], -1L);
                clock.startPts = NumericUtil.parseLong(parts[2], -1L);
                clock.endPts = NumericUtil.parseLong(parts[3], -1L);
              } else if (clockType == 3) {
                clock.pkt_pts = NumericUtil.parseLong(parts[1], -1L);
                clock.vframe_time = NumericUtil.parseLong(parts[2], -1L);
                clock.seekSerial = NumericUtil.parseLong(parts[3], -1L);
              } else if (clockType == 6) {
                clock.pkt_pts = NumericUtil.parseLong(parts[1], -1L);
                clock.vframe_time = NumericUtil.parseLong(parts[2], -1L);
              }
              if (clock.checkValid(clock.clock_type)) {
                innerFrameListener.onVFrameClockCome(clock);
              }
            }
          }
        }
      }
    }
  };

  /**
   * Records DNS and load timings from source network events and logs HTTP activity. It also
   * answers the engine's control queries with the retry policy below.
   */
  public MediaPlayerBase.OnSourceNetHandledListener sourceNetHandler = new MediaPlayerBase.OnSourceNetHandledListener() {
    @Override
    public void onSourceNetEvent(MediaPlayerBase mp, int what, Bundle bundle) {
      DebugLog.dfmt(getLogPrefix(), "OnSourceNetHandledListener.onSourceNetEvent 0x%5x", what);
      if (what == 22) {
        // Here "time_consume" carries the pause flag: 1 means paused, and anything else means
        // playing.
        long paused = bundle.getLong("time_consume");
        DebugLog.ifmt(getLogPrefix(), "devlog paused status is_paused:%d ", paused);
        if (mediaPlayer != null) {
          MgtvPlayerListener.OnAVPlayListener onAVPlayListener = mediaPlayer.getOnAVPlayListener();
          if (onAVPlayListener != null) {
            onAVPlayListener.onAVPauseOrPlay(paused == 1L);
          }
        }
      } else if (what == 78337) {
        int error = bundle.getInt("host_error");
        int family = bundle.getInt("host_family");
        String hostname = bundle.getString("host_hostname");
        String ip = bundle.getString("host_ip");
        int port = bundle.getInt("host_port");
        DebugLog.dfmt(getLogPrefix(),
            "onSourceNetEvent tcp will host address name: hostname:%s, family:%d, error:%d, ip:%s, port:%d",
            hostname, family, error, ip, port);
      } else if (what == 78338) {
        int error = bundle.getInt("host_error");
        int family = bundle.getInt("host_family");
        String hostname = bundle.getString("host_hostname");
        String ip = bundle.getString("host_ip");
        int port = bundle.getInt("host_port");
        int type = bundle.getInt("host_dns_type");
        int time = bundle.getInt("host_dns_time");
        long timeMs = time;
        // Keeps the slowest lookup of the load: 40 ms followed by 25 ms leaves 40, with the first
        // lookup's type.
        if (timeMs > dnsTimeMs) {
          dnsTimeMs = timeMs;
          dnsType = type;
        }
        DebugLog.i(getLogPrefix(), "loading video data(dns) " + time + " ms");
        DebugLog.ifmt(getLogPrefix(),
            "onSourceNetEvent tcp did host address name: hostname:%s, family:%d, error:%d, ip:%s, port:%d, dns_type:%d, dns_time:%d ms",
            hostname, family, error, ip, port, type, time);
      } else {
        switch (what) {
          case 1:
            {
              long offset = bundle.getLong("http_offset");
              int error = bundle.getInt("http_error");
              String url = bundle.getString("http_url");
              bundle.getString("player_hash");
              bundle.getString("user_msg");
              bundle.getInt("retry_counter");
              long switchKey = bundle.getLong("switch_key");
              // Remembered for the text of the DNS abort warning.
              lastHttpUrl = url;
              DebugLog.ifmt(getLogPrefix(),
                  "onSourceNetEvent http will open: url:%s, offset:%d, error:%d, switch_key:%d",
                  url, offset, error, switchKey);
              break;
            }
          case 2:
            {
              long offset = bundle.getLong("http_offset");
              int error = bundle.getInt("http_error");
              int code = bundle.getInt("http_code");
              String url = bundle.getString("http_url");
              long fileSize = bundle.getLong("http_filesize");
              long switchKey = bundle.getLong("switch_key");
              DebugLog.ifmt(getLogPrefix(),
                  "onSourceNetEvent http did open: url:%s, offset:%d, error:%d, http_code:%d, http_filesize:%d, switch_key:%d",
                  url, offset, error, code, fileSize, switchKey);
              break;
            }
          case 3:
            {
              long offset = bundle.getLong("http_offset");
              int error = bundle.getInt("http_error");
              String url = bundle.getString("http_url");
              DebugLog.dfmt(getLogPrefix(),
                  "onSourceNetEvent http will seek: url:%s, offset:%d, error:%d", url, offset, error);
              break;
            }
          case 4:
            {
              long offset = bundle.getLong("http_offset");
              int error = bundle.getInt("http_error");
              int code = bundle.getInt("http_code");
              String url = bundle.getString("http_url");
              DebugLog.dfmt(getLogPrefix(),
                  "onSourceNetEvent http did seek: url:%s, offset:%d, error:%d, http_code:%d",
                  url, offset, error, code);
              break;
            }
          case 5:
            {
              long offset = bundle.getLong("http_offset");
              int error = bundle.getInt("http_error");
              String url = bundle.getString("http_url");
              DebugLog.dfmt(getLogPrefix(),
                  "onSourceNetEvent http will close: url:%s, offset:%d, error:%d", url, offset, error);
              break;
            }
          case 6:
            {
              long offset = bundle.getLong("http_offset");
              int error = bundle.getInt("http_error");
              int code = bundle.getInt("http_code");
              String url = bundle.getString("http_url");
              DebugLog.dfmt(getLogPrefix(),
                  "onSourceNetEvent http did close: url:%s, offset:%d, error:%d, http_code:%d",
                  url, offset, error, code);
              break;
            }
          case 17:
            {
              long consume = bundle.getLong("time_consume");
              // Durations arrive in microseconds; they are stored as they are and logged in
              // milliseconds.
              tcpConnectTimeUs = consume;
              DebugLog.ifmt(getLogPrefix(), "onSourceNetEvent loading video data(tcp connect):%d ms",
                  TimeUtil.us2ms(consume));
              break;
            }
          case 18:
            {
              long consume = bundle.getLong("time_consume");
              httpResponseTimeUs = consume;
              DebugLog.ifmt(getLogPrefix(), "onSourceNetEvent loading video data(http response):%d ms",
                  TimeUtil.us2ms(consume));
              break;
            }
          case 19:
            {
              long consume = bundle.getLong("time_consume");
              findStreamInfoTimeUs = consume;
              DebugLog.ifmt(getLogPrefix(), "onSourceNetEvent loading video data(find stream info):%d ms",
                  TimeUtil.us2ms(consume));
              break;
            }
          case 20:
            {
              long consume = bundle.getLong("time_consume");
              firstBufferTimeUs = consume;
              DebugLog.ifmt(getLogPrefix(), "onSourceNetEvent loading video data(fist buffer):%d ms",
                  TimeUtil.us2ms(consume));
              break;
            }
          default:
            DebugLog.dfmt(getLogPrefix(), "onSourceNetEvent %5x", what);
            break;
        }
      }
      // Every event is forwarded after local processing, whether or not it was handled above.
      if (sourceNetListener != null) {
        sourceNetListener.onSourceNetEvent(what, bundle);
      }
    }

    // A caller-set sourceNetListener answers every control query itself, and the retry policy
    // below is skipped entirely.
    @Override
    public boolean onSourceNetCtrl(MediaPlayerBase mp, int what, Bundle bundle) {
      if (sourceNetListener != null) {
        return sourceNetListener.onSourceNetCtrl(what, bundle);
      }
      DebugLog.dfmt(getLogPrefix(), "OnSourceNetHandledListener.onSourceNetCtrl 0x%5x", what);
      switch (what) {
        case 131073:
          {
            String ip = bundle.getString("ip");
            DebugLog.dfmt(getLogPrefix(), "OnSourceNetHandledListener will tcp connect ip:%s", ip);
            break;
          }
        case 131074:
          {
            int error = bundle.getInt("error");
            int family = bundle.getInt("family");
            int errorCode = bundle.getInt("error");
            String ip = bundle.getString("ip");
            DebugLog.dfmt(getLogPrefix(),
                "OnSourceNetHandledListener did tcp connect: ip:%s, port:%d, family:%d, error_code:%d",
                ip, error, family, errorCode);
            break;
          }
        case 131075:
          {
            // Only request failures (non-zero error_code) of query 131075 are evaluated; all other
            // queries return false.
            int errorCode = bundle.getInt("error_code");
            if (errorCode != 0) {
              lastRequestUrl = extractHttpUrl(bundle.getString("url"));
              lastErrorCode = errorCode;
              networkRetryCounter = (long) bundle.getInt("retry_counter");
              ioType = bundle.getInt("io_type");
              // Error 300005, and 300600 after prepare, skip the budget check and return true at
              // once.
              if (errorCode != 300005 && (!prepared || errorCode != 300600)) {
                // For VOD, a failure while buffering or before prepare sets the counter to the
                // budget, which exhausts it. For live, the same happens before prepare, or while
                // buffering on an m3u8 segment request. Other live failures keep the engine's
                // counter.
                if (!isLive) {
                  if (buffering || !prepared) {
                    networkRetryCounter = reconnectCount;
                  }
                } else if ((!buffering || !isM3u8Source() || !UrlUtil.isSegment(lastRequestUrl)) && prepared) {
                  UrlUtil.isM3u8(lastRequestUrl);
                } else {
                  networkRetryCounter = reconnectCount;
                }
                DebugLog.ifmt(getLogPrefix(),
                    "OnSourceNetHandledListener (CTRL_WILL_HTTP_OPEN)  url:%s,iotype:%d, RetryCount:%d,error_code:%d",
                    lastRequestUrl, ioType, networkRetryCounter, errorCode);
                // Returns true while budget remains and the code is outside 300400-300499 and
                // 300500-300599. For example, with budget 2 and counter 1, code 300300 returns
                // true and 300404 returns false; a counter raised to 2 returns false for any code.
                if (reconnectCount > networkRetryCounter && (errorCode < 300400 || errorCode > 300499)
                    && (errorCode < 300500 || errorCode > 300599)) {
                  return true;
                }
                DebugLog.efmt(getLogPrefix(),
                    "OnSourceNetHandledListener (CTRL_WILL_HTTP_OPEN) skip,RetryCount:%d,error_code:%d",
                    networkRetryCounter, errorCode);
                return false;
              }
              DebugLog.efmt(getLogPrefix(),
                  "OnSourceNetHandledListener (CTRL_WILL_HTTP_OPEN) network broken,RetryCount:%d,error_code:%d",
                  networkRetryCounter, errorCode);
              return true;
            }
            break;
          }
        case 131076:
          DebugLog.dfmt(getLogPrefix(), "OnSourceNetHandledListener did tcp close");
          break;
        default:
          break;
      }
      return false;
    }
  };

  /**
   * Forwards flow info events to sourceFlowListener when it is set.
   */
  public MediaPlayerBase.OnSourceFlowHandledListener sourceFlowHandler = new MediaPlayerBase.OnSourceFlowHandledListener() {
    @Override
    public void onSourceFlowInfoEvent(MediaPlayerBase mp, int what, Bundle bundle) {
      if (sourceFlowListener != null) {
        sourceFlowListener.onSourceFlowInfoEvent(what, bundle);
      }
    }
  };

  /**
   * Last speed requested through setPlaybackSpeed, re-applied in resetVideoPathToType after the
   * engine is reset.
   */
  public float playbackSpeed = 1.0F;
  /**
   * Recorded only when setLoopABPlay reaches the native player; cleared by resetState.
   */
  public boolean loopAbEnabled = false;
  /**
   * DRM descriptors for the source. The first entry's drmType feeds the drm_flag option, the
   * key-id session config and the library check in prepareAsync.
   */
  public List<MgtvDrmParams.DrmInfo> drmInfoList = null;
  /**
   * Combined with spatializerEnabled in setDataSource to decide enable_multi_channel.
   */
  public boolean multiChannelEnabled = false;
  /**
   * Passed to the engines and read for the log tag.
   */
  public Bundle extras;

  static {
    TAG = "h";
  }

  /**
   * Builds with no extras and no wrapping.
   */
  public ImgoMediaPlayer(int playerType, Context context) {
    this(playerType, context, null);
  }

  /**
   * initPlayer runs last, so the engine is created from the type and extras stored here.
   */
  public ImgoMediaPlayer(int playerType, Context context, Bundle extras) throws UnsatisfiedLinkError, SecurityException, NullPointerException {
    this.context = context;
    this.playerType = playerType;
    this.extras = extras;
    this.initPlayer(context, false);
  }

  /**
   * Also sets playerMode, and wraps the engine in a WrappedPlayer when wrapPlayer is true and
   * playerType is not 1.
   */
  public ImgoMediaPlayer(int playerType, Context context, boolean wrapPlayer, int playerMode, Bundle extras) throws UnsatisfiedLinkError, SecurityException, NullPointerException {
    this.context = context;
    this.playerType = playerType;
    this.extras = extras;
    this.playerMode = playerMode;
    this.initPlayer(context, wrapPlayer);
  }

  /**
   * Returns -99 before all player libraries are loaded, otherwise the native value; a link error,
   * an exception or any other throwable give -1, -2 or -3.
   */
  public static int getTinkerNumber() {
    if (!ImgoLibLoader.getInstance().isAllPlayerLibLoaded()) {
      return -99;
    }
    try {
      return ImgoMediaPlayerLib.getTinkerNumber();
    } catch (UnsatisfiedLinkError e) {
      return -1;
    } catch (Exception e) {
      return -2;
    } catch (Throwable e) {
      return -3;
    }
  }

  /**
   * Same pattern as getTinkerNumber with text codes: "n" before loading, and "n1" to "n3" for the
   * three failure kinds.
   */
  public static String getDlopenStatus() {
    if (!ImgoLibLoader.getInstance().isAllPlayerLibLoaded()) {
      return "n";
    }
    try {
      return ImgoMediaPlayerLib.getDlopenStatus();
    } catch (UnsatisfiedLinkError e) {
      return "n1";
    } catch (Exception e) {
      return "n2";
    } catch (Throwable e) {
      return "n3";
    }
  }

  public static boolean isLibPlayer(MediaPlayerBase player) {
    return player != null && player instanceof ImgoMediaPlayerLib;
  }

  public int getDnsType() {
    return this.dnsType;
  }

  /**
   * Clears per-load statistics and resets the engine. If player.reset() throws, the fields after
   * it keep their old values; reset() catches that and reports it.
   */
  public final void resetPlayback() {
    prepareStartTimeMs = 0L;
    bufferingTotalMs = 0L;
    bufferingStartMs = 0L;
    downloadSpeed = 0;
    lastRequestUrl = null;
    ioType = 0;
    lastErrorCode = 0;
    networkRetryCounter = 0L;
    buffering = false;
    prepared = false;
    dataLoading = true;
    videoInfoExtra = 0;
    player.reset();
    videoDecoderName = null;
    audioDecoderName = null;
    loadStartTimeUs = -1L;
    tcpConnectTimeUs = -1L;
    httpResponseTimeUs = -1L;
    findStreamInfoTimeUs = -1L;
    firstBufferTimeUs = -1L;
    dnsTimeMs = -1L;
    dnsType = -1;
    drmMethodName = null;
    hlsSegSizeInfo = null;
    loopSourceSwitching = false;
  }

  /**
   * Returns null when the active engine is not the native player.
   */
  public MediaInfo getMediaInfo() {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).getMediaInfo();
    }
    return null;
  }

  /**
   * Does nothing when loading is already running or the active engine is not the native player;
   * dataLoading turns true only after the native call.
   */
  public void resumeLoadData() {
    if (this.dataLoading) {
      return;
    }
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      DebugLog.i(this.getLogPrefix(), "call native resumeLoadData");
      ((ImgoMediaPlayerLib) active).pauseLoadData(false);
      this.dataLoading = true;
    }
  }

  /**
   * Returns 0 for no memory play, 1 for memory play and 2 for full memory play.
   */
  public int getMemoryPlayType() {
    return memoryPlay ? memoryPlayFull ? 2 : 1 : 0;
  }

  /**
   * Sends state 2, the value also used after internal DRM provisioning succeeds.
   */
  public void notifyDrmLicensePrepared() {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).setDrmLicensePrepared(2);
    }
  }

  public int getFastModeType() {
    return this.fastModeType;
  }

  public void start() throws IllegalStateException {
    this.player.start();
  }

  public float getPlaybackSpeed() {
    return this.player.getPlaybackSpeed();
  }

  /**
   * Clearing the start time keeps a later first frame from being timed against the stopped load.
   */
  public void stop() throws IllegalStateException {
    this.prepareStartTimeMs = 0L;
    this.player.stop();
  }

  public float getVideoStartTimeSec() {
    return this.videoStartTimeSec;
  }

  public void stopRecordVideo() throws IOException, IllegalArgumentException, IllegalStateException {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).stopRecordVideo();
    }
  }

  public String getDataSourcePath() {
    return this.dataSourcePath;
  }

  public String getSourceUrl() {
    return this.sourceUrl;
  }

  public int getP2pType() {
    return this.p2pType;
  }

  /**
   * Looks one level into a ProxyPlayer for the engine in use, and returns the outer player when
   * the proxy has none. This lets instanceof checks against ImgoMediaPlayerLib see the real
   * engine.
   */
  public MediaPlayerBase getActivePlayer() {
    MediaPlayerBase current = this.player;
    if (current instanceof ProxyPlayer) {
      MediaPlayerBase active = ((ProxyPlayer) current).getActivePlayer();
      if (active != null) {
        return active;
      }
    }
    return this.player;
  }

  public int getSwitchType() {
    return this.switchType;
  }

  /**
   * Native decode rate; -1 signals another engine.
   */
  public float getVideoDecodeFps() {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).getVideoDecodeFramesPerSecond();
    }
    return -1.0F;
  }

  public int getVideoHeight() {
    return this.player.getVideoHeight();
  }

  public int getVideoInfoExtra() {
    return this.videoInfoExtra;
  }

  public int getVideoSarDen() {
    return this.player.getVideoSarDen();
  }

  public int getVideoSarNum() {
    return this.player.getVideoSarNum();
  }

  public float getVideoOutputFps() {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).getVideoOutputFramesPerSecond();
    }
    return -1.0F;
  }

  public int getVideoWidth() {
    return this.player.getVideoWidth();
  }

  /**
   * Returns -1 when the active engine is not the native player.
   */
  public int getWanosAudioEffectChoice() {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).getWanosAudioEffectChoice();
    }
    return -1;
  }

  /**
   * True for an audio file suffix on the source url, or when audio-only mode is set.
   */
  public boolean isAudioMode() {
    return this.isAudioUrl(this.sourceUrl) || this.audioOnly;
  }

  public final boolean isCbcsDrm() {
    return this.drmSession instanceof CbcsDrmSession;
  }

  public final boolean isCencDrm() {
    return this.drmSession instanceof CencDrmSession;
  }

  public boolean isDnsCacheEnabled() {
    return this.dnsCacheEnable > 0;
  }

  public boolean isForceHwMode() {
    return this.forceHwMode;
  }

  public boolean isDataLoading() {
    return this.dataLoading;
  }

  public float getPropertyFloat(int id, float defaultValue) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).getPropertyFloat(id, defaultValue);
    }
    return defaultValue;
  }

  /**
   * Moves a loop player to a new source identified by key and returns the engine's result. The
   * switch stays marked active until event 10 arrives for this key.
   */
  public synchronized int switchLoopSource(int proxyType, String path, IP2pTask p2pTask, String proxyPath, int key, int errorCode) throws IllegalStateException, OutOfMemoryError {
    // Timing restarts at the switch, so the next first frame measures the switch.
    this.prepareStartTimeMs = System.currentTimeMillis();
    // Clearing switch state drops any pending ordinary switch, so a late switch callback cannot
    // promote its task.
    this.resetSwitchState();
    this.releaseDataSource();
    // Lets the native player refresh its audio timestamp before the source changes.
    this.maybeUpdateAudioTimestamp();
    // The requested route is reported first. The fallbacks below change p2pType directly, and only
    // the P2P failure branch reports again, with 3.
    this.setP2pType(proxyType);
    this.loopSourceSwitching = true;
    this.firstFrameRendered = false;
    this.dataSourcePath = path;
    this.sourceUrl = path;
    this.p2pTask = p2pTask;
    this.p2pProxyPath = proxyPath;
    this.loopSourceKey = key;
    if (proxyType == 2) {
      MediaPlayerBase active = this.getActivePlayer();
      if (active instanceof ImgoMediaPlayerLib) {
        // P2P direct needs the native player, a task, an m3u8 path and a task still known to
        // P2pMgr. Otherwise it reports 3 and falls through to the plain url.
        if (this.p2pTask != null && UrlUtil.isM3u8(this.dataSourcePath) && P2pMgr.isTaskExist(this.p2pTask)) {
          MGTVP2pDirectMediaDataSource.Config cfg = new MGTVP2pDirectMediaDataSource.Config()
              .setConnectTimeOutUs(NumericUtil.parseInt(this.connectTimeout))
              .setReciveDataTimeOutUs(NumericUtil.parseInt(this.dataTimeout));
          // The new source is tagged "loop" and sends CDN IP updates to the outer player.
          this.mediaDataSource = new MGTVP2pDirectMediaDataSource(this, this.dataSourcePath, this.videoSourceType, this.p2pTask.getImgoTask(), cfg);
          this.mediaDataSource.setLogTag("loop");
          this.mediaDataSource.setInfoListener(new IMGTVMediaDataSource.IInfoListener() {
            @Override
            public void onSourceInfoUpdate(Object sourceInfo) {
              String cdnIp = P2pMgr.getCdnIpFromSourceInfo(sourceInfo);
              if (mediaPlayer != null) {
                DebugLog.d(getLogPrefix(), "setDataSource onSourceInfoUpdate cdnip:" + cdnIp);
                mediaPlayer.setLastIP(cdnIp);
              }
            }
          });
          DebugLog.i(this.getLogPrefix(), "switchLoopSource MGTVP2pDirectMediaDataSource");
          return ((ImgoMediaPlayerLib) active).loopSwitchVideoSource(this.mediaDataSource, path, key, errorCode, 0);
        }

        if (this.reportParams != null) {
          this.reportParams.setP2ps(3);
        }
      }
    } else if (proxyType == 1 && !StringUtil.isEmpty(proxyPath)) {
      // The proxy route needs a non-empty proxy path; the engine then reads the proxy url, and
      // sourceUrl points at it.
      this.p2pType = 1;
      this.sourceUrl = proxyPath;
      return this.player.loopSwitchVideoSource(proxyPath, key, errorCode, 0);
    }
    // Plain route, also reached when P2P direct is requested but not possible.
    this.p2pType = 0;
    return this.player.loopSwitchVideoSource(path, key, errorCode, 0);
  }

  /**
   * Returns 1 for a texture view and 0 for a surface view, null or any other view.
   * resetVideoPathToType uses 1 to skip its in-place re-prepare.
   */
  public int getRenderViewType(IMgtvRenderView renderView) {
    int renderType = 0;
    if (null != renderView) {
      if (renderView instanceof TextureRenderView) {
        renderType = 1;
      } else if (renderView instanceof SurfaceRenderView) {
        renderType = 0;
      }
    }

    return renderType;
  }

  /**
   * Starts a seamless switch to another source. Returns 0 once handed to the engine, -20 for a
   * blank url and -10 for an unknown read type. Illegal state gives 400198, out of memory 400199,
   * and any other exception -11, including a null source.
   */
  public int switchSmoothSource(SmoothMediaSource source) {
    this.resetSwitchState();
    DebugLog.i(getLogPrefix(), "switchSmoothSource " + source);
    try {
      if (null == source.url || "".equals(source.url.trim())) {
        return -20;
      }

      // Read type 2 uses a P2P direct data source without a task, 0 the plain url and 1 the proxy
      // url.
      switch (source.readType) {
        case 2:
          MGTVP2pDirectMediaDataSource.Config cfg = new MGTVP2pDirectMediaDataSource.Config()
              .setConnectTimeOutUs(NumericUtil.parseInt(this.connectTimeout))
              .setReciveDataTimeOutUs(NumericUtil.parseInt(this.dataTimeout));

          MGTVP2pDirectMediaDataSource p2pDataSource = new MGTVP2pDirectMediaDataSource(this, source.getUrl(), source.getReadType(), null, cfg);
          p2pDataSource.setLogTag("smooth");
          p2pDataSource.setInfoListener(new IMGTVMediaDataSource.IInfoListener() {
            @Override
            public void onSourceInfoUpdate(Object sourceInfo) {
              String cdnIp = P2pMgr.getCdnIpFromSourceInfo(sourceInfo);
              if (mediaPlayer != null) {
                DebugLog.d(getLogPrefix(), "setDataSource onSourceInfoUpdate cdnip:" + cdnIp);
                mediaPlayer.setLastIP(cdnIp);
              }
            }
          });

          // The data source is stored on the SmoothMediaSource before it is handed to the engine.
          source.setP2pDirectSource(p2pDataSource);
          this.player.smoothSwitchVideoSource(source.getP2pDirectSource(), source.url, source.getKey(), source.getSwitchMod(), source.getLevel(), source.getArg(), source.getTsFlowTag());
          break;
        case 0:
          this.player.smoothSwitchVideoSource(source.url, source.getKey(), source.getSwitchMod(), source.getLevel(), source.getArg(), source.getTsFlowTag());
          break;
        case 1:
          this.player.smoothSwitchVideoSource(source.proxyUrl, source.getKey(), source.getSwitchMod(), source.getLevel(), source.getArg(), source.getTsFlowTag());
          break;
        default:
          return -10;
      }

      return 0;
    } catch (IllegalStateException e) {
      e.printStackTrace();
      return 400198;
    } catch (OutOfMemoryError e) {
      e.printStackTrace();
      return 400199;
    } catch (Exception e) {
      return -11;
    }
  }

  /**
   * Returns -1 when the active engine is not the native player.
   */
  public int setKeyFrameInfo(byte[] content) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).setKeyFrameInfoFileBuf(content);
    }
    return -1;
  }

  public long getPropertyLong(int id, long defaultValue) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).getPropertyLong(id, defaultValue);
    }
    return defaultValue;
  }

  public Bitmap getSnapshot(int width, int height) {
    // API 14 and later use getSnapshotBitmap. Earlier versions read raw 32-bit pixels from the
    // native player at the given size, without clamping.
    if (BuildHelper.isApi14_IceCreamSandwichOrLater()) {
      return getSnapshotBitmap(width, height);
    }

    MediaPlayerBase current = this.player;
    if (!(current instanceof ImgoMediaPlayerLib)) {
      return null;
    }

    int[] pixels = new int[width * height];
    if (((ImgoMediaPlayerLib) current).getPicture32(width, height, pixels) <= 0) {
      DebugLog.e(getLogPrefix(), "devlog getPicture32 failed ");
      return null;
    }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
  }

  public ImgoMediaPlayer setSmoothListener(MediaPlayerBase.OnSmoothSwitchSourceListener listener) {
    this.smoothListener = listener;
    return this;
  }

  public ImgoMediaPlayer setReportCallback(ErrorReporter reportCallback) {
    this.reportCallback = reportCallback;
    return this;
  }

  /**
   * Name of a p2pType for logs; unknown values give "NONE".
   */
  public String getProxyTypeName(int type) {
    switch (type) {
      case 0:return "NORMAL";
      case 1:return "PROXY";
      case 2:return "P2PDIRECT";
    }
    return "NONE";
  }

  public void setPlaybackSpeed(float speed) {
    this.playbackSpeed = speed;
    this.player.setPlaybackSpeed(speed);
  }

  public void setVolume(float left, float right) {
    MediaPlayerBase current = this.player;
    if (current != null) {
      current.setVolume(left, right);
    }
  }

  /**
   * Type 2018042501 sets the native log thread name and type 2021031001 the flow ts flag; the next
   * setDataSource sends both.
   */
  public void setConfigString(int type, String value) {
    switch (type) {
      case 2018042501:
        this.logThreadName = value;
        DebugLog.d(getLogPrefix(), "setConfig player log thread name:" + logThreadName);
        break;

      case 2021031001:
        this.flowTsFlag = value;
        DebugLog.d(getLogPrefix(), "setConfig player flow ts flag:" + flowTsFlag);
        break;

      default:
        DebugLog.e(getLogPrefix(), "setConfig unknown arg_type:" + type + ",arg_svalue:" + value);
        break;
    }
  }

  /**
   * Switches the current engine to a new source, using P2P direct when the native player and a
   * live task allow it. switchType records the route for reporting, and the task becomes p2pTask
   * once the switch listener reports success.
   */
  public void switchVideoSource(int proxyType, String path, IP2pTask p2pTask, String proxyPath, int key, int flag, int mode) throws IOException, IllegalArgumentException, IllegalStateException {
    this.resetSwitchState();
    this.maybeUpdateAudioTimestamp();
    this.switchType = this.mapP2pType(proxyType);
    this.switchP2pTask = p2pTask;
    MediaPlayerBase active = this.getActivePlayer();
    // Without a live task, a P2P request still continues below, but switchType becomes 3 so
    // reports show the fallback.
    if (active instanceof ImgoMediaPlayerLib && proxyType == 2) {
      if (p2pTask != null && P2pMgr.isTaskExist(p2pTask)) {
        MGTVP2pDirectMediaDataSource.Config cfg = new MGTVP2pDirectMediaDataSource.Config()
            .setConnectTimeOutUs(NumericUtil.parseInt(this.connectTimeout))
            .setReciveDataTimeOutUs(NumericUtil.parseInt(this.dataTimeout));
        // Tagged "switch"; unlike the loop and main sources it gets no CDN IP listener.
        this.switchP2pDataSource = new MGTVP2pDirectMediaDataSource(this, path, proxyType, p2pTask.getImgoTask(), cfg);
        this.switchP2pDataSource.setLogTag("switch");
        ((ImgoMediaPlayerLib) active).switchVideoSource(this.switchP2pDataSource, path, key, flag, mode);
        return;
      }

      this.switchType = 3;
    }

    // Uses the proxy path when the type is 1 and a path is given, otherwise the plain path.
    if (proxyType == 1 && !StringUtil.isEmpty(proxyPath)) {
      this.player.switchVideoSource(proxyPath, key, flag, mode);
    } else {
      this.player.switchVideoSource(path, key, flag, mode);
    }
  }

  public void setSourceAndTag(int proxyType, String dataSourcePath, String sourceUrl) {
    this.dataSourcePath = dataSourcePath;
    this.sourceUrl = sourceUrl;
    this.setP2pType(proxyType);
  }

  /**
   * Acts only on a matching device. Functions 1 and 2 stop early when the device lacks support;
   * other ids skip the check but are still sent to the native player.
   */
  public void enableOppoFunction(int functionId, boolean enable) {
    if (AndroidOSUtils.isOppo()) {
      switch (functionId) {
        case 1:
          if (!DeviceFeatures.isOppoFunc1Supported(this.context)) {
            DebugLog.e(this.getLogPrefix(), "enableOppoFunc :" + functionId + "," + enable + " not support");
            return;
          }

          this.oppoFunc1Enabled = enable;
          break;
        case 2:
          if (!DeviceFeatures.isOppoFunc2Supported(this.context)) {
            DebugLog.e(this.getLogPrefix(), "enableOppoFunc :" + functionId + "," + enable + " not support");
            return;
          }

          this.oppoFunc2Enabled = enable;
          break;
      }

      MediaPlayerBase active = this.getActivePlayer();
      DebugLog.i(this.getLogPrefix(), "enableOppoFunc :" + functionId + "," + enable);
      if (active instanceof ImgoMediaPlayerLib) {
        ((ImgoMediaPlayerLib) active).enableOppoFunc(functionId, enable);
      }
    }
  }

  public void setFrameTimeClockNotify(long startTime, long endTime) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).setVideoFrameTimeClockNotify(startTime, endTime);
    }
  }

  /**
   * Creates the engine for playerType and attaches the handlers that do not depend on caller
   * listeners. A second call recreates config and preferences but keeps the existing engine.
   */
  public final void initPlayer(Context context, boolean wrapPlayer) throws UnsatisfiedLinkError, SecurityException, NullPointerException {
    this.loadLogTag();
    this.playerConfig = new PlayerConfig();
    this.preferences = new PreferencesUtil(context);
    // The first character of the value is "1" when the host package is in allowedPackages, and "0"
    // otherwise.
    ImgoMediaPlayerHelp.ImgoLogValueSet((this.isAllowedPackage(context.getPackageName()) ? "1" : "0").concat("12345678test"));
    if (this.player != null) {
      return;
    }

    switch (this.playerType) {
      case 0:
        DebugLog.e(this.getLogPrefix(), "------devlog----prepare to new Imgomediaplayer system player");
        this.userAgent = this.playerConfig.getUserAgent(this.context, 0);
        this.player = new SystemMediaPlayer(this.context, this.userAgent, this.extras);
        break;

      case 1:
      case 2:
        DebugLog.e(this.getLogPrefix(), "------devlog----prepare to new Imgomediaplayer ffmpeg(1) or mediacodec(2) type=" + this.playerType);
        // Under a config flag, a MediaCodec request on API 16 or 17 that passes the chip-specific
        // MediaCodec check uses the system player instead and records type 0.
        if (PlayerConfig.mMTK_Chip_use_systemplayer && this.playerType == 2 && BuildHelper.isApi16_JellyBeanOrLater() && MediaCodecHelp.isMTKMediaCodec() && BuildHelper.isApiLess18_JellyBeanMR2()) {
          DebugLog.e(this.getLogPrefix(), "------devlog--HW->SYS--prepare to new Imgomediaplayer system player");
          this.userAgent = this.playerConfig.getUserAgent(this.context, 0);
          this.player = new SystemMediaPlayer(this.context, this.userAgent, this.extras);
          this.playerType = 0;
        } else if (this.ffmpegPlayer == null) {
          ImgoMediaPlayerLib libPlayer = new ImgoMediaPlayerLib(this.context, this.extras);
          this.ffmpegPlayer = libPlayer;
          this.player = libPlayer;
          libPlayer.setLogReport(PlayerConfig.use_report_level, PlayerConfig.use_log_level);
          this.ffmpegPlayer.setCrashRecordPath(PlayerConfig.Crash_Path);
        }
        break;

      case 3:
        DebugLog.e(this.getLogPrefix(), "------devlog----prepare to new Imgomediaplayer ExoPlayer");
        break;

      // Unknown types fall back to the system player and type 0.
      default:
        DebugLog.e(this.getLogPrefix(), "------devlog----default prepare to new Imgomediaplayer system player");
        this.userAgent = this.playerConfig.getUserAgent(this.context, 0);
        this.player = new SystemMediaPlayer(this.context, this.userAgent);
        this.playerType = 0;
        break;
    }

    // Wrapping applies to every type except 1; setDataSource then sends inside-release-surface 1.
    if (wrapPlayer && this.playerType != 1) {
      this.player = new WrappedPlayer(this.player);
    }

    // Error, info, prepared and the other caller-facing callbacks are attached by their setters,
    // which install them on whichever engine is current at that time.
    this.player.setOnSourceNetHandledListener(this.sourceNetHandler);
    this.player.setOnSourceFlowHandledListener(this.sourceFlowHandler);
    this.player.setOnStreamInfoListener(this.streamInfoListener);
    this.player.setOnLoopSwitchSourceListener(this.loopSwitchListener);
    this.player.setOnSmoothSwitchSourceListener(this.smoothSwitchListener);
    this.player.setOnGetFrameImageListener(this.frameImageHandler);
    this.player.setOnDrmListener(this.drmListener);
    this.player.setOnPlayerEventListener(this.playerEventHandler);
  }

  public void setAudioAttributes(AudioAttributes attributes) throws IllegalArgumentException {
    MediaPlayerBase current = this.player;
    if (current != null) {
      current.setAudioAttributes(attributes);
    }
  }

  public void setDrmLicensePrepared(MediaCrypto crypto) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).setDrmLicensePrepared(crypto);
    }
  }

  public void setSurface(Surface surface) {
    this.player.setSurface(surface);
  }

  public void setSurfaceWithKey(Surface surface, int key) {
    this.player.setSurface(surface, key);
  }

  /**
   * The holder is stored before the checks, and callers hand it to the engine first. An invalid
   * surface therefore throws InvalidParameterException after both have taken it; a null holder
   * passes.
   */
  public final void setHolderChecked(SurfaceHolder holder) {
    this.surfaceHolder = holder;
    if (holder != null) {
      if (holder.getSurface() == null) {
        throw new InvalidParameterException("the surface is null");
      }
      if (holder.getSurface() != null && !holder.getSurface().isValid()) {
        throw new InvalidParameterException("the surface is not valid from holder");
      }
    }
  }

  public void setDisplayWithKey(SurfaceHolder holder, int key) throws InvalidParameterException {
    DebugLog.i(this.getLogPrefix(), "setDisplay " + holder + ",key:" + key);
    this.player.setDisplay(holder, key);
    this.setHolderChecked(holder);
  }

  /**
   * Binding lets the session reach this player. drmListener keeps a supplied session across key-id
   * events.
   */
  public void setDrmSession(IDrmSession drmSession) {
    this.drmSession = drmSession;
    if (drmSession != null) {
      drmSession.bind(this);
    }
  }

  public void setP2pTask(IP2pTask p2pTask) {
    this.p2pTask = p2pTask;
  }

  /**
   * A null holder clears the display; a positive key uses the keyed binding.
   */
  public void setSurfaceHolderWithKey(IMgtvRenderView.ISurfaceHolder holder, int key) {
    DebugLog.i(this.getLogPrefix(), "setSurfaceHolder in. holder:" + holder + ",newKey:" + key);
    this.renderHolder = holder;
    if (holder == null) {
      this.setDisplay((SurfaceHolder) null);
      return;
    }
    if (key > 0) {
      holder.bindToMediaPlayer(this, key);
    } else {
      holder.bindToMediaPlayer(this);
    }
    DebugLog.i(this.getLogPrefix(), "setSurfaceHolder out");
  }

  public void setMediaPlayer(MgtvMediaPlayer mediaPlayer) {
    this.mediaPlayer = mediaPlayer;
  }

  /**
   * Marks the source as caller IO (p2pType 3, reported as 10). setDataSource then prefixes the url
   * option with "mgtvio:" and, for byte-buffer sources, reads from memory.
   */
  public void setPlayerDataSource(MgtvPlayerDataSource dataSource) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
    this.mgtvIoSource = true;
    this.playerDataSource = dataSource;
    this.setP2pType(3);
    this.setDataSource(dataSource.getPath());
  }

  /**
   * On timeout the engine is stopped before the caller is told. Without a caller listener the
   * method returns true and the engine keeps running.
   */
  public void setBufferingTimeoutListener(MgtvPlayerListener.OnBufferingTimeoutListener listener) {
    this.bufferingTimeoutListener = listener;
    this.player.setOnBufferingTimeoutListener(new MediaPlayerBase.OnBufferingTimeoutListener() {
      @Override
      public boolean onBufferingTimeout(MediaPlayerBase mp, int what, int extra) {
        if (bufferingTimeoutListener != null) {
          DebugLog.d(getLogPrefix(), "buffreing timeout to stop player in!");
          player.stop();
          DebugLog.d(getLogPrefix(), "buffreing timeout to stop player out!");
          return bufferingTimeoutListener.onBufferingTimeout(what, extra);
        }
        return true;
      }
    });
  }

  public void setBufferingUpdateListener(MgtvPlayerListener.OnBufferingUpdateListener listener) {
    this.bufferingUpdateListener = listener;
    this.player.setOnBufferingUpdateListener(new MediaPlayerBase.OnBufferingUpdateListener() {
      @Override
      public void onBufferingUpdate(MediaPlayerBase mp, int percent) {
        if (bufferingUpdateListener != null) {
          bufferingUpdateListener.onBufferingUpdate(percent);
        }
      }
    });
  }

  public void setCompletionListener(MgtvPlayerListener.OnCompletionListener listener) {
    this.completionListener = listener;
    this.player.setOnCompletionListener(new MediaPlayerBase.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayerBase mp, int what, int extra) {
        if (completionListener != null) {
          completionListener.onCompletion(what, extra);
        }
      }
    });
  }

  /**
   * Installs errorHandler rather than the caller's listener, so decoder fallbacks run first.
   */
  public void setErrorListener(MgtvPlayerListener.OnErrorListener listener) {
    this.errorListener = listener;
    this.player.setOnErrorListener(this.errorHandler);
  }

  public void setFrameImageListener(MgtvPlayerListener.OnGetFrameImageListener listener) {
    this.frameImageListener = listener;
  }

  /**
   * Installs infoHandler, whose state tracking depends on a listener being set here.
   */
  public void setInfoListener(MgtvPlayerListener.OnInfoListener listener) {
    this.infoListener = listener;
    this.player.setOnInfoListener(this.infoHandler);
  }

  public void setInfoStringListener(MgtvPlayerListener.OnInfoStringListener listener) {
    this.infoStringListener = listener;
    this.player.setOnInfoStringListener(this.infoStringHandler);
  }

  public void setPlayerEventListener(MgtvPlayerListener.OnPlayerEventListener listener) {
    this.playerEventListener = listener;
  }

  /**
   * Marks prepared, seeks to a position saved by a fallback, then notifies; the system player also
   * gets info 10022 first.
   */
  public void setPreparedListener(MgtvPlayerListener.OnPreparedListener listener) {
    this.preparedListener = listener;
    this.player.setOnPreparedListener(new MediaPlayerBase.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayerBase mp) {
        prepared = true;
        // A seek failure is ignored so the prepared notice still goes out, and the saved position
        // is cleared either way.
        if (pendingSeekMs > 0) {
          try {
            seekTo(pendingSeekMs);
          } catch (IllegalStateException e) {}
        }
        pendingSeekMs = 0;
        if (playerType == 0 && infoListener != null) {
          infoListener.onInfo(10022, 0);
        }
        if (preparedListener != null) {
          preparedListener.onPrepared();
        }
      }
    });
  }

  public void setRecordVideoListener(MgtvPlayerListener.OnRecordVideoListener listener) {
    this.recordVideoListener = listener;
    this.player.setOnRecordVideoListener(new MediaPlayerBase.OnRecordVideoListener() {
      @Override
      public void onRecordVideoErr(MediaPlayerBase mp, int what, int extra) {
        if (recordVideoListener != null) {
          recordVideoListener.onRecordVideoErr(what, extra);
        }
      }

      @Override
      public void onRecordVideoInfo(MediaPlayerBase mp, int what, int extra) {
        if (recordVideoListener != null) {
          recordVideoListener.onRecordVideoInfo(what, extra);
        }
      }
    });
  }

  public void setSeekCompleteListener(MgtvPlayerListener.OnSeekCompleteListener listener) {
    this.seekCompleteListener = listener;
    this.player.setOnSeekCompleteListener(new MediaPlayerBase.OnSeekCompleteListener() {
      @Override
      public void onSeekComplete(MediaPlayerBase mp, int what, int extra) {
        if (seekCompleteListener != null) {
          seekCompleteListener.onSeekComplete(what, extra);
        }
      }
    });
  }

  public void setSourceFlowListener(MgtvPlayerListener.OnSourceFlowHandledListener listener) {
    this.sourceFlowListener = listener;
  }

  public void setSourceNetListener(MgtvPlayerListener.OnSourceNetHandledListener listener) {
    this.sourceNetListener = listener;
  }

  /**
   * Forwards switch results. A P2P task waiting in switchP2pTask becomes current on complete with
   * status 0, or on info with status 2.
   */
  public void setSwitchSourceListener(MgtvPlayerListener.OnSwitchSourceListener listener) {
    this.switchSourceListener = listener;
    this.player.setOnSwitchSourceListener(new MediaPlayerBase.OnSwitchSourceListener() {
      @Override
      public void onSwitchSourceComplete(MediaPlayerBase mp, String url, int status, int extra) {
        if (status == 0 && switchP2pTask != null) {
          p2pTask = switchP2pTask;
        }

        if (switchSourceListener != null) {
          DebugLog.d(getLogPrefix(), "switch video source complete (" + status + "," + extra + "," + url + ")");
          switchSourceListener.onSwitchSourceComplete(url, status, extra);
        }
      }

      @Override
      public void onSwitchSourceInfo(MediaPlayerBase mp, String url, int status, int extra) {
        if (status == 2 && switchP2pTask != null) {
          p2pTask = switchP2pTask;
        }

        if (switchSourceListener != null) {
          DebugLog.d(getLogPrefix(), "switch video source info (" + status + "," + extra + "," + url + ")");
          switchSourceListener.onSwitchSourceInfo(url, status, extra);
        }
      }

      @Override
      public void onSwitchSourceFailed(MediaPlayerBase mp, String url, int status, int extra) {
        if (switchSourceListener != null) {
          DebugLog.d(getLogPrefix(), "switch video source failed (" + status + "," + extra + "," + url + ")");
          switchSourceListener.onSwitchSourceFailed(url, status, extra);
        }
      }
    });
  }

  /**
   * Stores the size for snapshot clamping before notifying; the sample aspect values are not
   * forwarded.
   */
  public void setVideoSizeChangedListener(MgtvPlayerListener.OnVideoSizeChangedListener listener) {
    this.videoSizeChangedListener = listener;
    this.player.setOnVideoSizeChangedListener(new MediaPlayerBase.OnVideoSizeChangedListener() {
      @Override
      public void onVideoSizeChanged(MediaPlayerBase mp, int width, int height, int sarNum, int sarDen) {
        videoWidth = width;
        videoHeight = height;
        if (videoSizeChangedListener != null) {
          videoSizeChangedListener.onVideoSizeChanged(width, height);
        }
      }
    });
  }

  public void setWarningListener(MgtvPlayerListener.OnWarningListener listener) {
    this.warningListener = listener;
  }

  public void setReportParams(ReportParams reportParams) {
    this.reportParams = reportParams;
  }

  public void setProxyType(String proxyType) {
    PlayerConfig config = this.playerConfig;
    if (config != null) {
      config.setProxyType(proxyType);
    }
  }

  /**
   * Sends the url as imgoplayer-url when the custom protocol or the HLS data-source protocol is
   * enabled.
   */
  public final void setOptionUrl(String url, int sourceType) {
    ImgoMediaPlayerLib lib = this.ffmpegPlayer;
    if (lib != null && (!this.customProtocolDisabled || this.imgoHlsDsEnabled)) {
      lib.setOption(1, "imgoplayer-url", url);
    }
  }

  public void setFrameImageAtTime(String inputUrl, long seekTime, long counter, int saveImage, int enableThumbWxH, int thumbW) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).setFrameImageAtTime(inputUrl, seekTime, counter, saveImage, enableThumbWxH, thumbW);
    }
  }

  /**
   * Expects p2pType to be set first. With type 1 and a proxy path, the proxy url is loaded and
   * reported as 2; an empty proxy path drops to type 0. Type 2 is resolved in setDataSource.
   */
  public void setP2pDataSource(String dataSource, IP2pTask p2pTask, String p2pPath, int streamType) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
    DebugLog.i(this.getLogPrefix(), "setP2pDataSource path:" + dataSource + ",p2pTask:" + p2pTask + ",proxyPath:" + p2pPath + ",stream_type:" + streamType);
    this.p2pTask = p2pTask;
    this.dataSourcePath = dataSource;
    this.p2pProxyPath = p2pPath;
    if (this.p2pType == 1) {
      if (!StringUtil.isEmpty(p2pPath)) {
        if (this.reportParams != null) {
          this.reportParams.setP2ps(2);
        }

        this.setDataSource(p2pPath);
        return;
      }

      this.setP2pType(0);
    }

    this.setDataSource(dataSource);
  }

  public void setDrmInfoList(List<MgtvDrmParams.DrmInfo> drmInfoList) {
    this.drmInfoList = drmInfoList;
  }

  public void enableFramePtsNotify(boolean enable) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).enableFramePTSNotify(enable);
    }
  }

  public void setLoopSeekPlay(boolean enable, int loopCount) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).setLoopSeekPlay(enable, loopCount);
    }
  }

  public void setLoopABPlay(boolean enable, long beginMs, long endMs) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      this.loopAbEnabled = enable;
      ((ImgoMediaPlayerLib) active).setLoopABPlay(enable, beginMs, endMs);
    }
  }

  public void setDnsModeEnabled(boolean enabled, DnsConfig.DnsMode mode) {
    this.freeHttpDnsEnabled = enabled;
    this.dnsMode = mode;
  }

  public void setSmoothSeekMode(boolean enabled, boolean onPrepared) {
    this.smoothSeekEnabled = enabled;
    this.smoothSeekOnPrepared = onPrepared;
  }

  /**
   * True only when VSR is enabled and playerType is not 1, and level is 0 or equals the configured
   * level.
   */
  public boolean isAiqeMatched(int type, int mode, int level) {
    if (imgoVsrEnabled && isNonFfmpegPlayer()) {
      int configDef = NetPlayConfig.getConfigAIQEDef();
      if (level == 0 || configDef == level) {
        return true;
      }
    }
    return false;
  }

  public boolean resetVideoPath(String path, int what, int extra) {
    return resetVideoPathToType(path, what, extra, 1);
  }

  /**
   * Rebuilds playback on targetPlayerType with the same source and resumes at the current
   * position. It is skipped, and the error forwarded, when there is no engine or a CENC session is
   * active; CENC failures are reported as 400802.
   */
  public boolean resetVideoPathToType(String path, int what, int extra, int targetPlayerType) {
    int prev = playerType;
    if (this.player != null && !this.isCencDrm()) {
      this.player.pause();
      this.player.setDisplay(null);
      // The position is kept only after a first frame; onPrepared seeks back to it.
      if (this.firstFrameRendered) {
        this.pendingSeekMs = (int) this.player.getCurrentPosition();
      }

      try {
        this.resetPlayback();
      } catch (OutOfMemoryError e) {
        if (this.errorListener != null) {
          // A reset that runs out of memory reports 7000006 with extra 10.
          return this.errorListener.onError(7000006, 10);
        }
      }

      // A blank path reports 7000011 with extra 10.
      if (null == path || "".equals(path.trim())) {
        return this.errorListener.onError(7000011, 10);
      }

      // Speed and frame-clock notify settings are re-applied, because the reset cleared them in
      // the engine.
      this.player.setPlaybackSpeed(this.playbackSpeed);
      MgtvMediaPlayer mp = this.mediaPlayer;
      if (mp != null) {
        if (mp.getVideoFrameClockNotifyType() == 1) {
          this.setVideoFrameClockNotify(this.mediaPlayer.getVideoFrameClockNotifyMs());
        } else if (this.mediaPlayer.getVideoFrameClockNotifyType() == 2) {
          this.setFrameTimeClockNotify(this.mediaPlayer.getmVideoFrameClockNotifyTimeStart(), this.mediaPlayer.getmVideoFrameClockNotifyTimeEnd());
        }
      }

      try {
        DebugLog.e(this.getLogPrefix(), "------devlog----reprepare resetVideoPath2TargetPlayerType " + prev + "->" + targetPlayerType + " url:" + path);
        this.playerType = targetPlayerType;
        IMgtvRenderView.ISurfaceHolder holder = this.renderHolder;
        // With a texture view, the new type is announced as info 200001 and the method returns
        // true without loading the source here.
        if (holder != null && holder.getRenderView() != null && getRenderViewType(renderHolder.getRenderView()) == 1) {
          if (this.infoListener != null) {
            this.infoListener.onInfo(200001, playerType);
          }
          return true;
        }

        this.prepareStartTimeMs = 0L;
        // Zeroing the start time lets setDataSource time the reload from now.
        this.setDataSource(path);
        if (this.surfaceHolder != null) {
          this.player.setDisplay(this.surfaceHolder);
        } else if (this.renderHolder != null) {
          this.renderHolder.bindToMediaPlayer(this);
        }

        this.player.prepareAsync();
        DebugLog.i(this.getLogPrefix(), " resetVideoPath2TargetPlayerType " + prev + "-> " + targetPlayerType + " success");

        // A move from hardware to software decoding is announced as info 5 with 503.
        if (prev != targetPlayerType && prev == 2 && targetPlayerType == 1 && infoListener != null) {
          this.infoListener.onInfo(5, 503);
        }
      } catch (Exception e) {
        e.printStackTrace();
        DebugLog.i(this.getLogPrefix(), " resetVideoPath2FFmpeg HW -> SW failed");
        if (this.errorListener != null) {
          return this.errorListener.onError(what, extra);
        }
      }
    } else {
      // Only the log text depends on forceHwMode; the error is forwarded either way.
      if (forceHwMode) {
        DebugLog.i(this.getLogPrefix(), " resetVideoPath2FFmpeg HW -> SW failed. Because Enable ForceHWMode");
      } else {
        DebugLog.i(this.getLogPrefix(), " resetVideoPath2FFmpeg HW -> SW failed");
      }

      if (this.isCencDrm()) {
        what = 400802;
      }

      DebugLog.i(this.getLogPrefix(), " resetVideoPath2TargetPlayerType " + prev + "-> " + targetPlayerType + " failed error:" + what + "-" + extra);
      if (this.errorListener != null) {
        return this.errorListener.onError(what, extra);
      }
    }

    return true;
  }

  public boolean isM3u8Source() {
    return UrlUtil.isM3u8(this.sourceUrl);
  }

  /**
   * Maps a proxy type to the value reported through {@link ReportParams#setP2ps}.
   */
  private final int mapP2pType(int p2pType) {
    // Mapping: 0 gives 0, 1 gives 2, 2 gives 1, 3 gives 10, and any other value gives 0.
    int ret = 0;
    switch (p2pType) {
      case 0:
        break;
      case 1:
        ret = 2;
        break;
      case 2:
        ret = 1;
        break;
      case 3:
        ret = 10;
        break;
    }

    return ret;
  }

  /**
   * Returns -999 when the active engine is not the native player.
   */
  public int setWanosAudioEffectConfig(byte[] config) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).setWanosAudioEffectConfig(config);
    }
    return -999;
  }

  /**
   * -1 for either size means the video's own size, and larger requests are clamped: 1920x1080 on a
   * 1280x720 video gives 1280x720. Returns null for negative sizes or when no video size is known
   * yet.
   */
  public Bitmap getSnapshotBitmap(int width, int height) {
    if (width == -1) {
      width = videoWidth;
    }
    if (height == -1) {
      height = videoHeight;
    }
    if (width < 0 || height < 0) {
      DebugLog.e(getLogPrefix(), "devlog setting video scale w/h is invalid,w:" + width + ",h:" + height);
      return null;
    }
    if (videoWidth == 0 || videoHeight == 0) {
      DebugLog.e(getLogPrefix(), "devlog current video w/h is 0");
      return null;
    }
    if (videoWidth < width) {
      width = videoWidth;
    }
    if (videoHeight < height) {
      height = videoHeight;
    }
    IMgtvRenderView.ISurfaceHolder holder = renderHolder;
    // A texture view draws the bitmap itself, and a SurfaceView is copied on API 24 and later.
    // Errors there return null instead of falling back to the native path.
    if (holder != null) {
      IMgtvRenderView renderView = holder.getRenderView();
      if (renderView instanceof TextureRenderView) {
        try {
          return ((TextureRenderView) renderView).getBitmap(width, height);
        } catch (Exception e) {
          DebugLog.e(getLogPrefix(), "skip getSnapshot14 TextureRenderView getBitmap cause:" + e.getMessage());
          e.printStackTrace();
          return null;
        }
      }
      if (renderView instanceof SurfaceRenderView
          && renderView.getView() instanceof SurfaceView && Build.VERSION.SDK_INT >= 24) {
        try {
          return SurfaceViewUtil.getSnapshot((SurfaceView) renderView.getView(), width, height);
        } catch (Exception e) {
          DebugLog.e(getLogPrefix(), "skip getSnapshot14 TextureRenderView getBitmap cause:" + e.getMessage());
          e.printStackTrace();
          return null;
        }
      }
    }
    // Otherwise the native player fills an ARGB pixel array of width times height.
    MediaPlayerBase current = player;
    if (!(current instanceof ImgoMediaPlayerLib)) {
      return null;
    }
    int[] pixels = new int[width * height];
    if (((ImgoMediaPlayerLib) current).getPicture32(width, height, pixels) <= 0) {
      DebugLog.e(getLogPrefix(), "devlog getPicture32 failed ");
      return null;
    }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
  }

  public ImgoMediaPlayer setExtraReportCallback(ErrorReporter reportCallback) {
    this.extraReportCallback = reportCallback;
    return this;
  }

  public final String extractHttpUrl(String url) {
    int index = url.indexOf("http://");
    return url.substring(index == -1 ? url.indexOf("https://") : index);
  }

  /**
   * A missing key leaves logPrefix null, which shows as "[null][h]".
   */
  public final void loadLogTag() {
    Bundle bundle = this.extras;
    if (bundle != null) {
      this.logPrefix = bundle.getString("BUNDLE_KEY_LOG_TAG_KEY");
    }
  }

  /**
   * Handles only type 2019081201 and converts seconds to microseconds, so 1.5 gives 1500000.
   */
  public void setConfigFloat(int type, float value) {
    if (type == 2019081201) {
      videoStartTimeSec = value;
      videoStartTimeUs = (long) (1E06F * value);
      DebugLog.d(getLogPrefix(), "setConfig player prepare video start time(s): " + value);
    }
  }

  public void setPropertyLong(int id, long value) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).setPropertyLong(id, value);
    }
  }

  /**
   * A seek before the first frame marks memory play. The accurate flag reaches only the native
   * player; other engines get a plain seek.
   */
  public void seekTo(int positionMs, boolean accurate) throws IllegalStateException {
    if (!this.firstFrameRendered) {
      this.memoryPlay = true;
    }
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).seekTo(positionMs, accurate ? 1 : 0);
    } else {
      active.seekTo(positionMs);
    }
  }

  public void setDisplay(SurfaceHolder holder) throws InvalidParameterException {
    DebugLog.i(this.getLogPrefix(), "setDisplay " + holder);
    this.player.setDisplay(holder);
    this.setHolderChecked(holder);
  }

  /**
   * Same as the routed overload, without P2P or proxy handling.
   */
  public void switchVideoSource(String url, int key, int flag, int mode) throws IOException, IllegalArgumentException, IllegalStateException {
    this.resetSwitchState();
    this.maybeUpdateAudioTimestamp();
    this.player.switchVideoSource(url, key, flag, mode);
  }

  public void setNativeFeatureEnabled(boolean enable) {
    enableNativeFeature(enable);
  }

  /**
   * Stops and releases the current engine. When a display is attached, it creates a native player
   * on type 1, reloads the same path and announces info 5 with 503. Without a display nothing is
   * reloaded and it returns true; without an engine the error is forwarded.
   */
  public final boolean resetToFfmpeg(String path, int what, int extra) {
    MediaPlayerBase current = this.player;
    if (current != null) {
      current.stop();
      this.player.release();
      if (this.surfaceHolder != null || this.renderHolder != null) {
        try {
          DebugLog.e(getLogPrefix(), "------devlog----reprepare Imgomediaplayer change decoder to ffmpeg   url:" + path);
          this.playerType = 1;
          this.prepareStartTimeMs = 0L;
          if (this.ffmpegPlayer == null) {
            this.player = this.ffmpegPlayer = new ImgoMediaPlayerLib(this.context, this.extras);
          }
          this.setDataSource(path);
          if (this.surfaceHolder != null) {
            this.player.setDisplay(this.surfaceHolder);
          } else if (this.renderHolder != null) {
            this.renderHolder.bindToMediaPlayer(this);
          }
          this.player.prepareAsync();
          if (this.infoListener != null) {
            this.infoListener.onInfo(5, 503);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (this.errorListener != null) {
            return this.errorListener.onError(what, extra);
          }
        }
      }
    } else if (this.errorListener != null) {
      return this.errorListener.onError(what, extra);
    }
    return true;
  }

  public boolean isNonFfmpegPlayer() {
    return this.playerType != 1;
  }

  /**
   * Returns 0 when the active engine is not the native player.
   */
  public long getAvCachedBytes() {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).getAVCachedBytes();
    }
    return 0L;
  }

  public void nativeCrashTest(int type) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).nativeCrashTest(type);
    }
  }

  /**
   * Routes an error through errorHandler on the UI thread, so it reaches the caller like an engine
   * error.
   */
  public void postError(final int what, final int extra) {
    ThreadUtil.postOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (errorHandler != null) {
          errorHandler.onError(player, what, extra);
        }
      }
    });
  }

  /**
   * Sets native property 90013 to 1 or 0.
   */
  public void enableNativeFeature(boolean enable) {
    setPropertyLong(90013, enable ? 1L : 0L);
  }

  public final boolean isAllowedPackage(String packageName) {
    String[] packages = this.allowedPackages;
    for (String allowed : packages) {
      if (packageName.equals(allowed)) {
        return true;
      }
    }
    return false;
  }

  public boolean isSegInfoError() {
    return this.segInfoError;
  }

  public long getAvCachedTimeMs() {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).getAVCachedTimeMs();
    }
    return 0L;
  }

  /**
   * Seeks through the outer engine; before the first frame it also marks memory play.
   */
  public void seekTo(int positionMs) throws IllegalStateException {
    if (!this.firstFrameRendered) {
      this.memoryPlay = true;
    }
    this.player.seekTo(positionMs);
  }

  /**
   * Stores an integer setting by type, and most settings take effect on the next setDataSource.
   * Time settings arrive in milliseconds and are stored as microsecond text, so 3000 gives
   * "3000000".
   */
  public void setConfigInt(int type, int value) {
    switch (type) {
      case 201507061:
        connectTimeout = "" + value * 1000;
        DebugLog.d(getLogPrefix(), "setConfig connecttimeout(ms):" + value);
        break;
      case 201507062:
        dataTimeout = "" + value * 1000;
        DebugLog.d(getLogPrefix(), "setConfig dataTimeout(ms):" + value);
        break;
      case 201507063:
        reconnectCount = value;
        DebugLog.d(getLogPrefix(), "setConfig reconnect count:" + reconnectCount);
        break;
      case 201507065:
        videoRenderType = value;
        DebugLog.d(getLogPrefix(), "setConfig video render type:" + videoRenderType);
        break;
      case 201507066:
        audioRenderType = value;
        DebugLog.d(getLogPrefix(), "setConfig audio render type:" + audioRenderType);
        break;
      case 201507067:
        if (value == 1) {
          audioOnly = true;
          DebugLog.d(getLogPrefix(), "setConfig player audio type,eg:mp3");
        } else {
          audioOnly = false;
        }
        break;
      case 2016010201:
        maxBufferTimeMs = value;
        DebugLog.d(getLogPrefix(), "setConfig player max buffer time(ms):" + value);
        break;
      case 2016010202:
        // Converts megabytes to bytes in int arithmetic, so 50 gives 52428800, while 2048 or more
        // wraps before widening to long.
        maxBufferSizeBytes = value * 1024 * 1024;
        DebugLog.d(getLogPrefix(), "setConfig player max buffer size(MB):" + value);
        break;
      case 2016010203:
        if (value == 1) {
          mediaCodecReconfig = true;
          DebugLog.d(getLogPrefix(), "setConfig player reconfig surface from key frame for mediacodec");
        } else {
          mediaCodecReconfig = false;
        }
        break;
      case 2016010204:
        maxBufferingTimeoutMs = value;
        DebugLog.d(getLogPrefix(), "setConfig player max buffering timeout time(ms):" + value);
        break;
      case 2016021701:
        skipLoopFilterType = value;
        DebugLog.i(getLogPrefix(), "setConfig skip loop filter type:" + skipLoopFilterType);
        break;
      case 2016021702:
        skipFrameType = value;
        DebugLog.d(getLogPrefix(), "setConfig skip frame type:" + skipFrameType);
        break;
      case 2016021703:
        frameDropNum = value;
        DebugLog.d(getLogPrefix(), "setConfig frame drop num:" + frameDropNum);
        break;
      case 2016021704:
        if (value == 1) {
          seekWithinSegment = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable seek within segment for hls");
        } else {
          seekWithinSegment = false;
        }
        break;
      case 2016021705:
        if (value == 1) {
          customProtocolDisabled = true;
          DebugLog.d(getLogPrefix(), "setConfig player disable imgo custom protocol");
        } else {
          DebugLog.d(getLogPrefix(), "setConfig player enable imgo custom protocol");
          customProtocolDisabled = false;
        }
        break;
      case 2016021706:
        timeAdjustType = value;
        DebugLog.d(getLogPrefix(), "setConfig player time adjust type:" + timeAdjustType);
        break;
      case 2016032101:
        seekStartPos = value;
        DebugLog.d(getLogPrefix(), "setConfig player seek position(ms) start:" + value);
        break;
      case 2016041201:
        hlsSkipTsNum = value;
        DebugLog.d(getLogPrefix(), "setConfig hls skip ts num:" + hlsSkipTsNum);
        break;
      case 2016060201:
        if (value == 1) {
          bufferingTimeoutBeforeFrame = true;
          DebugLog.d(getLogPrefix(), "setConfig player disable buffering timeout before first frame!");
        } else {
          bufferingTimeoutBeforeFrame = false;
        }
        break;
      case 2016060202:
        if (value == 1) {
          bufferingTimeoutAfterFrame = true;
          DebugLog.d(getLogPrefix(), "setConfig player disable buffering timeout after first frame!");
        } else {
          bufferingTimeoutAfterFrame = false;
        }
        break;
      case 2016070401:
        if (value == 1) {
          imgoHlsDsEnabled = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable imgo hls datasource protocol!");
        } else {
          imgoHlsDsEnabled = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable imgo hls datasource protocol!");
        }
        break;
      case 2016081801:
        if (value == 1) {
          // Hardware speed mode needs SDK 23 or later; on older systems a request for it stores
          // false.
          if (BuildHelper.getSDKVersion() >= 23) {
            hwSpeedMode = true;
            DebugLog.d(getLogPrefix(), "setConfig player enable imgo HW speed mode!");
          } else {
            hwSpeedMode = false;
            DebugLog.d(getLogPrefix(), "setConfig player enable imgo HW speed mode, but auto disable for not support,cur_version:!" + BuildHelper.getSDKVersion());
          }
        } else {
          hwSpeedMode = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable imgo HW speed mode!");
        }
        break;
      case 2017031301:
        if (value == 1) {
          keepAlive = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable http keep alive mode");
        } else {
          keepAlive = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable http keep alive mode");
        }
        break;
      case 2017031302:
        if (value == 1) {
          accurateSeek = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable imgo accurate seek mode!");
        } else {
          accurateSeek = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable imgo accurate seek mode!");
        }
        break;
      case 2017051801:
        keyFrameInterval = value;
        DebugLog.d(getLogPrefix(), "setConfig accuate seek key frame interval num:" + keyFrameInterval);
        break;
      case 2017061201:
        // Values outside 0 to 2 are ignored, and the previous family type stays.
        if (value >= 0 && value <= 2) {
          dnsFamilyType = value;
        }
        DebugLog.i(getLogPrefix(), "setConfig player setting getaddrinfo dns family type:" + dnsFamilyType);
        break;
      case 2017061202:
        addrinfoTimeout = "" + value * 1000;
        DebugLog.d(getLogPrefix(), "setConfig AddrinfoTimeout(ms):" + value);
        break;
      case 2017080701:
        if (value == 1) {
          seekForceKeyFrame = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable imgo seek force from key frame mode!");
        } else {
          seekForceKeyFrame = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable imgo seek force from key frame mode!");
        }
        break;
      case 2017112301:
        startOnPrepared = value;
        DebugLog.i(getLogPrefix(), "setConfig player prepared data to start mode:" + startOnPrepared);
        break;
      case 2017122201:
        // Converts kilobytes to bytes, so 64 gives 65536.
        backwardsBufferSize = value * 1024;
        DebugLog.d(getLogPrefix(), "setConfig imgoasync data memory seek backward without seeking,BWSize:" + backwardsBufferSize);
        break;
      case 2017122202:
        forwardsBufferSize = value * 1024;
        DebugLog.d(getLogPrefix(), "setConfig imgoasync data memory seek forwards without seeking,BWSize:" + forwardsBufferSize);
        break;
      case 2018022701:
        dnsCacheEnable = value;
        DebugLog.d(getLogPrefix(), "setConfig player network dns cache enable:" + dnsCacheEnable);
        break;
      case 2018022702:
        dnsCacheTimeout = "" + value * 1000;
        DebugLog.d(getLogPrefix(), "setConfig network dns cache timeout(ms):" + value);
        break;
      case 2018022703:
        dnsCacheClear = value;
        DebugLog.d(getLogPrefix(), "setConfig player network dns cache clear enable:" + dnsCacheClear);
        break;
      case 2018042401:
        if (value == 1) {
          autoRotateEnabled = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable auto rotate!");
        } else {
          autoRotateEnabled = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable auto rotate!");
        }
        break;
      case 2018051001:
        if (value == 1) {
          forceHwMode = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable force hw decoder mode!");
        } else {
          forceHwMode = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable force hw decoder mode!");
        }
        break;
      case 2018071401:
        if (value == 1) {
          muxingEnabled = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable muxing video function!");
        } else {
          muxingEnabled = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable muxing video function!");
        }
        break;
      case 2018091301:
        // Modes 1 and 2 are kept; anything else disables the backup with 0.
        if (value != 1 && value != 2) {
          keyFrameBackupMode = 0;
          DebugLog.d(getLogPrefix(), "setConfig player disable mediacodec key frame backup function!");
        } else {
          keyFrameBackupMode = value;
          DebugLog.d(getLogPrefix(), "setConfig player enable mediacodec key frame backup function mode: " + value);
        }
        break;
      case 2018091302:
        liveStartIndex = value;
        DebugLog.d(getLogPrefix(), "setConfig player live start index : " + value);
        break;
      case 2018100801:
        if (value == 1) {
          playerMode = 1;
          DebugLog.d(getLogPrefix(), "setConfig player enable live mode ");
        } else if (value == 2) {
          playerMode = 2;
          DebugLog.d(getLogPrefix(), "setConfig player enable loop mode ");
        } else if (value == 3) {
          playerMode = 3;
          DebugLog.d(getLogPrefix(), "setConfig player enable smooth mode ");
        } else {
          playerMode = 0;
          DebugLog.d(getLogPrefix(), "setConfig player enable normal mode ");
        }
        break;
      case 2018110701:
        dnsAsyncEnable = value;
        DebugLog.d(getLogPrefix(), "setConfig player network dns native async enable:" + dnsAsyncEnable);
        break;
      case 2018112701:
        loopMode = value;
        DebugLog.d(getLogPrefix(), "setConfig loopplayer loop mode: " + value);
        break;
      case 2018112702:
        prepareStartPos = value;
        DebugLog.d(getLogPrefix(), "setConfig player prepare start positon(ms): " + value);
        break;
      case 2019050601:
        if (value == 1) {
          skipTsErrorEnabled = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable hls skip ts num >= 5 error completed!");
        } else {
          skipTsErrorEnabled = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable hls skip ts num >= 5 error completed!");
        }
        break;
      case 2019050602:
        if (value == 1) {
          ctxModifyErrEnabled = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable context modify error completed!");
        } else {
          ctxModifyErrEnabled = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable context modify error completed!");
        }
        break;
      case 2019052701:
        // Check types 1 and 2 are kept; any other value becomes 0.
        if (value != 1 && value != 2) {
          md5CheckType = 0;
          DebugLog.d(getLogPrefix(), "setConfig player disable local hls file play md5 check");
        } else {
          md5CheckType = value;
          DebugLog.d(getLogPrefix(), "setConfig player enable local hls file play md5 check, type:" + value);
        }
        break;
      case 2019053101:
        if (value == 1) {
          mgtvMediaCodecEnabled = true;
          DebugLog.i(getLogPrefix(), "setConfig player enable mgtvmediacodec(support async create codec)!");
        } else {
          mgtvMediaCodecEnabled = false;
          DebugLog.i(getLogPrefix(), "setConfig player disable mgtvmediacodec(support async create codec)!");
        }
        break;
      case 2019090401:
        if (value == 1) {
          hdjMode = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable HDJ mode!");
        } else {
          hdjMode = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable HDJ mode!");
        }
        break;
      case 2019090402:
        if (value == 1) {
          hdjUrlLast = true;
          DebugLog.d(getLogPrefix(), "setConfig player HDJ URL is last!");
        } else {
          hdjUrlLast = false;
          DebugLog.d(getLogPrefix(), "setConfig player HDJ url is not last!");
        }
        break;
      case 2019121101:
        if (value == 1) {
          codecFlushCheck = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable mgtvmediacodec(support async flush)!");
        } else {
          codecFlushCheck = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable mgtvmediacodec(support async flush)!");
        }
        break;
      case 2019121102:
        if (value == 1) {
          codecFlushRecreate = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable mediacodec(support flush to recreate codec)!");
        } else {
          codecFlushRecreate = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable mediacodec(support flush to recreate codec)!");
        }
        break;
      case 2020021001:
        if (value == 1) {
          frameImageMode = true;
          DebugLog.d(getLogPrefix(), "setConfig player get frame imgage mode,only for ffmpeg decoder");
        } else {
          frameImageMode = false;
        }
        break;
      case 2020060901:
        if (value == 1) {
          keyframeSeekCheckDisabled = true;
          DebugLog.d(getLogPrefix(), "setConfig player disable keyframe seek ts num check!");
        } else {
          keyframeSeekCheckDisabled = false;
          DebugLog.d(getLogPrefix(), "setConfig player enable keyframe seek ts num check!");
        }
        break;
      case 2020072001:
        if (value == 1) {
          swRenderEnabled = true;
          DebugLog.i(getLogPrefix(), "setConfig player enable mediacodec sw render!");
        } else {
          swRenderEnabled = false;
          DebugLog.i(getLogPrefix(), "setConfig player disable mediacodec sw render!");
        }
        break;
      case 2020072002:
        if (value == 1) {
          swRenderMarkEnabled = true;
          DebugLog.i(getLogPrefix(), "setConfig player enable mediacodec sw render mark!");
        } else {
          swRenderMarkEnabled = false;
          DebugLog.i(getLogPrefix(), "setConfig player disable mediacodec sw render mark!");
        }
        break;
      case 2020072201:
        if (value == 1) {
          avDecoderStartDisabled = true;
          DebugLog.d(getLogPrefix(), "setConfig player disable AV decoder start!");
        } else {
          avDecoderStartDisabled = false;
          DebugLog.d(getLogPrefix(), "setConfig player enable AV decoder start!");
        }
        break;
      case 2020080601:
        if (value == 1) {
          seekOnCompleted = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable seekto on completed!");
        } else {
          seekOnCompleted = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable seekto on completed!");
        }
        break;
      case 2020102101:
        if (value == 1) {
          oplusSrEnabled = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable vendor.oplus-sr-enable.value!");
        } else {
          oplusSrEnabled = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable vendor.oplus-sr-enable.value!");
        }
        break;
      case 2020110501:
        if (value == 1) {
          oplusOsieEnabled = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable vendor.oplus-osie-enable.value!");
        } else {
          oplusOsieEnabled = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable vendor.oplus-osie-enable.value!");
        }
        break;
      case 2021030401:
        if (value == 1) {
          liveLowLatency = true;
          DebugLog.d(getLogPrefix(), "setConfig player enable live low lantacy!");
        } else {
          liveLowLatency = false;
          DebugLog.d(getLogPrefix(), "setConfig player disable live low lantacy)!");
        }
        break;
      case 2021031501:
        if (value == 1) {
          flowReportEnabled = true;
          DebugLog.i(getLogPrefix(), "setConfig player enable flow report!");
        } else {
          flowReportEnabled = false;
          DebugLog.i(getLogPrefix(), "setConfig player disable flow report!");
        }
        break;
      case 2022031001:
        if (value == 1) {
          imgoVsrEnabled = true;
          DebugLog.i(getLogPrefix(), "setConfig player enable imgovsr!");
        } else {
          imgoVsrEnabled = false;
          DebugLog.i(getLogPrefix(), "setConfig player disable imgovsr!");
        }
        break;
      case 2023020801:
        mediaCodecTimeoutMs = value;
        DebugLog.i(getLogPrefix(), "setConfig player mediacodec timeout ms=" + value);
        break;
      default:
        DebugLog.e(getLogPrefix(), "setConfig unknown arg_type:" + type + ",arg_value:" + value);
        break;
    }
  }

  public void enableP2PSmoothFailMode(boolean enable) {
    MediaPlayerBase active = this.getActivePlayer();
    DebugLog.i(this.getLogPrefix(), "enableP2PSmoothFailMode :" + enable);
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).enableP2PSmoothFailMode(enable);
    }
  }

  /**
   * Suffix match for common audio file types.
   */
  public final boolean isAudioUrl(String path) {
    return UrlUtil.isSuffixUrl(path, ".mp3") || UrlUtil.isSuffixUrl(path, ".amr") || UrlUtil.isSuffixUrl(path, ".m4a") || UrlUtil.isSuffixUrl(path, ".mgm4a") || UrlUtil.isSuffixUrl(path, ".ogg") || UrlUtil.isSuffixUrl(path, ".aac") || UrlUtil.isSuffixUrl(path, ".wanos") || UrlUtil.isSuffixUrl(path, ".ape") || UrlUtil.isSuffixUrl(path, ".flac") || UrlUtil.isSuffixUrl(path, ".mgflac");
  }

  public boolean isLoopABEnabled() {
    return this.loopAbEnabled;
  }

  public float getAVDiff() {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).getAVDiff();
    }
    return 0.0F;
  }

  public void setAudioStreamType(int streamType) {
    this.player.setAudioStreamType(streamType);
  }

  /**
   * Loads a source. For native player types it first turns the stored settings into native
   * options. It then picks how the source is read: RTMP wrapper, plain url, local file, memory
   * buffer or P2P direct. Route fallbacks are written back to p2pType and reported through
   * reportParams.
   */
  public void setDataSource(String dataSource) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
    this.firstFrameRendered = false;
    this.sourceUrl = dataSource;
    // Only the normal route overwrites dataSourcePath; proxy and P2P routes keep the caller's path
    // there while sourceUrl holds what is loaded.
    if (this.p2pType == 0) {
      this.dataSourcePath = dataSource;
    }
    this.drmMethodName = null;
    // Ends any pending switch and releases the previous data source before a new one is made, then
    // re-reports the route.
    this.resetSwitchState();
    this.releaseDataSource();
    this.setP2pType(this.p2pType);
    if (prepareStartTimeMs == 0L) {
      prepareStartTimeMs = System.currentTimeMillis();
    }

    // The option block needs a native player and a native player type; the system player receives
    // only the source.
    if ((playerType == 1 || playerType == 2) && ffmpegPlayer != null) {
      ffmpegPlayer.setOption(2, "skip_loop_filter", skipLoopFilterType);
      ffmpegPlayer.setOption(2, "skip_frame", skipFrameType);
      ffmpegPlayer.setOption(4, "framedrop", frameDropNum);
      if (playerType == 1) {
        DebugLog.i(this.getLogPrefix(), "------devlog----set to Imgomediaplayer ffmpeg");
        this.userAgent = this.playerConfig.getUserAgent(this.context, 1);
      } else if (!BuildHelper.isApi16_JellyBeanOrLater()) {
        DebugLog.i(this.getLogPrefix(), "------devlog--mediacodec--set to Imgomediaplayer ffmpeg");
        this.playerType = 1;
        this.userAgent = this.playerConfig.getUserAgent(this.context, 1);
        if (this.infoListener != null) {
          this.infoListener.onInfo(5, 501);
        }
      } else {
        DebugLog.i(this.getLogPrefix(), "------devlog----set to Imgomediaplayer mediacodec");
        ffmpegPlayer.setOption(4, "overlay-format", 842225234L);
        this.userAgent = this.playerConfig.getUserAgent(this.context, 2);
      }

      int checkVsr = NetPlayConfig.getPlayCheckVsrVulkan();
      int imgovsrType = NetPlayConfig.getPlayImgoVsrType();
      DebugLog.i(this.getLogPrefix(), "devlog enable_imgovsr " + imgoVsrEnabled + ", checkVsr:" + checkVsr + ", imgovsrType:" + imgovsrType);
      // VSR types of 3 and above are reduced by 3. With an NPU, the check value becomes 0 when it
      // was 9 and 4 otherwise. Without one, types 1 and 2 become 0 and check 4 becomes 3, so type
      // 4 becomes 1 and then 0.
      if (imgovsrType >= 3) {
        imgovsrType = imgovsrType - 3;
      }

      if (DeviceFeatures.isNpuSupported()) {
        checkVsr = checkVsr == 9 ? 0 : 4;
      } else {
        if (imgovsrType == 1 || imgovsrType == 2) {
          imgovsrType = 0;
        }
        checkVsr = checkVsr == 4 ? 3 : checkVsr;
        DebugLog.i(this.getLogPrefix(), "devlog disable NPU enable_imgovsr " + imgoVsrEnabled + ", checkVsr:" + checkVsr + ", imgovsrType:" + imgovsrType);
      }

      // x86 devices, and devices where SystemUtil.isNotRoot is false, turn VSR off and send check
      // 0.
      if (BuildHelper.supportX86()) {
        imgoVsrEnabled = false;
        checkVsr = 0;
      }

      if (!SystemUtil.isNotRoot()) {
        imgoVsrEnabled = false;
        DebugLog.e(this.getLogPrefix(), "devlog disable vsr enable_imgovsr = 0");
        checkVsr = 0;
      }

      // VSR is enabled only when the native API reports a version other than "none". Enabling it
      // also turns on software render, which changes the overlay choice and enable_mediacodec_sw
      // below.
      if (imgoVsrEnabled) {
        DebugLog.i(this.getLogPrefix(), "devlog imgovsr_is_supported " + ImgoVsrApi.imgovsr_is_supported() + ", imgovsr_get_version:" + ImgoVsrApi.imgovsr_get_version());
        if (!"none".equals(ImgoVsrApi.imgovsr_get_version())) {
          ffmpegPlayer.setOption(4, "enable_imgovsr", 1L);
          ffmpegPlayer.setOption(4, "enable_imgovsr_type", imgovsrType);
          swRenderEnabled = true;
        } else {
          ffmpegPlayer.setOption(4, "enable_imgovsr", 0L);
        }
      } else {
        ffmpegPlayer.setOption(4, "enable_imgovsr", 0L);
      }
      ffmpegPlayer.setOption(4, "enable_check_imgovsr", checkVsr);

      if (this.videoRenderType == 1) {
        DebugLog.i(this.getLogPrefix(), "------devlog----set to video render type opengles");
        ffmpegPlayer.setOption(4, "overlay-format", 1397050439L);
      } else if (!swRenderEnabled && (!imgoVsrEnabled && !NetPlayConfig.isEnableSWOpengl() || playerType != 1)) {
        DebugLog.i(this.getLogPrefix(), "------devlog----set to video render type Anativewindow");
        ffmpegPlayer.setOption(4, "overlay-format", 842225234L);
      } else {
        DebugLog.i(this.getLogPrefix(), "------devlog--EnableMediacodecSW--change to video render type opengles");
        ffmpegPlayer.setOption(4, "overlay-format", 1397050439L);
      }

      if (this.audioRenderType == 1) {
        DebugLog.i(this.getLogPrefix(), "------devlog----set to audio render type opensles");
        ffmpegPlayer.setOption(4, "opensles", 1L);
      } else {
        DebugLog.i(this.getLogPrefix(), "------devlog----set to audio render type audiotrack");
        ffmpegPlayer.setOption(4, "opensles", 0L);
      }

      if (this.player instanceof WrappedPlayer) {
        ffmpegPlayer.setOption(4, "inside-release-surface", 1L);
      } else {
        ffmpegPlayer.setOption(4, "inside-release-surface", 0L);
      }

      if (seekWithinSegment) {
        ffmpegPlayer.setOption(1, "seek_within_segment", 1L);
      }

      if (this.userAgent != null) {
        // Sent only when a user agent was chosen; the value depends on playerType as set above.
        ffmpegPlayer.setOption(1, "user_agent", this.userAgent);
      }

      DebugLog.i(this.getLogPrefix(), "setDataSource connecttimeout" + connectTimeout + ",dataTimeout:" + dataTimeout);
      // Both timeouts go out as microsecond text on every native load.
      if (this.dataTimeout != null) {
        ffmpegPlayer.setOption(1, "timeout", this.dataTimeout);
      }

      if (this.connectTimeout != null) {
        ffmpegPlayer.setOption(1, "open_timeout", this.connectTimeout);
      }

      // Audio-only loads disable video and turn accurate seek on, and that setting stays on for
      // later loads.
      if (this.isAudioUrl(dataSource) || this.audioOnly) {
        ffmpegPlayer.setOption(4, "video-disable", 1L);
        this.accurateSeek = true;
      }

      // Raw .h264 or .hevc streams disable audio. Because the check is indexOf greater than 0, a
      // match at position 0 does not count.
      if (dataSource != null && dataSource.indexOf(".h264") > 0
          || dataSource != null && dataSource.indexOf(".hevc") > 0) {
        ffmpegPlayer.setOption(4, "audio-disable", 1L);
      }

      if (this.frameImageMode) {
        ffmpegPlayer.setOption(4, "audio-disable", 1L);
        ffmpegPlayer.setOption(4, "get_frame_image_mode", 1L);
        ffmpegPlayer.setOption(4, "packet-buffering", 0L);
      }

      // Concat lists are sent with safe 0 so they can be opened.
      if (dataSource != null && (dataSource.indexOf(".concat") > 0 || dataSource.indexOf(".ffconcat") > 0)) {
        ffmpegPlayer.setOption(1, "safe", 0L);
      }

      if (maxBufferSizeBytes > 0L) {
        ffmpegPlayer.setOption(4, "max-buffer-size", maxBufferSizeBytes);
      }

      if (maxBufferTimeMs > 0L) {
        ffmpegPlayer.setOption(4, "max-buffer-time", maxBufferTimeMs);
      }

      if (mediaCodecReconfig) {
        ffmpegPlayer.setOption(4, "mediacodec-reconfig-keyframe", 1L);
      }

      if (customProtocolDisabled) {
        ffmpegPlayer.setOption(4, "enable-custom-protocol", 0L);
      } else {
        ffmpegPlayer.setOption(4, "enable-custom-protocol", 1L);
        ffmpegPlayer.setOption(1, "http-tcp-hook", "imgotcphook");
      }

      // Fixed list of protocols the native player may open, including the data-source, hook and IO
      // schemes used by the routes below.
      ffmpegPlayer.setOption(1, "protocol_whitelist", "cache,crypto,file,http,https,mgtvmediadatasource,imgohlsds,imgohttphook,imgotcphook,pipe,rtp,srtp,tcp,tls,udp,udplite,rtmp,data,imgoasync,mgtvjsource,mgtvcrypto,mgtvdrmcrypto,mgtvio");
      ffmpegPlayer.setOption(4, "no-time-adjust", timeAdjustType);
      if (maxBufferingTimeoutMs > 0L) {
        ffmpegPlayer.setOption(4, "max-buffering-timeout-time", maxBufferingTimeoutMs);
      }

      if (hlsSkipTsNum > 0) {
        ffmpegPlayer.setOption(1, "skip_ts_num", hlsSkipTsNum);
      }

      // Note the inversion: a stored true sends 0.
      if (bufferingTimeoutBeforeFrame) {
        ffmpegPlayer.setOption(4, "enable-timeout-before-frame", 0L);
      } else {
        ffmpegPlayer.setOption(4, "enable-timeout-before-frame", 1L);
      }

      if (bufferingTimeoutAfterFrame) {
        ffmpegPlayer.setOption(4, "enable-timeout-after-frame", 0L);
      } else {
        ffmpegPlayer.setOption(4, "enable-timeout-after-frame", 1L);
      }

      // HLS data-source protocol settings. Keep-alive and HTTP DNS are sent only when it is
      // enabled, and HTTP DNS needs both the enable flag and FREE_HTTP_DNS mode.
      if (imgoHlsDsEnabled) {
        ffmpegPlayer.setOption(4, "enable-imgohlsds-protocol", 1L);
        if (customProtocolDisabled) {
          ffmpegPlayer.setOption(4, "enable-handle-resolution-change", 1L);
        }

        if (keepAlive) {
          ffmpegPlayer.setOption(1, "keep-alive", 1L);
        } else {
          ffmpegPlayer.setOption(1, "keep-alive", 0L);
        }

        if (this.freeHttpDnsEnabled && this.dnsMode == DnsConfig.DnsMode.FREE_HTTP_DNS) {
          ffmpegPlayer.setOption(1, "ds_http_dns", 1L);
        } else {
          ffmpegPlayer.setOption(1, "ds_http_dns", 0L);
        }
      } else {
        ffmpegPlayer.setOption(4, "enable-imgohlsds-protocol", 0L);
      }

      if (hwSpeedMode) {
        ffmpegPlayer.setOption(4, "speed-play-mode", 1L);
      } else {
        ffmpegPlayer.setOption(4, "speed-play-mode", 0L);
      }

      if (accurateSeek) {
        ffmpegPlayer.setOption(4, "enable-accurate-seek", 1L);
      } else {
        ffmpegPlayer.setOption(4, "enable-accurate-seek", 0L);
      }

      ffmpegPlayer.setOption(4, "max-key-frame-interval", keyFrameInterval);

      // DNS options from setConfigInt: family type, lookup timeout, cache enable, cache timeout,
      // cache clear and async lookup.
      ffmpegPlayer.setOption(1, "addrinfo_type", dnsFamilyType);
      ffmpegPlayer.setOption(1, "addrinfo_timeout", addrinfoTimeout);
      ffmpegPlayer.setOption(1, "dns_cache_enable", dnsCacheEnable);
      ffmpegPlayer.setOption(1, "dns_cache_timeout", dnsCacheTimeout);
      ffmpegPlayer.setOption(1, "dns_cache_clear", dnsCacheClear);
      ffmpegPlayer.setOption(1, "dns_async_enable", dnsAsyncEnable);
      ffmpegPlayer.setOption(4, "start-on-prepared", startOnPrepared);

      if (avDecoderStartDisabled) {
        ffmpegPlayer.setOption(4, "play-on-started", 0L);
      } else {
        ffmpegPlayer.setOption(4, "play-on-started", 1L);
      }

      if (seekForceKeyFrame) {
        ffmpegPlayer.setOption(4, "enable-seek-keyframe", 1L);
      } else {
        ffmpegPlayer.setOption(4, "enable-seek-keyframe", 0L);
      }
      if (autoRotateEnabled) {
        ffmpegPlayer.setOption(4, "mediacodec-auto-rotate", 1L);
        ffmpegPlayer.setOption(4, "avfilter-auto-rotate", 1L);
      } else {
        ffmpegPlayer.setOption(4, "mediacodec-auto-rotate", 0L);
        ffmpegPlayer.setOption(4, "avfilter-auto-rotate", 0L);
      }

      ffmpegPlayer.setOption(4, "log_thread_name", logThreadName);
      // An empty or null flow flag is normalised to "" before it is sent.
      if (flowReportEnabled) {
        ffmpegPlayer.setOption(1, "enable_flow_report", 1L);
        if (StringUtil.isEmpty(flowTsFlag)) {
          flowTsFlag = "";
        }
        ffmpegPlayer.setOption(1, "flow_ts_flag", flowTsFlag);
      } else {
        ffmpegPlayer.setOption(1, "enable_flow_report", 0L);
      }

      if (forceHwMode) {
        ffmpegPlayer.setOption(4, "only_hw", 1L);
      } else {
        ffmpegPlayer.setOption(4, "only_hw", 0L);
      }

      if (muxingEnabled) {
        ffmpegPlayer.setOption(4, "enable_imgomuxing", 1L);
      } else {
        ffmpegPlayer.setOption(4, "enable_imgomuxing", 0L);
      }
      ffmpegPlayer.setOption(4, "enable-amc-keyframe-backup", keyFrameBackupMode);

      if (skipTsErrorEnabled) {
        ffmpegPlayer.setOption(4, "enable_skip_ts_error", 1L);
      } else {
        ffmpegPlayer.setOption(4, "enable_skip_ts_error", 0L);
      }

      // The network config replaces the value set by setConfigInt type 2019050602.
      ctxModifyErrEnabled = NetPlayConfig.isCtxModifyErrEnable();
      if (ctxModifyErrEnabled) {
        ffmpegPlayer.setOption(4, "enable_context_modify_error", 1L);
      } else {
        ffmpegPlayer.setOption(4, "enable_context_modify_error", 0L);
      }
      // Local m3u8 files use the stored MD5 check type and force no-time-adjust 1 over the stored
      // value; other sources send 0.
      if (UrlUtil.isLocal(dataSource) && UrlUtil.isM3u8(dataSource)) {
        ffmpegPlayer.setOption(1, "md5r_check_type", md5CheckType);
        ffmpegPlayer.setOption(4, "no-time-adjust", 1L);
      } else {
        ffmpegPlayer.setOption(1, "md5r_check_type", 0L);
      }

      // Flush check follows enable_mgtvmediacodec and replaces the value from setConfigInt type
      // 2019121101.
      if (mgtvMediaCodecEnabled) {
        codecFlushCheck = true;
        ffmpegPlayer.setOption(4, "enable_mgtvmediacodec", 1L);
      } else {
        codecFlushCheck = false;
        ffmpegPlayer.setOption(4, "enable_mgtvmediacodec", 0L);
      }
      // The wanosAudioEnabled effect turns on for AAC at definition "101" or for a "wanos" format,
      // each gated by its network switch. It is also forced on for OTT builds and audio-only
      // sources, unless multi-channel output is chosen below.
      boolean isCommonAac = NetPlayConfig.isAACExAudioEnable() && this.reportParams != null
          && "101".equalsIgnoreCase(this.reportParams.getDef()) && mediaPlayer != null && mediaPlayer.getDataSourceInfo() != null
          && "aac".equalsIgnoreCase(mediaPlayer.getDataSourceInfo().getAudioFormat());
      boolean isCommonWanos = NetPlayConfig.isWanosAudioInnerEnable() && mediaPlayer != null && mediaPlayer.getDataSourceInfo() != null
          && "wanos".equalsIgnoreCase(mediaPlayer.getDataSourceInfo().getAudioFormat());
      wanosAudioEnabled = isCommonAac || isCommonWanos;
      if (Constants.FOR_OTT) {
        wanosAudioEnabled = true;
      }
      if (isAudioMode()) {
        wanosAudioEnabled = true;
        DebugLog.i(this.getLogPrefix(), "------devlog--audio type--isAudioMode mEnableWanosAudio: " + wanosAudioEnabled);
      }

      int dataSourceAudioChannel = 0;
      String dataSourceAudioFormat = "";
      if (mediaPlayer != null && mediaPlayer.getDataSourceInfo() != null) {
        dataSourceAudioChannel = mediaPlayer.getDataSourceInfo().getAudioChannel();
        dataSourceAudioFormat = mediaPlayer.getDataSourceInfo().getAudioFormat();
      }
      DebugLog.i(this.getLogPrefix(), "enable_imgoWanosaudio: " + wanosAudioEnabled + ",mIsSpatializerEnable: " + NetPlayConfig.isSpatializerEnable() + "dataSource channel : " + dataSourceAudioChannel + "dataSource audioformat : " + dataSourceAudioFormat + ",WanosV2Enable: " + NetPlayConfig.getConfigWanosV2Enable() + ",WanosVersion: " + NetPlayConfig.getConfigWanosVersion());
      // Spatializer follows the network switch for definition "101" with a "wanos" format or 4 or
      // more channels; otherwise it keeps its previous value. Together with multi-channel enabled,
      // it sends enable_multi_channel and turns the wanos effect off.
      if (reportParams != null && "101".equalsIgnoreCase(reportParams.getDef()) && ("wanos".equalsIgnoreCase(dataSourceAudioFormat) || dataSourceAudioChannel >= 4)) {
        spatializerEnabled = NetPlayConfig.isSpatializerEnable();
      }
      if (spatializerEnabled && multiChannelEnabled) {
        ffmpegPlayer.setOption(4, "enable_multi_channel", 1L);
        wanosAudioEnabled = false;
      } else {
        ffmpegPlayer.setOption(4, "enable_multi_channel", 0L);
      }

      if (wanosAudioEnabled) {
        ffmpegPlayer.setOption(4, "enable_imgoWanosaudio", 1L);
        ffmpegPlayer.setOption(4, "enable_imgoWanosvir_v2", 1L);
        ffmpegPlayer.setOption(4, "enable_imgoWanosvir_ver", 2L);
      } else {
        ffmpegPlayer.setOption(4, "enable_imgoWanosaudio", 0L);
      }
      // Codec flush recreate follows whether the flush blacklist has entries, replacing the value
      // from setConfigInt type 2019121102.
      if (!MediaCodecHelp.sFlushCodecBlackList.isEmpty()) {
        DebugLog.i(TAG, "flush in blacklist EnableCodecFlushRecreate");
        codecFlushRecreate = true;
      } else {
        codecFlushRecreate = false;
      }

      if (codecFlushCheck) {
        ffmpegPlayer.setOption(4, "enable_mgtvcodec_flush_check", 1L);
      } else {
        ffmpegPlayer.setOption(4, "enable_mgtvcodec_flush_check", 0L);
      }
      if (codecFlushRecreate) {
        ffmpegPlayer.setOption(4, "enable_codec_flush_recreate", 1L);
      } else {
        ffmpegPlayer.setOption(4, "enable_codec_flush_recreate", 0L);
      }

      // Sources with the imgolivehook: prefix get live tuning: start on prepared and a 2-picture
      // queue. RTMP or FLV sources also drop packet buffering, and type 1 adds frame skipping with
      // a 25 fps cap.
      if (dataSource.startsWith("imgolivehook:")) {
        if (dataSource.indexOf("rtmp://") != -1 || dataSource.indexOf(".flv") != -1) {
          ffmpegPlayer.setOption(4, "packet-buffering", 0L);
        }
        ffmpegPlayer.setOption(4, "start-on-prepared", 1L);
        ffmpegPlayer.setOption(4, "video-pictq-size", 2L);
        if (playerType == 1) {
          ffmpegPlayer.setOption(2, "skip_frame", 8L);
          ffmpegPlayer.setOption(4, "max-fps", 25L);
        }
      }
      ffmpegPlayer.setOption(1, "live_start_index", liveStartIndex);
      // Low latency forces live mode, and playerMode stays 1 for later loads.
      if (liveLowLatency) {
        playerMode = 1;
        ffmpegPlayer.setOption(4, "enable-live-lowlantacy", 1L);
      }
      ffmpegPlayer.setOption(4, "enable-player-mode", playerMode);
      // Smooth mode sends resolution-change handling 2 when seeking on prepared, 3 for smooth seek
      // otherwise, and 1 without smooth seek.
      if (playerMode == 3) {
        if (smoothSeekEnabled) {
          ffmpegPlayer.setOption(4, "enable-handle-resolution-change", smoothSeekOnPrepared ? 2L : 3L);
        } else {
          ffmpegPlayer.setOption(4, "enable-handle-resolution-change", 1L);
        }
      }

      if (playerMode == 2) {
        ffmpegPlayer.setOption(4, "enable-handle-resolution-change", 1L);
        ffmpegPlayer.setOption(1, "loop_mode_enable", loopMode);
      }

      // accepted start times stay below one week in microseconds
      if (videoStartTimeUs >= 0L && videoStartTimeUs < 604800000000L) {
        // A valid start time is sent and raises the fast mode, 0 to 2 and 1 to 3.
        ffmpegPlayer.setOption(1, "video_start_time", videoStartTimeUs);
        if (fastModeType == 0) {
          fastModeType = 2;
        } else if (fastModeType == 1) {
          fastModeType = 3;
        }
      }
      ffmpegPlayer.setOption(1, "enable_mgtv_fast_mode", fastModeType);

      // drm_type is 0 without a session config, 2 for session DRM types "4", "5" and "6", and 1
      // for any other type. Type 2 also holds back playback start.
      int drmType = 0;
      if (drmSession != null && drmSession.getSessionConfig() != null) {
        if ("4".equalsIgnoreCase(drmSession.getSessionConfig().drmType)
            || "5".equalsIgnoreCase(drmSession.getSessionConfig().drmType)
            || "6".equalsIgnoreCase(drmSession.getSessionConfig().drmType)) {
          drmType = 2;
        } else {
          drmType = 1;
        }
      }
      DebugLog.i(this.getLogPrefix(), "set drm_type:" + drmType);

      ffmpegPlayer.setOption(1, "drm_type", (long) drmType);
      ffmpegPlayer.setOption(4, "drm_type", (long) drmType);
      if (drmType == 2) {
        ffmpegPlayer.setOption(4, "play-on-started", 0L);
      }

      // Sends the first DrmInfo's type string as drm_flag, or 0 without DRM info.
      if (drmInfoList != null && drmInfoList.size() > 0) {
        ffmpegPlayer.setOption(4, "drm_flag", drmInfoList.get(0).drmType);
      } else {
        ffmpegPlayer.setOption(4, "drm_flag", 0L);
      }
      // seekStartPos is sent after prepareStartPos, so when both are positive the seek position
      // wins.
      if (this.prepareStartPos > 0) {
        ffmpegPlayer.setOption(1, "prepare_start_pos", this.prepareStartPos);
        ffmpegPlayer.setOption(4, "prepare_start_pos", this.prepareStartPos);
        DebugLog.i(this.getLogPrefix(), "devlog prepare_start_pos:" + this.prepareStartPos + ",enable_mgtv_fast_mode:" + fastModeType);
      }
      if (this.seekStartPos > 0L) {
        ffmpegPlayer.setOption(1, "prepare_start_pos", this.seekStartPos);
        ffmpegPlayer.setOption(4, "seek-at-start", this.seekStartPos);
        DebugLog.i(this.getLogPrefix(), "devlog prepare_start_pos(seek):" + this.seekStartPos + ",enable_mgtv_fast_mode:" + fastModeType);
      }
      // Sends the full source url to the native side, prefixed with "mgtvio:" for caller IO
      // sources.
      if (!this.customProtocolDisabled || this.imgoHlsDsEnabled) {
        if (mgtvIoSource) {
          ffmpegPlayer.setOption(1, "imgoplayer-url", "mgtvio:" + dataSource);
        } else {
          ffmpegPlayer.setOption(1, "imgoplayer-url", dataSource);
        }
      }

      // Retried playbacks skip the key ts count check and are flagged is_retry;
      // keyframeSeekCheckDisabled turns the check off in every case.
      if (reportParams != null && "1".equalsIgnoreCase(reportParams.getIstry())) {
        ffmpegPlayer.setOption(4, "enable_check_key_ts_num", 0L);
        ffmpegPlayer.setOption(1, "is_retry", 1L);
      } else {
        ffmpegPlayer.setOption(4, "enable_check_key_ts_num", 1L);
        if (this.keyframeSeekCheckDisabled) {
          ffmpegPlayer.setOption(4, "enable_check_key_ts_num", 0L);
        }
      }

      if (keyframeSeekCheckDisabled) {
        ffmpegPlayer.setOption(4, "enable_check_key_ts_num", 0L);
      }

      if (seekOnCompleted) {
        ffmpegPlayer.setOption(4, "enable_completed_seekto", 1L);
      } else {
        ffmpegPlayer.setOption(4, "enable_completed_seekto", 0L);
      }

      if (swRenderEnabled) {
        // Software render mode is 3 with an NPU unless output goes to the imager, or whenever
        // out-buffer is configured; otherwise it is 2.
        ffmpegPlayer.setOption(4, "enable_mediacodec_sw", ((DeviceFeatures.isNpuSupported() && !NetPlayConfig.isCodecSWRenderOutputImager())
            || NetPlayConfig.isCodecSWRenderOutBuffer()) ? 3L : 2L);
      } else {
        ffmpegPlayer.setOption(4, "enable_mediacodec_sw", 0L);
      }

      if (swRenderMarkEnabled) {
        ffmpegPlayer.setOption(4, "enable_mediacodec_sw_mark", 1L);
      } else {
        ffmpegPlayer.setOption(4, "enable_mediacodec_sw_mark", 0L);
      }

      // A non-positive timeout leaves the native default.
      if (mediaCodecTimeoutMs > 0) {
        ffmpegPlayer.setOption(4, "mediacodec_timeout_ms", mediaCodecTimeoutMs);
      }

      ffmpegPlayer.setOption(1, "icy", 0L);
      // Log levels and crash path are re-sent on each load, matching what initPlayer set.
      ffmpegPlayer.setLogReport(PlayerConfig.use_report_level, PlayerConfig.use_log_level);
      ffmpegPlayer.setCrashRecordPath(PlayerConfig.Crash_Path);

      // Profiles recorded as unsupported by info 10002 and 10003 are switched off for MediaCodec
      // here.
      if (playerType == 2) {
        ffmpegPlayer.setOption(4, "mediacodec", 1L);
        if (!this.preferences.getBoolean("prekey_h264_support_high", true)) {
          DebugLog.i(this.getLogPrefix(), "------devlog----set mediacodec_avchigh to 0");
          ffmpegPlayer.setOption(4, "mediacodec_avchigh", 0L);
        }

        if (!this.preferences.getBoolean("prekey_h264_support_main", true)) {
          DebugLog.i(this.getLogPrefix(), "------devlog----set mediacodec_avcmain to 0");
          ffmpegPlayer.setOption(4, "mediacodec_avcmain", 0L);
        }

        if (!this.preferences.getBoolean("prekey_h264_support_base", true)) {
          DebugLog.i(this.getLogPrefix(), "------devlog----set mediacodec_avcbase to 0");
          ffmpegPlayer.setOption(4, "mediacodec_avcbase", 0L);
        }

        if (!this.preferences.getBoolean("prekey_h265_support", true)) {
          DebugLog.i(this.getLogPrefix(), "------devlog----set mediacodec_hevc to 0");
          ffmpegPlayer.setOption(4, "mediacodec_hevc", 0L);
        }
      } else {
        ffmpegPlayer.setOption(4, "mediacodec", 0L);
      }

      // Capacities were converted from kilobytes in setConfigInt; zero leaves the native defaults.
      if (backwardsBufferSize > 0) {
        ffmpegPlayer.setOption(1, "imgoasync-backwards-capacity", backwardsBufferSize);
      }

      if (forwardsBufferSize > 0) {
        ffmpegPlayer.setOption(1, "imgoasync-forwards-capacity", forwardsBufferSize);
      }

      // Runs last, so the native player refreshes its audio timestamp after the options change.
      this.maybeUpdateAudioTimestamp();
    }

    // "ImgoRtmpIMediaDataSource:" prefix (25 chars) marks an RTMP source
    if (dataSource.startsWith("ImgoRtmpIMediaDataSource:")) {
      // Applies to every engine type. The rest of the string after the prefix is loaded through
      // one reused RtmpDataSource on the normal route.
      if (null == this.rtmpDataSource) {
        this.rtmpDataSource = new RtmpDataSource();
      }
      setP2pType(0);
      this.rtmpDataSource.setUrl(dataSource.substring(25));
      this.p2pType = 0;
      this.player.setDataSource(this.rtmpDataSource);
      DebugLog.i(this.getLogPrefix(), "setDataSource RtmpIMediaDataSource");
      return;
    }

    MediaPlayerBase active = this.getActivePlayer();

    // Non-native engines take the url directly; a P2P-direct request is downgraded to normal and
    // reported as 3.
    if (!(active instanceof ImgoMediaPlayerLib)) {
      if (this.p2pType == 2) {
        this.p2pType = 0;
        if (this.reportParams != null) {
          this.reportParams.setP2ps(3);
        }
      }

      setOptionUrl(dataSource, videoSourceType);
      this.player.setDataSource(dataSource);
      DebugLog.i(this.getLogPrefix(), "setDataSource3 " + getProxyTypeName(this.p2pType) + " path:" + dataSource);
      return;
    }

    // Local files use a LocalFileDataSource when enabled for file: or absolute paths; caller IO
    // mode passes 1 as the second argument.
    if (this.localFileEnabled && (dataSource.startsWith("file:") || dataSource.startsWith("/"))) {
      LocalFileDataSource localDataSource = new LocalFileDataSource(dataSource, this.videoSourceType);
      this.mediaDataSource = localDataSource;
      if (this.mgtvIoSource) {
        ((ImgoMediaPlayerLib) active).setDataSource(localDataSource, 1);
        DebugLog.i(this.getLogPrefix(), "setDataSource MGTVDataSourceLocal io");
      } else {
        ((ImgoMediaPlayerLib) active).setDataSource(localDataSource);
        DebugLog.i(this.getLogPrefix(), "setDataSource MGTVDataSourceLocal");
      }
    } else if (this.p2pType == 3
        && this.playerDataSource instanceof MgtvByteBufferPlayerDataSource) {
      // Memory playback wraps the caller's buffer map, tagged "main", with the url option prefixed
      // "mgtvio:".
      MgtvByteBufferPlayerDataSource memoryDataSource = (MgtvByteBufferPlayerDataSource) this.playerDataSource;
      this.mediaDataSource = new ByteBufferDataSource(memoryDataSource.getBufferMap(), memoryDataSource.getPath());
      this.mediaDataSource.setLogTag("main");
      ffmpegPlayer.setOption(1, "imgoplayer-url", "mgtvio:" + dataSource);
      ((ImgoMediaPlayerLib) active).setDataSource(this.mediaDataSource, 1);
    } else if (this.p2pType != 2 || this.p2pTask == null || !UrlUtil.isM3u8(this.dataSourcePath)) {
      // Uses the plain url when the route is not P2P direct, there is no task, or the path is not
      // m3u8; a P2P request is downgraded and reported as 3.
      if (this.p2pType == 2) {
        this.p2pType = 0;
        if (this.reportParams != null) {
          this.reportParams.setP2ps(3);
        }
      }
      setOptionUrl(dataSource, videoSourceType);
      active.setDataSource(dataSource);
      DebugLog.i(this.getLogPrefix(), "setDataSource2 " + getProxyTypeName(this.p2pType) + " path:" + dataSource);
    } else if (!P2pMgr.isTaskExist(this.p2pTask)) {
      // A task no longer known to P2pMgr also falls back to the plain url.
      this.p2pType = 0;
      if (this.reportParams != null) {
        this.reportParams.setP2ps(3);
      }
      setOptionUrl(dataSource, videoSourceType);
      active.setDataSource(dataSource);
      DebugLog.i(this.getLogPrefix(), "setDataSource1 NORMAL path:" + dataSource);
    } else {
      // P2P direct builds a data source over the task for the m3u8 path, using the stored
      // timeouts, and sends CDN IP updates to the outer player.
      MGTVP2pDirectMediaDataSource.Config cfg = new MGTVP2pDirectMediaDataSource.Config()
          .setConnectTimeOutUs(NumericUtil.parseInt(this.connectTimeout))
          .setReciveDataTimeOutUs(NumericUtil.parseInt(this.dataTimeout));

      ffmpegPlayer.setOption(4, "video-source-type", videoSourceType);
      mediaDataSource = new MGTVP2pDirectMediaDataSource(this, this.dataSourcePath, videoSourceType, this.p2pTask.getImgoTask(), cfg);
      mediaDataSource.setLogTag("main");
      mediaDataSource.setInfoListener(new IMGTVMediaDataSource.IInfoListener() {
        @Override
        public void onSourceInfoUpdate(Object sourceInfo) {
          String cdnIp = P2pMgr.getCdnIpFromSourceInfo(sourceInfo);
          if (mediaPlayer != null) {
            DebugLog.d(getLogPrefix(), "setDataSource onSourceInfoUpdate cdnip:" + cdnIp);
            mediaPlayer.setLastIP(cdnIp);
          }
        }
      });
      ((ImgoMediaPlayerLib) active).setDataSource(this.mediaDataSource);
      DebugLog.i(this.getLogPrefix(), "setDataSource MGTVP2pDirectMediaDataSource");
    }
  }

  public void enableSmoothAccSeek(boolean enable) {
    MediaPlayerBase active = this.getActivePlayer();
    DebugLog.i(this.getLogPrefix(), "enableSmoothAccSeek :" + enable);
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).enableSmoothAccSeek(enable);
    }
  }

  public boolean isLoopSourceSwitching() {
    return this.loopSourceSwitching;
  }

  /**
   * Returns 0 when the active engine is not the native player.
   */
  public long getBitRate() {
    MediaPlayerBase active = this.getActivePlayer();
    return active instanceof ImgoMediaPlayerLib ? ((ImgoMediaPlayerLib) active).getBitRate() : 0L;
  }

  public void setDrmLicensePrepared(int state) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).setDrmLicensePrepared(state);
    }
  }

  public void startRecordVideo(String path) throws IOException, IllegalArgumentException, IllegalStateException {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).startRecordVideo(path);
    }
  }

  public void setMultiChannelEnabled(boolean enabled) {
    this.multiChannelEnabled = enabled;
  }

  public final boolean isMaskDrm() {
    return this.drmSession instanceof MaskDrmSession;
  }

  @Override
  public void finalize() throws Throwable {
    // Clears state and closes any internal DRM session when the object is collected; the engine is
    // not released here.
    super.finalize();
    this.resetState();
  }

  public int getBufferedPercentage() {
    return this.player.getBufferedPercentage();
  }

  public void setFastModeType(int type) {
    this.fastModeType = type;
  }

  /**
   * Does nothing.
   */
  public void setReservedFlag(boolean enable) {}

  public boolean isMediaCodecSWRender() {
    return this.player.isMediaCodecSWRender();
  }

  public long getBufferedPositionMs() {
    return this.player.getBufferedPositionMs();
  }

  public void setPlaybackStep(int step) {
    DebugLog.i(this.getLogPrefix(), "setPlaybackStep:" + step);
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).setPlaybackStep(step);
    }
  }

  public void setNetBroken(boolean broken) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).setNETIsBroken(broken);
    }
  }

  public boolean isActiveLibPlayer() {
    return isLibPlayer(this.getActivePlayer());
  }

  public int getBufferingPercent() {
    return this.player.getBufferingPercent();
  }

  /**
   * Stores the route and reports its mapped code, so 1 reports 2.
   */
  public void setP2pType(int p2pType) {
    this.p2pType = p2pType;
    ReportParams params = this.reportParams;
    if (params != null) {
      params.setP2ps(mapP2pType(p2pType));
    }
  }

  public void setScreenOnWhilePlaying(boolean screenOn) {
    this.player.setScreenOnWhilePlaying(screenOn);
  }

  public boolean isOppoFunc2Enabled() {
    return this.oppoFunc2Enabled;
  }

  /**
   * For the native player, returns its speed cast to int; otherwise returns the stored
   * downloadSpeed.
   */
  public int getTcpDownloadSpeed() {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return (int) ((ImgoMediaPlayerLib) active).getTcpDownloadSpeed();
    }
    return this.downloadSpeed;
  }

  /**
   * Non-positive intervals are ignored.
   */
  public void setVideoFrameClockNotify(int intervalMs) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib && intervalMs > 0) {
      ((ImgoMediaPlayerLib) active).setVideoFrameTimeMsClockNotify(intervalMs);
    }
  }

  public void setAudioEffectEnable(boolean enable) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).setWanosAudioEffectEnable(enable);
    }
  }

  public boolean isOppoFunc1Enabled() {
    return this.oppoFunc1Enabled;
  }

  public MediaPlayerBase getPlayer() {
    return this.player;
  }

  public void setAudioEffectChoice(int sceneChoice) {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).setWanosAudioEffectChoice(sceneChoice);
    }
  }

  public boolean isPlaying() {
    return this.player.isPlaying();
  }

  public String getAudioDecoderName() {
    return this.audioDecoderName;
  }

  public boolean isFirstFrameRendered() {
    return this.firstFrameRendered;
  }

  public String getDrmMethodName() {
    return this.drmMethodName;
  }

  public boolean isKeyFrameBackupEnabled() {
    return this.keyFrameBackupMode > 0;
  }

  public String getHlsSegSizeInfo() {
    return this.hlsSegSizeInfo;
  }

  /**
   * Needs a known video size. The render view overrides the native player's own answer: a texture
   * view supports snapshots, and a surface view depends on SurfaceViewUtil.
   */
  public boolean isSnapshotSupported() {
    boolean supported = false;
    if (videoWidth > 0 && videoHeight > 0) {
      MediaPlayerBase current = this.player;
      if (current instanceof ImgoMediaPlayerLib) {
        supported = ((ImgoMediaPlayerLib) current).isSupportedSnapshot();
      }
      IMgtvRenderView.ISurfaceHolder holder = this.renderHolder;
      if (holder != null) {
        IMgtvRenderView renderView = holder.getRenderView();
        if (renderView instanceof TextureRenderView) {
          supported = true;
        }
        if (renderView instanceof SurfaceRenderView) {
          supported = SurfaceViewUtil.isSnapshotSupport();
        }
      }
    }
    return supported;
  }

  public int getCurrentPosition() {
    return (int) this.player.getCurrentPosition();
  }

  public boolean isSystemPlayerType() {
    return this.playerType == 0;
  }

  public String getVideoDecoderName() {
    return this.videoDecoderName;
  }

  public boolean isVideoRecording() {
    MediaPlayerBase active = this.getActivePlayer();
    return active instanceof ImgoMediaPlayerLib ? ((ImgoMediaPlayerLib) active).isVideoRecording() : false;
  }

  public void maybeUpdateAudioTimestamp() {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      ((ImgoMediaPlayerLib) active).maybeUpdateAudioTimestamp();
    }
  }

  public IDrmSession getDrmSession() {
    return this.drmSession;
  }

  public void pause() throws IllegalStateException {
    this.player.pause();
  }

  public int getDuration() {
    return (int) this.player.getDuration();
  }

  /**
   * Does nothing when loading is already paused or the active engine is not the native player; the
   * flag changes only after the native call.
   */
  public void pauseLoadData() {
    if (!this.dataLoading) {
      return;
    }

    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      DebugLog.i(this.getLogPrefix(), "call native pauseLoadData");
      ((ImgoMediaPlayerLib) active).pauseLoadData(true);
      this.dataLoading = false;
    }
  }

  /**
   * Returns -1 when the active engine is not the native player.
   */
  public float getFileStartTime() {
    MediaPlayerBase active = this.getActivePlayer();
    if (active instanceof ImgoMediaPlayerLib) {
      return ((ImgoMediaPlayerLib) active).getFileStartTime();
    }
    return -1.0F;
  }

  /**
   * Refuses to prepare DRM scheme 20 sources when the DRM library is not loaded, reporting 400802
   * with 400299 through errorHandler.
   */
  public void prepareAsync() throws IllegalStateException {
    List<MgtvDrmParams.DrmInfo> infos = this.drmInfoList;
    // DRM scheme 20 needs the separately loaded DRM library
    if (infos != null && infos.size() > 0 && String.valueOf(20).equals(this.drmInfoList.get(0).drmType)
        && !ImgoLibLoader.getInstance().isMgtvDrmLibLoaded()) {
      MediaPlayerBase.OnErrorListener handler = errorHandler;
      if (handler != null) {
        handler.onError(player, 400802, 400299);
      }
      return;
    }
    this.player.prepareAsync();
  }

  public int getPlayerType() {
    return this.playerType;
  }

  /**
   * State is cleared first, so an internal DRM session and the data source are released before the
   * engine.
   */
  public void release() {
    this.resetState();
    this.player.release();
  }

  public String getLastSegInfoErrFileName() {
    return this.lastSegInfoErrFileName;
  }

  /**
   * The field is cleared after release, so a second call does nothing.
   */
  public final void releaseDataSource() {
    IMGTVMediaDataSource source = this.mediaDataSource;
    if (source != null) {
      source.release();
      this.mediaDataSource = null;
    }
  }

  /**
   * For example, logPrefix "main" gives "[main][h]".
   */
  public final String getLogPrefix() {
    return "[" + this.logPrefix + "][h]";
  }

  public final void resetSwitchState() {
    this.switchType = 0;
    this.switchP2pTask = null;
  }

  public IMGTVMediaDataSource getMediaDataSource() {
    return this.mediaDataSource;
  }

  /**
   * Clears source and per-load state and resets the engine. Returns false only when the engine
   * reset throws and an error listener exists; that listener gets 7000006 with extra 11 for out of
   * memory, or 12 otherwise.
   */
  public boolean reset() {
    pendingSeekMs = 0;
    resetState();
    MgtvPlayerListener.OnErrorListener listener;
    int extra;
    try {
      resetPlayback();
      return true;
    } catch (OutOfMemoryError e) {
      if (errorListener == null) {
        return true;
      }
      listener = errorListener;
      extra = 11;
    } catch (Throwable e) {
      if (errorListener == null) {
        return true;
      }
      listener = errorListener;
      extra = 12;
    }
    listener.onError(7000006, extra);
    return false;
  }

  public IP2pTask getP2pTask() {
    return this.p2pTask;
  }

  /**
   * Clears per-source flags and positions and closes an internal DRM session; a session supplied
   * by the caller is kept.
   */
  public final void resetState() {
    memoryPlay = false;
    loopAbEnabled = false;
    firstFrameRendered = false;
    segmentCounter = 0;
    liveInVodCompleted = false;
    prepareStartPos = 0;
    seekStartPos = 0L;
    videoStartTimeSec = -1.0F;
    videoStartTimeUs = -1L;
    segInfoError = false;
    lastSegInfoErrFileName = null;
    IDrmSession session = this.drmSession;
    if (session != null && session.isInnerSession()) {
      this.drmSession.close();
      this.drmSession = null;
    }
    resetSourceState();
  }

  public long getDnsTimeMs() {
    return this.dnsTimeMs;
  }

  /**
   * Drops source references and P2P tasks, releases the data source and re-arms the DNS abort
   * warning.
   */
  public final void resetSourceState() {
    videoSourceType = -1;
    p2pTask = null;
    sourceUrl = null;
    dataSourcePath = null;
    p2pProxyPath = null;
    switchP2pTask = null;
    dataLoading = true;
    playerDataSource = null;
    resetSwitchState();
    releaseDataSource();
    dnsAbortWarned = false;
  }
}
