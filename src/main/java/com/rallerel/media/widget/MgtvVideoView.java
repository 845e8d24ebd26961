/*
 * Concrete playback view on top of MgtvSuperVideoView that adds direct player controls: stop,
 * volume, background mode, network-broken flag, key-frame data and MediaCodec software output.
 * Most setters store the value on the view first and then forward it only when a player exists.
 * setNETIsBroken and setKeyInfoData forward only, so a call made with no player has no lasting
 * effect.
 */
package com.rallerel.media.widget;

import android.content.Context;

import com.rallerel.media.player.MgtvMediaPlayer;
import com.rallerel.media.player.MgtvPlayerDataSource;

/**
 * 应用使用的播放视图
 */
public class MgtvVideoView extends MgtvSuperVideoView {
    public MgtvVideoView(Context context) {
        super(context);
    }

    public MgtvVideoView(Context context, int renderType, boolean enableTexture) {
        super(context, renderType, enableTexture);
    }

    public void stop() {
        if (mMediaPlayer != null) mMediaPlayer.stop();
    }

    public void setVolume(float left, float right) {
        mLeftVolume = left;
        mRightVolume = right;
        if (mMediaPlayer != null) mMediaPlayer.setVolume(left, right);
    }

    public MgtvMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public int getStartPosMs() {
        return mStartPosMsValue;
    }

    @Override
    public void setStartPosMs(int startPosMs) {
        // Kept locally so getStartPosMs can return it; the superclass then handles it as well.
        mStartPosMsValue = startPosMs;
        super.setStartPosMs(startPosMs);
    }

    private int mStartPosMsValue;

    /** 播放内存中的数据源 */
    public void setVideoDataSource(MgtvPlayerDataSource dataSource) {
        // mDataSource is set before setVideoPath is called. The path comes from the data source
        // itself, so a null dataSource throws NullPointerException here.
        mDataSource = dataSource;
        setVideoPath(dataSource.getPath());
    }

    /** 网络断开时通知内核，避免无效重试 */
    public void setNETIsBroken(boolean broken) {
        if (mMediaPlayer != null) mMediaPlayer.getImgoMediaPlayer().setNetBroken(broken);
    }

    /** 关键帧索引数据（vid/def 标识所属片源） */
    public void setKeyInfoData(byte[] data, int vid, int def) {
        // The data is dropped when no player exists or when mKeyInfoSetEnable is false.
        if (mMediaPlayer != null && mKeyInfoSetEnable) mMediaPlayer.getImgoMediaPlayer().setKeyFrameInfo(data);
    }

    /** 进入/离开后台：后台时只放声音 */
    public void setBackground(boolean background) {
        mBackPlayEnable = background;
        if (mMediaPlayer != null) mMediaPlayer.setBackground(background);
    }

    /** MediaCodec 软渲染输出 */
    public void enableMediaCodecSW(boolean enable) {
        mEnableMediaCodecSW = enable;
        // The flag is stored first and then sent to the player as a config value, 1 to enable and
        // 0 to disable.
        if (mMediaPlayer != null) mMediaPlayer.setConfig(2020072001, enable ? 1 : 0);
    }

    private boolean mEnableMediaCodecSW;
}
