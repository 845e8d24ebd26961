// Stand-in for the native Imgo player (libImgoMediaPlayer.so / ffmpeg core), which the app does not ship: playback goes to android.media.MediaPlayer, native-only features answer "unsupported"; only what this app calls.
package com.rallerel.media.player.libnative;

import android.content.Context;
import android.media.MediaCrypto;
import android.media.MediaDataSource;
import android.os.Bundle;

import com.rallerel.media.player.MediaInfo;
import com.rallerel.media.player.SystemMediaPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ImgoMediaPlayerLib extends SystemMediaPlayer {
    private final Map<String, Object> options = new HashMap<>();
    private final Map<Integer, Long> properties = new HashMap<>();
    private String crashRecordPath;

    public ImgoMediaPlayerLib(Context context, Bundle extras) {
        super(context, null, extras);
    }

    public static int getTinkerNumber() {
        return 0;
    }

    public static String getDlopenStatus() {
        return "y";
    }

    /** category 1 format, 2 codec, 4 player */
    public void setOption(int category, String name, String value) { options.put(category + ":" + name, value); }
    public void setOption(int category, String name, long value) { options.put(category + ":" + name, value); }
    public void setOption(int category, String name, int value) { options.put(category + ":" + name, (long) value); }
    public void setLogReport(int reportLevel, int logLevel) { }
    public void setCrashRecordPath(String path) { crashRecordPath = path; }
    public void setPropertyLong(int id, long value) { properties.put(id, value); }

    public long getPropertyLong(int id, long def) {
        Long v = properties.get(id);
        return v == null ? def : v;
    }

    public float getPropertyFloat(int id, float def) { return def; }

    /** 数据源对象经 android.media.MediaDataSource 交给系统播放器 */
    @Override
    public void setDataSource(IMediaDataSource source) {
        impl.mMediaPlayer.setDataSource(new MediaDataSource() {
            @Override
            public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
                return source.readAt(position, buffer, offset, size);
            }

            @Override
            public long getSize() throws IOException {
                return source.getSize();
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        });
    }

    public void setDataSource(IMediaDataSource source, int ioMode) { setDataSource(source); }

    public int loopSwitchVideoSource(IMGTVMediaDataSource source, String url, int key, int errorCode, int mode) {
        return loopSwitchVideoSource(url, key, errorCode, mode);
    }

    public void switchVideoSource(IMGTVMediaDataSource source, String url, int key, int flag, int mode) throws IOException {
        switchVideoSource(url, key, flag, mode);
    }

    public void seekTo(long msec, int accurate) { seekTo(msec); }
    public void pauseLoadData(boolean pause) { }
    public void setNETIsBroken(boolean broken) { }
    public void setPlaybackStep(int step) { }
    public void setLoopSeekPlay(boolean enable, int pos) { }
    public void setLoopABPlay(boolean enable, long a, long b) { }
    public void enableFramePTSNotify(boolean enable) { }
    public void enableOppoFunc(int func, boolean enable) { }
    public void enableP2PSmoothFailMode(boolean enable) { }
    public void enableSmoothAccSeek(boolean enable) { }
    public void setVideoFrameTimeClockNotify(long start, long end) { }
    public void setVideoFrameTimeMsClockNotify(int ms) { }
    public int setKeyFrameInfoFileBuf(byte[] buf) { return -1; }
    public void setDrmLicensePrepared(MediaCrypto crypto) { }
    public void setDrmLicensePrepared(int state) { }
    public void setFrameImageAtTime(String path, long start, long end, int width, int height, int count) { }
    public void setWanosAudioEffectEnable(boolean enable) { }
    public void setWanosAudioEffectChoice(int choice) { }
    public int setWanosAudioEffectConfig(byte[] config) { return -1; }
    public int getWanosAudioEffectChoice() { return 0; }
    public void maybeUpdateAudioTimestamp() { }
    public MediaInfo getMediaInfo() { return new MediaInfo(); }
    public float getVideoDecodeFramesPerSecond() { return 0f; }
    public float getVideoOutputFramesPerSecond() { return 0f; }
    public long getAVCachedBytes() { return 0L; }
    public long getAVCachedTimeMs() { return 0L; }
    public float getAVDiff() { return 0f; }
    public long getBitRate() { return 0L; }
    public float getFileStartTime() { return 0f; }
    public long getTcpDownloadSpeed() { return 0L; }
    public boolean isSupportedSnapshot() { return false; }
    /** 原生截图不可用，返回 0 */
    public int getPicture32(int width, int height, int[] pixels) { return 0; }
    public void startRecordVideo(String path) throws IOException { throw new IOException("record unsupported"); }
    public void stopRecordVideo() { }
    public boolean isVideoRecording() { return false; }
    public void nativeCrashTest(int type) { }
}
