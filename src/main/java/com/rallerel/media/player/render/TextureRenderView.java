/*
 * Renders video through a TextureView. Sizing is delegated to AspectRatioMeasurer, and
 * SurfaceTexture lifecycle events are relayed to the registered render callbacks. Unlike the
 * SurfaceView renderer, players bind to a Surface that the inner Holder creates lazily from the
 * SurfaceTexture and releases when the texture is destroyed. Rotation is applied both to
 * measurement and to the view itself.
 */
package com.rallerel.media.player.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import com.rallerel.media.player.IMgtvRenderView;
import com.rallerel.media.player.ImgoMediaPlayer;
import com.rallerel.media.player.view.AspectRatioMeasurer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TextureView 渲染
 */
public class TextureRenderView extends TextureView implements IMgtvRenderView, TextureView.SurfaceTextureListener {
    private final AspectRatioMeasurer measurer = new AspectRatioMeasurer(this);
    private final CopyOnWriteArrayList<IRenderCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Holder holder = new Holder();
    /**
     * Created lazily by Holder.openSurface and cleared by releaseSurface. It is null whenever no
     * texture is available.
     */
    private Surface surface;
    /**
     * Last size from the available and size-changed callbacks, replayed to callbacks added late.
     */
    private int width;
    private int height;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override public View getView() { return this; }
    @Override public boolean shouldWaitForResize() { return false; }

    @Override
    public void setVideoSize(int w, int h) {
        measurer.setVideoSize(w, h);
        // Unlike the SurfaceView renderer, no buffer size is set here; only the measured layout
        // changes.
        requestLayout();
    }

    @Override public void setVideoSampleAspectRatio(int sarNum, int sarDen) { requestLayout(); }

    @Override
    public void setVideoRotation(int degree) {
        measurer.setVideoRotation(degree);
        // The view itself is rotated with setRotation, while the measurer swaps width and height
        // for 90 and 270. Together these make the rotated picture fit the measured box.
        setRotation(degree);
        requestLayout();
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        measurer.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measurer.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    @Override
    public void addRenderCallback(IRenderCallback callback) {
        callbacks.add(callback);
        // An existing texture means onSurfaceTextureAvailable has already run, so a late callback
        // gets onSurfaceCreated at once with the cached size.
        if (getSurfaceTexture() != null) callback.onSurfaceCreated(holder, width, height);
    }

    @Override public void removeRenderCallback(IRenderCallback callback) { callbacks.remove(callback); }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
        width = w;
        height = h;
        for (IRenderCallback c : callbacks) c.onSurfaceCreated(holder, w, h);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
        width = w;
        height = h;
        // TextureView supplies no pixel format, so 0 is passed in its place.
        for (IRenderCallback c : callbacks) c.onSurfaceChanged(holder, 0, w, h);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        // Callbacks are told first, so they can unbind while the Surface is still valid. The
        // Surface is then released and nulled, so the next openSurface builds a new one on the
        // next texture.
        for (IRenderCallback c : callbacks) c.onSurfaceDestroyed(holder, false);
        holder.releaseSurface();
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override public void onSurfaceTextureUpdated(SurfaceTexture st) { }

    private class Holder implements ISurfaceHolder {
        @Override public void bindToMediaPlayer(ImgoMediaPlayer mp) { if (mp != null) mp.setSurface(openSurface()); }
        @Override public void bindToMediaPlayer(ImgoMediaPlayer mp, int key) { if (mp != null) mp.setSurfaceWithKey(openSurface(), key); }
        @Override public IMgtvRenderView getRenderView() { return TextureRenderView.this; }
        /**
         * A TextureView has no SurfaceHolder, so callers must use openSurface instead.
         */
        @Override public SurfaceHolder getSurfaceHolder() { return null; }

        @Override
        public Surface openSurface() {
            // Returns null while no texture exists. Otherwise the same Surface is reused across
            // calls until releaseSurface runs.
            if (surface == null && getSurfaceTexture() != null) surface = new Surface(getSurfaceTexture());
            return surface;
        }

        @Override
        public void releaseSurface() {
            if (surface != null) surface.release();
            surface = null;
        }
    }
}
