/*
 * Loads the icon URL of a ShareMediaData through Glide and stores the result as a bitmap in that
 * same object. It then calls the object's own callBack, on success and on failure alike. callBack
 * must be set on the data before execute runs, since both outcomes call it directly.
 */
package com.belnono.money.share.sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnono.base.lib.utils.BitmapUtil;

public class ThumbImageDownload {

    private static String TAG = "ThumbImageDownload" ;
    private Context mContext;
    private ShareMediaData mMediaData;

    public interface IDownloadCallBack {
        void callBack(ShareMediaData shareMediaData);
    }

    public ThumbImageDownload(Context context, ShareMediaData shareMediaData) {
        mContext = context;
        mMediaData = shareMediaData;
    }

    public void execute() {

        // submit() starts a 120 by 120 load with no view target, so the result is only seen
        // through the listener. Returning false lets Glide finish its normal handling.
        Glide.with(mContext).load(mMediaData.shareIcon)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Clearing the bitmap means the callback sees no thumbnail rather than one
                        // left from an earlier load.
                        mMediaData.bitmap = null ;
                        mMediaData.callBack.callBack(mMediaData);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mMediaData.bitmap = BitmapUtil.DrawableToBitmap(resource);
                        mMediaData.callBack.callBack(mMediaData);
                        return false;
                    }

                }).override(120, 120).submit();
    }
}
