/*
 * Produces a square thumbnail from a bundled drawable and turns bitmaps into JPEG bytes.
 * getDefaultThumbData passes the result of getDefaultBitmap, which decodes and scales the
 * resource, into bmpToByteArray, which compresses and then recycles the scaled copy, so the caller
 * gets only bytes and no live bitmap.
 */
package com.belnono.money.share.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belnono.pay.R;

import java.io.ByteArrayOutputStream;

/**
 * 缩略图读取工具类
 *
 */
public class ThumbImageUtils {
    /**
     * Used for both width and height, so scaling ignores the source aspect ratio: a 300x200
     * resource becomes a 150x150 image.
     */
    public static final int THUMB_SIZE = 150;  //缩略图大小

    /**
     * 读取默认bitmap
     *
     * @param context
     * @return 返回默认bitmap
     */
    public static Bitmap getDefaultBitmap(Context context) {
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.mangli_default_share);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        return thumbBmp;
    }

    /**
     * 读取默认缩略图的二进制数据
     *
     * @param context
     * @return 返回缩略图的二进制数据
     */
    public static byte[] getDefaultThumbData(Context context) {
        Bitmap thumbBmp = getDefaultBitmap(context);
        // Passes true so the scaled bitmap is recycled right after compression, since nothing else
        // holds it.
        byte[] thumbData = bmpToByteArray(thumbBmp, true);
        return thumbData;
    }

    /**
     * bitmap转为二进制数据
     *
     * @param bmp 需要转换的bitmap
     * @param needRecycle 是否需要回收
     * @return 二进制数组
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 100 asks for the highest JPEG quality, and any transparency is lost because JPEG
        // stores no alpha channel.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        // compress has already written every byte into the stream, so recycling the bitmap above
        // does not affect the array taken here.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }



}
