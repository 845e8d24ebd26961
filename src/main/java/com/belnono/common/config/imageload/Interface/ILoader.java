/*
 * Declares an image-loading contract. Each method takes a Context or Fragment and an image source,
 * which is a drawable resource id, URL string, Drawable or Bitmap. The destination is an
 * ImageView, a Glide ViewTarget or an ImageLoadListener callback. Overloads differ by placeholder
 * and error resource ids, requested width and height, corner radius, and the crossfade, thumbnail
 * or quality options named in the method. Other methods clear a view, pause, resume and query
 * requests per Context or Fragment, and trim or clear memory and disk caches. Three methods return
 * a Bitmap directly instead of through a callback.
 */
package com.belnono.common.config.imageload.Interface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Because loadImageAsBitmap takes Glide's ViewTarget in its signature, every implementation is
 * bound to Glide types. Changing the underlying library means changing this interface too.
 */
public interface ILoader {

    void loadImage(Context context, int drawableId, ImageView imageView);

    /**
     * defaultResId is a plain int resource id. The interface defines no sentinel meaning "no
     * placeholder", so how 0 is handled is left to each implementation.
     */
    void loadImage(Context context, int drawableId, ImageView imageView, int defaultResId);

    /**
     * errorResId is a separate int from defaultResId, so a caller can show one image while loading
     * and another after a failure, if the implementation distinguishes them.
     */
    void loadImage(Context context, int drawableId, ImageView imageView, int defaultResId, int errorResId);

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, String url, ImageView imageView, int defaultResId);

    void loadImage(Context context, String url, ImageView imageView, int defaultResId, int errorResId);

    /**
     * The Fragment overloads mirror the Context ones with the same parameters; only the first
     * argument differs.
     */
    void loadImage(Fragment fragment, String url, ImageView imageView, int defaultResId);

    void loadImage(Fragment fragment, String url, ImageView imageView, int defaultResId, int errorResId);

    void loadImageAsGif(Context context, int drawableId, ImageView imageView);

    void loadImageAsGif(Context context, String url, ImageView imageView);


    void loadImageNoThumb(Context context, String url, ImageView imageView);

    void loadHighQualityImage(Context context, String url, ImageView imageView);

    void loadHighQualityImageWithCrossFade(Context context, String url, ImageView imageView);

    void loadImageNoThumbWithCrossFade(Context context, String url, ImageView imageView);

    void loadImageWithCrossFade(Context context, int resourceId, ImageView imageView);

    void loadImageWithCrossFade(Context context, String url, ImageView imageView);

    void loadImageWithCrossFade(Context context, String url, ImageView imageView, int defaultResId);

    /**
     * Takes the placeholder as a Drawable object instead of a resource id, so a caller can pass
     * one that does not exist in resources.
     */
    void loadImageWithCrossFade(Context context, String url, ImageView imageView, Drawable placeHolder);

    void loadImageWithCrossFade(Context context, Drawable drawable, ImageView imageView);

    void loadImageWithCrossFade(Context context, Drawable drawable, ImageView imageView, Drawable placeHolder);

    void loadImageWithCrossFade(Context context, Bitmap bitmap, ImageView imageView);


    void loadCircleImage(Context context, String url, ImageView imageView);

    void loadCircleImage(Context context, String url, ImageView imageView, int defaultResId, int errorResId);

    void loadCircleImageNoThumb(Context context, String url, ImageView imageView, int defaultResId, int errorResId);

    void loadCircleImage(Context context, int drawableId, ImageView imageView);

    void loadRoundCornerImage(Context context, int drawableId, ImageView imageView, int radius);

    void loadRoundCornerImage(Context context, String url, ImageView imageView, int radius);

    void loadRoundCornerImage(Context context, String url, ImageView imageView, int radius, int defaultResId, int errorResId);

    /**
     * Unlike the ImageView overloads, the result goes to a Glide ViewTarget. Width and height are
     * passed explicitly rather than read from an ImageView.
     */
    void loadImageAsBitmap(Context context, String url, ViewTarget<? extends View, Bitmap> viewTarget, int width, int height);

    void loadImageInSize(Context context, String url, int width, int height, ImageView imageView);

    void loadImageInSize(Context context, String url, int width, int height, ImageView imageView, int defaultResId, int errorResId);

    void loadImageWithListener(Context context, String url, ImageView imageView, ImageLoadListener<Bitmap> listener);

    /**
     * With no ImageView to measure, the target size must come from the caller's width and height.
     * The Bitmap is handed back only through the listener.
     */
    void loadImageWithListener(Context context, String url, int width, int height, ImageLoadListener<Bitmap> listener);

    void loadImageWithListener(Context context, int drawableId, int width, int height,
                               ImageLoadListener<Bitmap> listener);

    void loadBitmap(Context context, String url, ImageLoadListener<Bitmap> listener);

    /**
     * Drawable results use ImageLoadListener<Drawable>. The HD variants below have identical
     * signatures, so only the method name selects them.
     */
    void loadDrawable(Context context, String url , ImageLoadListener<Drawable> drawableImageLoadListener);

    void loadDrawableByHD(Context context, String url , ImageLoadListener<Drawable> drawableImageLoadListener);

    void loadDrawable(Context context, String url, int width, int height , ImageLoadListener<Drawable> drawableImageLoadListener);

    void loadDrawableByHD(Context context, String url, int width, int height , ImageLoadListener<Drawable> drawableImageLoadListener);

    void loadCircleBitmap(Context context, String url, ImageLoadListener<Bitmap> listener);

    /**
     * Accepts any View, not just ImageView, so whatever view a load was started on can be passed
     * here.
     */
    void clear(Context context, View view);

    void resumeRequest(Context context);

    void pauseRequest(Context context);

    void resumeRequest(Fragment fragment);

    void pauseRequest(Fragment fragment);

    /**
     * Only the Context form has a query; pauses made through the Fragment overloads have no
     * matching isPaused here.
     */
    boolean isPaused(Context context);

    // Cache control
    void trimMemory(Context context, int level);

    void lowMemory(Context context);

    void clearMemory(Context context);

    void clearDiskCache(Context context);

    /**
     * Returns the Bitmap as a return value rather than through a listener. Whether this blocks the
     * calling thread is up to the implementation.
     */
    Bitmap getImageBitmap(Context context, String url, int width, int height);

    Bitmap getCircleImage(Context context, String url, int width, int height);

    /**
     * Same shape as the Context version, using reqWidth and reqHeight for the requested size.
     */
    Bitmap getImageBitmap(Fragment fragment, String imageUrl, int reqWidth, int reqHeight);
}
