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

    public MgtvMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public int getStartPosMs() {
        return mStartPosMsValue;
    }

    @Override
    public void setStartPosMs(int startPosMs) {
        mStartPosMsValue = startPosMs;
        super.setStartPosMs(startPosMs);
    }

    private int mStartPosMsValue;

    /** 播放内存中的数据源 */
    public void setVideoDataSource(MgtvPlayerDataSource dataSource) {
        mDataSource = dataSource;
        setVideoPath(dataSource.getPath());
    }
}
