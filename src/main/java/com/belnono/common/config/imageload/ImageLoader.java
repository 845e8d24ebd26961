package com.belnono.common.config.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;
import com.belnono.base.lib.utils.DisplayUtil;
import com.belnono.common.config.imageload.Interface.ILoader;
import com.belnono.common.config.imageload.Interface.ImageLoadListener;
import com.belnono.pay.R;

public class ImageLoader implements ILoader {

    /**
     * Placeholder and error image both default to the same drawable.
     */
    private static final int DEFAULT_PLACEHOLDER_RESID = R.drawable.mangli_shape_default_null;
    private static final int DEFAULT_ERROR_RESID = R.drawable.mangli_shape_default_null;
    /**
     * Thumbnails are requested at a 0.2 multiplier of the full image size.
     */
    private static final float DEFAULT_THUMB_SIZE = 0.2f;

    /**
     * Global switch shared by every caller; changing it affects every later load.
     */
    private static boolean mNeedThumb = true;

    public static void setLoadThumb(boolean needThumb){
        mNeedThumb = needThumb;
    }

    private static ImageLoader instance;

    private ImageLoader(){
    }

    /**
     * Lazily created and synchronized, so only one instance is ever made.
     */
    public static synchronized ImageLoader get(){
        if(instance == null){
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     */
    @Override
    public void loadImage(Context context, String url, ImageView view) {
        if(context  == null){
            return;
        }
        loadImage(context, url, view,DEFAULT_PLACEHOLDER_RESID);
    }

    /**
     * @param context context
     * @param rId     rid
     * @param view    view
     */
    @Override
    public void loadImage(Context context, int rId, ImageView view) {
        if(context  == null){
            return;
        }
        loadImage(context,rId,view,DEFAULT_PLACEHOLDER_RESID);
    }


    /**
     * @param context     context
     * @param url         url
     * @param view        view
     * @param placeholder placeholder
     */
    @Override
    public void loadImage(Context context, String url, ImageView view, int placeholder) {
        if(context  == null){
            return;
        }
        loadImage(context, url, view, placeholder, DEFAULT_ERROR_RESID);
    }


    /**
     * @param fragment    fragment
     * @param url         url
     * @param view        view
     * @param placeholder placeholder
     */
    @Override
    public void loadImage(Fragment fragment, String url, ImageView view, int placeholder) {
        // Detached fragments or ones without an activity are skipped, so a load is never started
        // against a fragment that has gone.
        if(fragment  == null || fragment .isDetached() || fragment .getActivity() == null){
            return;
        }
        loadImage(fragment, url, view, placeholder, DEFAULT_ERROR_RESID);
    }



    /**
     * @param context     context
     * @param rId         rid
     * @param view        view
     * @param placeholder placeholder
     */
    @Override
    public void loadImage(Context context, int rId, ImageView view, int placeholder) {
        if(context  == null){
            return;
        }
        loadImage(context, rId, view, placeholder, DEFAULT_ERROR_RESID);
    }


    /**
     * @param context context
     * @param url     url
     * @param width   width
     * @param height  height
     */
    @Override
    public Bitmap getImageBitmap(Context context, String url, int width, int height) {
        // Always returns null; callers must handle a missing bitmap.
        return null;
    }

    /**
     * @param fragment fragment
     * @param url      url
     * @param width    width
     * @param height   height
     */
    @Override
    public Bitmap getImageBitmap(Fragment fragment, String url, int width, int height) {
        return null;
    }


    /**
     * @param context context
     * @param rId     rId
     * @param view    view
     */
    @Override
    public void loadCircleImage(Context context, int rId, ImageView view) {

    }

    /**
     * @param context context
     * @param url     url
     * @param width   width
     * @param height  height
     */
    @Override
    public Bitmap getCircleImage(Context context, String url, int width, int height) {
        return null;
    }

    /**
     * @param context context
     * @param url     url
     * @param target  target
     * @param width   width
     * @param height  height
     */
    @Override
    public void loadImageAsBitmap(Context context, String url, ViewTarget<? extends View, Bitmap> target, int width, int height) {
    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     */
    @Override
    public void loadImageAsGif(Context context, String url, ImageView view) {

    }

    /**
     * @param context context
     * @param rId     rid
     * @param view    view
     */
    @Override
    public void loadImageAsGif(Context context, int rId, ImageView view) {
    }

    /**
     * @param context     context
     * @param url         url
     * @param width       width
     * @param height      height
     * @param view        view
     * @param placeholder placeholder
     * @param errorImg    errorImg
     */
    @Override
    public void loadImageInSize(Context context, String url, int width, int height, ImageView view, int placeholder, int errorImg) {

    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     */
    @Override
    public void loadImageWithCrossFade(Context context, String url,ImageView view) {

    }

    /**
     * @param context context
     * @param url     url
     * @param width   width
     * @param height  height
     * @param view    view
     */
    @Override
    public void loadImageInSize(Context context, String url, int width, int height, ImageView view) {

    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     */
    @Override
    public void loadImageNoThumb(Context context, String url, ImageView view) {

    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     */
    @Override
    public void loadHighQualityImage(Context context, String url, ImageView view) {

    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     */
    @Override
    public void loadHighQualityImageWithCrossFade(Context context, String url, ImageView view) {

    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     */
    @Override
    public void loadCircleImage(Context context, String url, ImageView view) {

    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     * @param radius  radius
     */
    @Override
    public void loadRoundCornerImage(Context context, String url, ImageView view, int radius) {

    }

    /**
     * @param context context
     * @param rid     rid
     * @param view    view
     * @param radius  radius
     */
    @Override
    public void loadRoundCornerImage(Context context, int rid, ImageView view, int radius) {

    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     * @param radius  radius
     * @param width   width
     * @param height  height
     */
    @Override
    public void loadRoundCornerImage(Context context, String url, ImageView view, int radius, int width, int height) {

    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     */
    @Override
    public void loadImageNoThumbWithCrossFade(Context context, String url, ImageView view) {

    }

    /**
     * @param context context
     * @param bitmap  bitmap
     * @param view    view
     */
    @Override
    public void loadImageWithCrossFade(Context context, Bitmap bitmap, ImageView view) {

    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     * @param glide   glide
     */
    @Override
    public void loadImageWithCrossFade(Context context, String url, ImageView view, Drawable glide) {

    }

    /**
     * @param context context
     * @param drawable  drawable
     * @param view    view
     */
    @Override
    public void loadImageWithCrossFade(Context context, Drawable drawable, ImageView view) {

    }

    /**
     * @param context context
     * @param drawable  drawable
     * @param view    view
     * @param glide   glide
     */
    @Override
    public void loadImageWithCrossFade(Context context, Drawable drawable, ImageView view, Drawable glide) {

    }

    /**
     * @param context context
     * @param rID     rID
     * @param view    view
     */
    @Override
    public void loadImageWithCrossFade(Context context, int rID, ImageView view) {

    }

    /**
     * @param context context
     * @param url     url
     * @param view    view
     * @param o       o
     */
    @Override
    public void loadImageWithCrossFade(Context context, String url, ImageView view, int o) {

    }

    /**
     * @param context  context
     * @param rId      rid
     * @param width    width
     * @param height   height
     * @param listener listener
     */
    @Override
    public void loadImageWithListener(Context context, int rId, int width, int height, ImageLoadListener<Bitmap> listener) {

    }

    /**
     * @param context  context
     * @param url      url
     * @param width    width
     * @param height   height
     * @param listener listener
     */
    @Override
    public void loadImageWithListener(Context context, String url, int width, int height, ImageLoadListener<Bitmap> listener) {

    }

    /**
     * @param context  context
     * @param url      url
     * @param view     view
     * @param listener listener
     */
    @Override
    public void loadImageWithListener(Context context, String url, ImageView view, ImageLoadListener<Bitmap> listener) {

    }

    @Override
    public void loadDrawable(Context context, String url, ImageLoadListener<Drawable> listener) {

    }

    @Override
    public void loadDrawable(Context context, String url, int placholderid, int errorid, ImageLoadListener<Drawable> listener) {

    }
    @Override
    public void loadCircleImage(Context context, String url, ImageView contactImageView, int placholderid, int errorid) {

    }

    @Override
    public void loadBitmap(Context context, String url, ImageLoadListener<Bitmap> listener) {

    }

    @Override
    public void loadDrawableByHD(Context context, String url, ImageLoadListener<Drawable> listener) {

    }

    @Override
    public void loadDrawableByHD(Context context, String url, int placholderid, int errorid, ImageLoadListener<Drawable> listener) {

    }

    @Override
    public void lowMemory(Context context) {

    }

    @Override
    public void clear(Context context, View view) {

    }

    @Override
    public void loadCircleBitmap(Context context, String url, ImageLoadListener<Bitmap> listener) {

    }

    @Override
    public void pauseRequest(Context context) {
        if(context  == null){
            return;
        }

        try {
            Glide.with(context).pauseRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void resumeRequest(Context context) {
        if(context  == null){
            return;
        }

        try {
            Glide.with(context).resumeRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean isPaused(Context context) {
        if(context  == null){
            return false;
        }

        try {
            return Glide.with(context).isPaused();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void pauseRequest(Fragment fragment) {
        // The same detached and no-activity guard as the loaders applies before Glide is touched.
        if(fragment  == null || fragment.isDetached()|| fragment .getActivity() == null){
            return;
        }

        try {
            Glide.with(fragment).pauseRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void resumeRequest(Fragment fragment) {
        if(fragment  == null || fragment .isDetached()|| fragment .getActivity() == null){
            return;
        }

        try {
            Glide.with(fragment).resumeRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearDiskCache(Context context) {
        if(context  == null){
            return;
        }
        // The Chinese note says this may only be called from a worker thread; Glide throws on the
        // main thread, and the catch swallows that.
        try {
            //只能在子线程调用
            Glide.get(context).clearDiskCache();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void clearMemory(Context context) {
        if(context  == null){
            return;
        }
        // The note says main thread only; errors are caught and logged.
        try {
            //只能在主线程调用
            Glide.get(context).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trimMemory(Context context, int level) {
        if(context  == null){
            return;
        }
        try {
            //只能在主线程调用
            Glide.get(context).trimMemory(level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns {0, 0} when the view is null or not yet laid out, and callers then load without an
     * override size.
     */
    public static int[] getBitmapWidthAndHeight(ImageView view){
        int[] wh = new int[2];
        if(view != null && view.getWidth() > 0 && view.getHeight() >0){
            int w = view.getWidth();
            int h = view.getHeight();
            // The larger of the view's width and height shares of the screen picks the scale. For
            // example, a 540x300 view on a 1080x1920 screen gives 0.5 and about 0.16, so the ratio
            // is 0.5.
            float ratiow = w * 1.0f/DisplayUtil.getScreenWidth();
            float ratioh = h * 1.0f/DisplayUtil.getScreenHeight();
            float ratio;
            if(ratiow >= ratioh){
                ratio = ratiow;
            }else{
                ratio = ratioh;
            }
            // Smaller views are scaled up more. With 0.5 the factor is 1.2, so 540x300 becomes
            // 648x360.
            ratio = getRatio(ratio);
            w = (int)(w*ratio);
            h = (int)(h*ratio);
            wh[0] = w;
            wh[1] = h;
        }
        return wh;
    }

    private static float getRatio(float ratio){
        // Bands: below 0.25 gives 1.4, below 0.5 gives 1.3, below 0.75 gives 1.2, below 1.0 gives
        // 1.05, otherwise 1.0. Values are never below 1, so requests are never scaled down.
        if(ratio < 0.25f){
            return 1.4f;
        }else if(ratio < 0.5f){
            return 1.3f;
        }else if(ratio < 0.75f){
            return 1.2f;
        }else if(ratio < 1.0f){
            return 1.05f;
        }else{
            return 1.0f;
        }
    }

    /**
     * @param context     context
     * @param url         url
     * @param view        view
     * @param placeholder placeholder
     * @param errorImg    errorImg
     */
    @Override
    public void loadImage(Context context, String url, ImageView view, int placeholder, int errorImg) {
        if(context  == null){
            return;
        }
        try {
            int[] wh = getBitmapWidthAndHeight(view);
            // url must be non-null because of trim(); a null url throws and is caught, so nothing
            // is loaded. The disk cache is always off, so every load without a memory hit
            // refetches.
            RequestBuilder<Drawable> builder = Glide.with(context).load(url.trim()).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            if(mNeedThumb){
                builder = builder.thumbnail(DEFAULT_THUMB_SIZE);
            }
            // The size override is only applied when the view has been measured.
            if(wh[0] > 0 && wh[1] > 0){
                builder.placeholder(placeholder).error(errorImg).override(wh[0],wh[1]).into(view);
            }else{
                builder.placeholder(placeholder).error(errorImg).into(view);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loadImage(Context context, int resId, ImageView view, int placeholder, int errorImg) {
        if(context  == null){
            return;
        }
        try {
            // Resource loads are never size-overridden, unlike the URL variants.
            RequestBuilder<Drawable> builder = Glide.with(context).load(resId).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            (mNeedThumb ? builder.thumbnail(DEFAULT_THUMB_SIZE) : builder).placeholder(placeholder)
                    .error(errorImg).into(view);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loadImage(Fragment fragment, String url, ImageView view, int placeholder, int errorImg) {
        if(fragment  == null || fragment.isDetached() || fragment.getActivity() == null){
            return;
        }

        try {
            int[] wh = getBitmapWidthAndHeight(view);
            // Unlike the Context variant, the fragment variant also skips the memory cache, so
            // each load decodes again.
            RequestBuilder<Drawable> builder = Glide.with(fragment).load(url.trim()).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            if(mNeedThumb){
                builder = builder.thumbnail(DEFAULT_THUMB_SIZE);
            }

            if(wh[0] > 0 && wh[1] > 0){
                builder.placeholder(placeholder).error(errorImg).override(wh[0],wh[1]).into(view);
            }else{
                builder.placeholder(placeholder).error(errorImg).into(view);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loadCircleImageNoThumb(Context context, String url, ImageView view, int placeholder, int errorImg) {

    }
}
