/*
 * Computes a view's measured size from the video size, rotation and aspect mode, which the setters
 * store. doMeasure reads them when called from onMeasure, and the result is read back through the
 * two getters.
 */
package com.rallerel.media.player.view;

import android.view.View;

/**
 * 按视频尺寸与画面比例模式计算视图尺寸。
 * 模式：0 等比适应，1 等比铺满（裁剪），2 原始大小，3 拉伸填满，4 16:9，5 4:3
 */
public class AspectRatioMeasurer {
    private final View view;
    private int videoWidth;
    private int videoHeight;
    private int rotation;
    private int aspectRatio;
    private int measuredWidth;
    private int measuredHeight;

    public AspectRatioMeasurer(View view) {
        this.view = view;
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setVideoRotation(int degrees) {
        rotation = degrees;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int vw = videoWidth, vh = videoHeight;
        // A rotation of 90 or 270 swaps the video dimensions, so a 1920x1080 video rotated 90 is
        // fitted as 1080x1920. Other angles are used unchanged.
        if (rotation == 90 || rotation == 270) {
            int t = vw; vw = vh; vh = t;
        }
        int w = View.MeasureSpec.getSize(widthMeasureSpec);
        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        // An unknown video size falls back to getDefaultSize. Mode 3 then overrides both sides
        // with the full available size.
        if (vw <= 0 || vh <= 0 || aspectRatio == 3) {
            measuredWidth = View.getDefaultSize(vw, widthMeasureSpec);
            measuredHeight = View.getDefaultSize(vh, heightMeasureSpec);
            if (aspectRatio == 3) { measuredWidth = w; measuredHeight = h; }
            return;
        }
        if (aspectRatio == 2) {
            // Each side is capped separately. A 1920x1080 video in a 1280x720 box gives 1280x720,
            // while 640x360 stays 640x360.
            measuredWidth = Math.min(vw, w);
            measuredHeight = Math.min(vh, h);
            return;
        }
        // Modes 4 and 5 impose a fixed ratio; every other mode uses the video's own ratio.
        float ratio = aspectRatio == 4 ? 16f / 9f : aspectRatio == 5 ? 4f / 3f : (float) vw / vh;
        boolean wider = ratio > (float) w / h;
        // Mode 1 fills the box and overflows on the other side, while the other modes fit inside
        // it. For a 1000x1000 box and a 1920x1080 video, the ratio 1.78 exceeds 1.0: mode 0 gives
        // 1000x563 and mode 1 gives 1778x1000.
        if (aspectRatio == 1 ? !wider : wider) {
            measuredWidth = w;
            measuredHeight = Math.round(w / ratio);
        } else {
            measuredHeight = h;
            measuredWidth = Math.round(h * ratio);
        }
    }
}
