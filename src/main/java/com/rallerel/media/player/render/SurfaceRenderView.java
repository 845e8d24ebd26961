/*
 * Renders video through a SurfaceView. Sizing is delegated to AspectRatioMeasurer, and
 * SurfaceHolder lifecycle events are relayed to the registered render callbacks. The fields
 * created, width and height cache the surface state, so a callback added after the surface exists
 * still gets onSurfaceCreated at once. Callbacks receive the inner Holder, which binds a player by
 * passing it this view's SurfaceHolder rather than a Surface.
 */
package com.rallerel.media.player.render;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.rallerel.media.player.IMgtvRenderView;
import com.rallerel.media.player.ImgoMediaPlayer;
import com.rallerel.media.player.view.AspectRatioMeasurer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SurfaceView 渲染
 */
public class SurfaceRenderView extends SurfaceView implements IMgtvRenderView, SurfaceHolder.Callback {
    /**
     * Measures on behalf of this view. The video size, rotation and aspect mode set below are only
     * read when onMeasure runs.
     */
    private final AspectRatioMeasurer measurer = new AspectRatioMeasurer(this);
    /**
     * The copy-on-write list lets callbacks be added or removed while a dispatch loop is
     * iterating, without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<IRenderCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Holder holder = new Holder();
    /**
     * True between surfaceCreated and surfaceDestroyed. addRenderCallback reads it to decide
     * whether to replay creation.
     */
    private boolean created;
    private int format;
    /**
     * Last size reported by surfaceChanged. It is 0 before the first change and keeps its old
     * value across a destroy and re-create.
     */
    private int width;
    private int height;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override public View getView() { return this; }
    @Override public boolean shouldWaitForResize() { return false; }

    @Override
    public void setVideoSize(int w, int h) {
        measurer.setVideoSize(w, h);
        // setFixedSize makes the surface buffer match the video size, independently of the size
        // the view is measured at.
        getHolder().setFixedSize(w, h);
        requestLayout();
    }

    /**
     * The sample aspect ratio is not stored or passed to the measurer; only a new layout pass is
     * requested.
     */
    @Override public void setVideoSampleAspectRatio(int sarNum, int sarDen) { requestLayout(); }

    @Override
    public void setVideoRotation(int degree) {
        measurer.setVideoRotation(degree);
        requestLayout();
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        measurer.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer's result is used as is, so the view may end up smaller or larger than the
        // space offered.
        measurer.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    @Override
    public void addRenderCallback(IRenderCallback callback) {
        callbacks.add(callback);
        // Replays creation for a callback that arrives late. The cached size comes from the last
        // surfaceChanged, which the platform delivers after surfaceCreated.
        if (created) callback.onSurfaceCreated(holder, width, height);
    }

    @Override public void removeRenderCallback(IRenderCallback callback) { callbacks.remove(callback); }

    @Override
    public void surfaceCreated(SurfaceHolder h) {
        created = true;
        // The size passed here is the cached one from the previous surface, or 0 the first time.
        // The real size follows in surfaceChanged.
        for (IRenderCallback c : callbacks) c.onSurfaceCreated(holder, width, height);
    }

    @Override
    public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
        this.format = format;
        this.width = width;
        this.height = height;
        for (IRenderCallback c : callbacks) c.onSurfaceChanged(holder, format, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder h) {
        created = false;
        for (IRenderCallback c : callbacks) c.onSurfaceDestroyed(holder, false);
    }

    /**
     * Adapter handed to the callbacks. Every method reads the live getHolder(), so nothing is
     * cached here. releaseSurface has nothing to free because the SurfaceView owns its surface.
     */
    private class Holder implements ISurfaceHolder {
        /**
         * A null player is ignored.
         */
        @Override public void bindToMediaPlayer(ImgoMediaPlayer mp) { if (mp != null) mp.setDisplay(getHolder()); }
        @Override public void bindToMediaPlayer(ImgoMediaPlayer mp, int key) { if (mp != null) mp.setDisplayWithKey(getHolder(), key); }
        @Override public IMgtvRenderView getRenderView() { return SurfaceRenderView.this; }
        @Override public SurfaceHolder getSurfaceHolder() { return getHolder(); }
        @Override public Surface openSurface() { return getHolder().getSurface(); }
        @Override public void releaseSurface() { }
    }
}
