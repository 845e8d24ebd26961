/*
 * Checks whether the app with package QQ_PACKAGENAME is installed, then either launches it or
 * shows a not-installed toast. shareToQQ and shareToQzone run the same two checks on a share
 * request. Null data shows a toast and returns without touching the listener. A missing app shows
 * the not-installed toast and then reports onQQShareFail. The listener given to the constructor is
 * called without a null check, so it must be non-null before either share method reaches the
 * install check.
 */
package com.belnono.money.share.sdk;

import android.app.Activity;
import android.widget.Toast;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.AppUtils;
import com.belnono.base.lib.utils.PackageUtils;
import com.belnono.common.view.CustomToast;
import com.belnono.pay.R;

/**
 * QQ 分享类
 */
public class QQShare {

    private static final String TAG = "QQShare";

    private static final String QQ_PACKAGENAME = "com.tencent.mobileqq";

    private IQQShareResultListener mListener;
    private Activity mContext;

    public QQShare(Activity mContext, IQQShareResultListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    public interface IQQShareResultListener{
        void onQQShareSuccess();
        void onQQShareFail();
    }

    /**
     * Looks up QQ_PACKAGENAME through AppUtils, using the activity passed to the constructor.
     */
    public boolean isQQAPPInstalled(){
        return AppUtils.isAppInstalled(mContext, QQ_PACKAGENAME);
    }

    public void openQQ(){
        if(isQQAPPInstalled()){
            PackageUtils.openApp(mContext, QQ_PACKAGENAME);
        }else{
            // This toast uses the activity, while the share methods show theirs with the
            // application context.
            CustomToast.showText(mContext, R.string.mangli_share_QQ_not_installed, Toast.LENGTH_SHORT);
        }
    }


    //分享到QQ
    public void shareToQQ(ShareMediaData mediaData) {
        if (mediaData == null) {
            CustomToast.showText(BaseApplication.getInstance(),"分享数据为空", Toast.LENGTH_SHORT);
            return;
        }

        if(!isQQAPPInstalled()) {
            CustomToast.showText(BaseApplication.getInstance(),R.string.mangli_share_QQ_not_installed, Toast.LENGTH_SHORT);
            mListener.onQQShareFail();
            return;
        }


    }

    //分享到QZone
    public void shareToQzone(ShareMediaData mediaData) {
        if (mediaData == null) {
            CustomToast.showText(BaseApplication.getInstance(),"分享数据为空", Toast.LENGTH_SHORT);
            return;
        }

        if(!isQQAPPInstalled()) {
            CustomToast.showText(BaseApplication.getInstance(),R.string.mangli_share_QQ_not_installed, Toast.LENGTH_SHORT);
            mListener.onQQShareFail();
            return;
        }

    }
}
