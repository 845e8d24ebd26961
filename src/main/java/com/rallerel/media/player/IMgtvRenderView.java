/*
 * Connects a render view to the player in both directions. The view reports its surface's life
 * through IRenderCallback, passing ISurfaceHolder objects that a player binds to. The player in
 * turn pushes video size, sample aspect ratio, rotation and aspect settings into the view.
 */
package com.rallerel.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

/**
 * 视频渲染视图（SurfaceView / TextureView）
 */
public interface IMgtvRenderView {
    View getView();

    /** 尺寸由 onMeasure 按视频比例计算，无需等待布局 */
    boolean shouldWaitForResize();

    void setVideoSize(int width, int height);

    void setVideoSampleAspectRatio(int sarNum, int sarDen);

    void setVideoRotation(int degree);

    void setAspectRatio(int aspectRatio);

    void addRenderCallback(IRenderCallback callback);

    void removeRenderCallback(IRenderCallback callback);

    /** 渲染面的生命周期回调 */
    interface IRenderCallback {
        void onSurfaceCreated(ISurfaceHolder holder, int width, int height);

        void onSurfaceChanged(ISurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(ISurfaceHolder holder, boolean cacheSurface);
    }

    /** 一个可交给播放器的渲染面 */
    interface ISurfaceHolder {
        void bindToMediaPlayer(ImgoMediaPlayer mp);

        void bindToMediaPlayer(ImgoMediaPlayer mp, int key);

        IMgtvRenderView getRenderView();

        SurfaceHolder getSurfaceHolder();

        Surface openSurface();

        void releaseSurface();
    }

    /** 画面在视图中的显示区域（0..1 比例） */
    class FloatRect {
        public float left;
        public float top;
        /**
         * The defaults 0, 0, 1, 1 cover the whole view; left 0.25 and right 0.75 would keep the
         * middle half.
         */
        public float right = 1f;
        public float bottom = 1f;
    }
}
