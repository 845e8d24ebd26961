// Stand-in for XPopup's SmartGlideImageLoader (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.io.File;

/** Loads through Glide; bigImage loads at original size, errImgRes (if > 0) shows on failure. */
public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean bigImage;
    private final int errImgRes;

    public SmartGlideImageLoader() { this(false, 0); }

    public SmartGlideImageLoader(boolean bigImage, int errImgRes) {
        this.bigImage = bigImage;
        this.errImgRes = errImgRes;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<Drawable> rb = Glide.with(imageView).load(uri);
        if (errImgRes > 0) rb = rb.error(errImgRes);
        if (bigImage) rb = rb.override(Target.SIZE_ORIGINAL);
        rb.into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
