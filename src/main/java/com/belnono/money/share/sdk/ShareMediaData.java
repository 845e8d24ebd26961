/*
 * Mutable holder for one share request: a type code from the MEDIATYPE_ constants, a title, a
 * description, an icon URL, a link, and a thumbnail bitmap that ThumbImageDownload fills before
 * invoking callBack.
 */
package com.belnono.money.share.sdk;

import android.graphics.Bitmap;

/**
 * 分享数据
 */
public class ShareMediaData {
    //分享数据类型
    public int mediaType;
    //标题
    public String title;
    //描述
    public String desc;
    //网络图标
    public String shareIcon;
    //缩略图bitmap
    public Bitmap bitmap;
    //分享链接
    public String shareUrl;

    protected boolean isCircle;

    public static final int MEDIATYPE_TEXT = 1;

    public static final int MEDIATYPE_WEBPAGE = 2;

    public static final int MEDIATYPE_IMAGE = 3;

    protected ThumbImageDownload.IDownloadCallBack callBack;
}
