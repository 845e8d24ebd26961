/*
 * Creates one render view at construction, a SurfaceRenderView for render 0 and a
 * TextureRenderView otherwise, and forwards sizing, aspect, rotation and callback calls to it.
 * bind and release attach and detach that view in a parent. Filter requests are answered through
 * the filter listener without changing the view.
 */
package com.rallerel.media.player;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallerel.media.player.filter.FilterEvents;
import com.rallerel.media.player.render.SurfaceRenderView;
import com.rallerel.media.player.render.TextureRenderView;

/**
 * 选择并持有渲染视图：render 0 SurfaceView，其余 TextureView。滤镜与 OpenGL 不可用时按普通渲染
 */
public class MgtvRenderView {
    private final IMgtvRenderView renderView;
    private final int renderType;
    private final FilterEvents.FilterInfoListener filterListener;

    public MgtvRenderView(Context context, int render, boolean enableOpengl, MgtvPlayerListener.OnWarningListener warningListener,
                          FilterEvents.FilterInfoListener filterListener) {
        // Any render value other than 0 becomes 1, so 2 or -1 both pick TextureRenderView and
        // getRenderViewType only ever returns 0 or 1.
        this.renderType = render == 0 ? 0 : 1;
        this.renderView = renderType == 0 ? new SurfaceRenderView(context) : new TextureRenderView(context);
        this.filterListener = filterListener;
    }

    public IMgtvRenderView getRenderView() { return renderView; }
    public View getView() { return renderView.getView(); }
    public int getRenderViewType() { return renderType; }
    public boolean shouldWaitForResize() { return renderView.shouldWaitForResize(); }
    public void setVideoSize(int w, int h) { renderView.setVideoSize(w, h); }
    public void setVideoSampleAspectRatio(int num, int den) { renderView.setVideoSampleAspectRatio(num, den); }
    public void setVideoRotation(int degree) { renderView.setVideoRotation(degree); }
    public void setAspectRatio(int aspectRatio) { renderView.setAspectRatio(aspectRatio); }
    public void addRenderCallback(IMgtvRenderView.IRenderCallback cb) { renderView.addRenderCallback(cb); }
    public void removeRenderCallback(IMgtvRenderView.IRenderCallback cb) { renderView.removeRenderCallback(cb); }

    /** 加入父视图，居中 */
    public void bind(ViewGroup parent) {
        View v = getView();
        // Index 0 places the view beneath every child the parent already has, and WRAP_CONTENT
        // with CENTER lets the render view's own measuring set its size.
        parent.addView(v, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void release() {
        View v = getView();
        // Removes the view only when a ViewGroup parent holds it, so a second call finds no parent
        // and does nothing.
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }

    /** 0 普通，1/2 锐化滤镜（不支持，回报普通） */
    public void setRenderFilter(int filter) {
        // Reports onInfo(1, 0, null) for every filter value; without a listener the call has no
        // effect.
        if (filterListener != null) filterListener.onInfo(1, 0, null);
    }

    public void setDisplayFloatRect(IMgtvRenderView.FloatRect rect) { }
    public void setAntiShake(boolean antiShake) { }
    public void setIsInScaleAnim(boolean inScaleAnim) { }
}
