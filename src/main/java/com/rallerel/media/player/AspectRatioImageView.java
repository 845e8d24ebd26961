/*
 * Image view that takes its measured size from an AspectRatioMeasurer fed with the video size,
 * aspect ratio mode and rotation, calling for a new layout when the size or ratio changes.
 */
package com.rallerel.media.player;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;

import com.rallerel.media.player.view.AspectRatioMeasurer;

/**
 * 按视频尺寸、显示比例和旋转角度测量自身尺寸的图片视图
 */
public class AspectRatioImageView extends AppCompatImageView {
    public AspectRatioMeasurer measurer;

    public AspectRatioImageView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Zero or negative sizes are ignored, so the measurer keeps its last valid size.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            measurer.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    public final void init(Context context) {
        measurer = new AspectRatioMeasurer(this);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size comes entirely from the measurer; the view's own measuring is never
        // used.
        measurer.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    public void setAspectRatio(int aspectRatio) {
        measurer.setAspectRatio(aspectRatio);
        requestLayout();
    }

    /**
     * The rotation goes both to the measurer and to the view's drawn rotation via setRotation.
     */
    public void setVideoRotation(int rotationDegrees) {
        measurer.setVideoRotation(rotationDegrees);
        setRotation(rotationDegrees);
    }
}
