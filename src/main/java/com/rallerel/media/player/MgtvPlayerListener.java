/*
 * Collects the callback interfaces that report player events, from preparation and buffering to
 * source switches, recording, network handling and frame clocks. It also holds FrameClock, a plain
 * record of frame timing fields. Each interface is nested on its own, so a caller implements only
 * the ones it registers, and most pass raw integer codes rather than typed values.
 */
package com.rallerel.media.player;

import android.os.Bundle;

/**
 * MgtvMediaPlayer 对外的回调接口
 */
public class MgtvPlayerListener {
    public interface OnPreparedListener {
        void onPrepared();
    }

    /**
     * MgtvMediaPlayer.start fires this after the engine's start returns; startAVDecoder starts the
     * engine without firing it.
     */
    public interface OnStartListener {
        void onStart();
    }

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnCompletionListener {
        void onCompletion(int what, int extra);
    }

    public interface OnErrorListener {
        boolean onError(int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(int what, int extra);
    }

    public interface OnInfoStringListener {
        boolean onInfo(int what, String info);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(int percent);
    }

    public interface OnBufferingTimeoutListener {
        boolean onBufferingTimeout(int what, int extra);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(int time, int errorCode);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    public interface OnSwitchSourceListener {
        void onSwitchSourceComplete(String url, int type, int time);

        void onSwitchSourceFailed(String url, int type, int errorCode);

        void onSwitchSourceInfo(String url, int type, int time);
    }

    public interface OnRecordVideoListener {
        void onRecordVideoErr(int what, int extra);

        void onRecordVideoInfo(int what, int extra);
    }

    public interface OnGetFrameImageListener {
        void onGetFrameImageStatus(int what, int extra);

        void onGetFrameImageInfo(int what, int extra, String info);
    }

    public interface OnPlayerEventListener {
        void onInfo(int type, int arg1);
    }

    public interface OnSourceNetHandledListener {
        void onSourceNetEvent(int what, Bundle bundle);

        boolean onSourceNetCtrl(int what, Bundle bundle);
    }

    public interface OnSourceFlowHandledListener {
        void onSourceFlowInfoEvent(int what, Bundle bundle);
    }

    public interface OnWarningListener {
        void onWarning(int type, String url, String msg, Object obj);

        void onTsSkip(String url, int ts, int msg);
    }

    /**
     * Both callbacks run on whichever thread called MgtvMediaPlayer.pauseLoadData or
     * resumeLoadData, bracketing the engine call from outside.
     */
    public interface OnLoadDataListener {
        void onAfterLoadDataPaused();

        void onBeforeLoadDataResume();
    }

    public interface OnSpatializerInfoListener {
        void onSpatializerStateChanged(boolean enabled);

        void onSpatializerEnabledChanged(boolean enabled);
    }

    public interface OnAVPlayListener {
        void onAVPauseOrPlay(boolean paused);
    }

    public interface OnFrameListener {
        void onVFrameClockCome(FrameClock clock);
    }

    /**
     * 视频帧时钟信息，clock_type 决定哪些字段有效（-1 为未解析）
     */
    public static class FrameClock {
        /**
         * -1 marks every field as not yet parsed; checkValid treats any negative value as missing,
         * so a real negative timestamp would also read as invalid.
         */
        public int clock_type = -1;
        public long tTimeMs = -1;
        public long ptsMs = -1;
        public long cTimeMs = -1;
        public long pkt_pts = -1;
        public long vframe_time = -1;
        public long startPts = -1;
        public long endPts = -1;
        public long seekSerial = -1;

        /**
         * Checks the fields required by the given type, not by the clock_type field, so pass
         * clock_type to test a frame against its own kind. For example, type 1 with tTimeMs 120,
         * ptsMs 100 and cTimeMs -1 returns false, and an unlisted type such as 7 always returns
         * false.
         */
        public boolean checkValid(int type) {
            switch (type) {
                case 1: return tTimeMs >= 0 && ptsMs >= 0 && cTimeMs >= 0;
                // Types 0 and 6 share one rule, as do 2, 4 and 5 on the next line, and every
                // listed type needs pkt_pts.
                case 0: case 6: return pkt_pts >= 0 && vframe_time >= 0;
                case 2: case 4: case 5: return pkt_pts >= 0 && startPts >= 0 && endPts >= 0;
                case 3: return pkt_pts >= 0 && vframe_time >= 0 && seekSerial >= 0;
                default: return false;
            }
        }
    }
}
