/*
 * Drives sharing for one activity. The constructor builds the share popup and wires
 * selectorCallBack to it, and showShareMenus stores the data and shows the popup on the activity's
 * root view. A tapped target either goes to share(), which serializes an onShare request to JSON
 * and hands it to jsApi, or is handled here by reloading, copying the link or opening a browser.
 * The WX, QQ and Weibo helpers report through listeners that all log and then forward to the one
 * OnShareCallback. setJsApi must be called before any share target is tapped. onDestroy releases
 * the popup and the activity, after which showShareMenus does nothing.
 */
package com.belnono.money.share.sdk;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.common.config.ConfigActivity;
import com.belnono.common.config.SchemeManager;
import com.belnono.common.view.CustomToast;
import com.belnono.common.window.BasePopupWindow;
import com.belnono.money.web.api.IJsApi;

import java.util.HashMap;

public class SharePresenter {
    private IJsApi jsApi;
    private Activity mActivity;

    /**
     * These codes are used by openShare only. They differ from the SharePopupWindow.ShareItem
     * codes, so 1 here is QQ while ShareItem 1 is WECHAT.
     */
    public static final int SHARETO_QQ = 1;
    public static final int SHARETO_QZONE = 2;
    public static final int SHARETO_WEIXIN = 3;
    public static final int SHARETO_WXTIMELINE = 4;
    public static final int SHARETO_WEIBO = 5;

    private static final String TAG = "share";
    SharePopupWindow sharePopupWindow;
    private OnShareCallback mOnShareCallback;
    /**
     * Set on each showShareMenus call and read by share, copy and openBrowser; it may be null.
     */
    private ShareMediaData currentShareData;
    private WXShare mWXShare;
    private QQShare mQQShare;
    private WeiboShare mWeiboShare;

    /**
     * The Weibo helper is created here because onNewIntent forwards to it without a null check.
     * The WX and QQ helpers are created on first use by their getters.
     */
    public SharePresenter(Activity activity) {
        this.mActivity = activity;
        sharePopupWindow = new SharePopupWindow();
        sharePopupWindow.initPopupWindow(mActivity);
        sharePopupWindow.setCallBack(selectorCallBack);
        mWeiboShare = new WeiboShare(mActivity,mWeiboShareResultListener);
    }

    public void refreshUi(){
        if(getJsApi() != null){
            getJsApi().reLoad();
        }
    }

    /**
     * Copies shareUrl as plain text under the label "Label", using the application context for the
     * clipboard service. With no current data it only shows a toast.
     */
    public void copy(){
        if(currentShareData != null){
            String url = currentShareData.shareUrl;
            ClipboardManager mClipboardManager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", url);
            mClipboardManager.setPrimaryClip(mClipData);
            CustomToast.showText(BaseApplication.getInstance(),"链接复制成功！");
        } else {
            CustomToast.showText(BaseApplication.getInstance(),"无分享内容");
        }
    }

    /**
     * Null data and an empty URL both end in the same no-content toast.
     */
    public void openBrowser(){
        if(currentShareData != null){
            String url = currentShareData.shareUrl;
            if(!TextUtils.isEmpty(url)){
                SchemeManager.getInstance().goBrowser(url);
            } else {
                CustomToast.showText(BaseApplication.getInstance(),"无分享内容");
            }
        } else {
            CustomToast.showText(BaseApplication.getInstance(),"无分享内容");
        }
    }

    /**
     * Maps ShareItem codes to the target strings that share() sends; for example, tapping QZONE
     * (5) calls share("qzone", currentShareData). Share targets only appear when showShareMenus
     * got non-null data, so share receives that data. Unknown codes are ignored.
     */
    private BasePopupWindow.SelectorCallBack selectorCallBack = new BasePopupWindow.SelectorCallBack() {
        @Override
        public void onSelected(int select) {
            switch (select) {
                case SharePopupWindow.ShareItem.WECHAT:
                    share("wechat",currentShareData);
                    break;
                case SharePopupWindow.ShareItem.WECHAT_MEMENTS:
                    share("moments",currentShareData);
                    break;
                case SharePopupWindow.ShareItem.QQ:
                    share("qq",currentShareData);
                    break;
                case SharePopupWindow.ShareItem.QZONE:
                    share("qzone",currentShareData);
                    break;
                case SharePopupWindow.ShareItem.SINA_WB:
                    share("weibo",currentShareData);
                    break;
                case SharePopupWindow.ShareItem.REFRESH:
                    refreshUi();
                    break;
                case SharePopupWindow.ShareItem.COPY:
                    copy();
                    break;
                case SharePopupWindow.ShareItem.BROWSER:
                    openBrowser();
                    break;
            }
        }
    };

    public interface OnShareCallback{
        void onShareSuccess();
        void onShareFail();
    }

    /*******************************wx调用******************************/
    private WXShare.IWXShareResultListener mWXShareResultListener = new WXShare.IWXShareResultListener() {
        @Override
        public void onWxShareSuccess() {
            LogEx.d(TAG, "share wx suceess");
            if(mOnShareCallback != null){
                mOnShareCallback.onShareSuccess();
            }
        }

        @Override
        public void onWxShareFail() {
            LogEx.d(TAG, "share wx fail");
            if(mOnShareCallback != null){
                mOnShareCallback.onShareFail();
            }
        }
    };

    /*******************************QQ调用******************************/

    private QQShare.IQQShareResultListener mQQShareResultListener = new QQShare.IQQShareResultListener() {
        @Override
        public void onQQShareSuccess() {
            LogEx.d(TAG, "share qq suceess");
            if(mOnShareCallback != null){
                mOnShareCallback.onShareSuccess();
            }
        }

        @Override
        public void onQQShareFail() {
            LogEx.d(TAG, "share qq fail");
            if(mOnShareCallback != null){
                mOnShareCallback.onShareFail();
            }
        }
    };

    /*******************************Weibo调用******************************/

    private WeiboShare.IWeiboShareResultListener mWeiboShareResultListener = new WeiboShare.IWeiboShareResultListener() {
        @Override
        public void onWeiboShareSuccess() {
            LogEx.d(TAG, "share wb suceess");
            if(mOnShareCallback != null){
                mOnShareCallback.onShareSuccess();
            }
        }

        @Override
        public void onWeiboShareFail() {
            LogEx.d(TAG, "share wb fail");
            if(mOnShareCallback != null){
                mOnShareCallback.onShareFail();
            }
        }
    };



    public IJsApi getJsApi() {
        return jsApi;
    }

    public void setJsApi(IJsApi jsApi) {
        this.jsApi = jsApi;
    }

    // 注册对外分享回调的监听器
    public void setOnShareCallback(OnShareCallback onShareCallback) {
        mOnShareCallback = onShareCallback;
    }

    /**
     * Forwards the activity's new intent to the Weibo helper.
     */
    public void onNewIntent(Intent intent){
        mWeiboShare.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //暂时无需处理
    }

    /**
     * The popup is anchored to ConfigActivity's root view when available, and otherwise to the
     * content view. A null mediaData still shows the popup, with only the refresh item.
     */
    public void showShareMenus(ShareMediaData mediaData) {
        currentShareData = mediaData;
        if (sharePopupWindow != null) {
            if (mActivity != null) {
                if (mActivity instanceof ConfigActivity) {
                    sharePopupWindow.show(((ConfigActivity) mActivity).getRootView(), currentShareData);
                } else {
                    try {
                        // 以内容根布局作为弹窗锚点
                        View parentView = mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                        sharePopupWindow.show(parentView, currentShareData);
                    } catch (Exception e) {
                        // If looking up the anchor fails, the error is printed and the popup is
                        // not shown.
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Only the WX helper gets an explicit release call. The popup is cleared and both references
     * are dropped, so later showShareMenus calls do nothing.
     */
    public void onDestroy(){
        //微信分享 在此释放
        if(mWXShare != null){
            mWXShare.destory();
            mWXShare = null;
        }
        if(sharePopupWindow != null){
            sharePopupWindow.clear();
            sharePopupWindow = null;
        }
        if(mActivity != null){
            mActivity = null;
        }
    }




    /**
     * Builds a map such as
     * {"method":"onShare","callId":"","params":{"shareTo":"qq","mediaData":{...}}}, with key order
     * left to HashMap, and serializes it with fastjson. WriteMapNullValue keeps null entries, so
     * null data is sent as "mediaData":null instead of being dropped. jsApi must be set before
     * this runs.
     */
    public void share(String shareTo, ShareMediaData data) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("method", "onShare");
        params.put("callId", "");

        HashMap<String, Object> inParams = new HashMap<String, Object>();
        inParams.put("shareTo", shareTo);//分享目标 ”wechat“：微信好友，”moments“：微信朋友圈，”weibo“：微博，”qq“：QQ好友，”qzone“：Qzone空间
        inParams.put("mediaData", data);

        params.put("params", inParams);

        String paramString = JSON.toJSONString(params, SerializerFeature.WriteMapNullValue);
        jsApi.callNativeMethod(paramString, null);
    }

    /**
     * QQ and QZONE both just open the QQ app, and both WX codes open the WX app. SHARETO_WEIBO and
     * unknown codes do nothing.
     */
    public void openShare(int shareType) {
        switch (shareType) {
            case SHARETO_QQ:
            case SHARETO_QZONE:
                getQQShare().openQQ();
                break;
            case SHARETO_WEIXIN:
            case SHARETO_WXTIMELINE:
                getWXShare().openWX();
                break;
            default:
                break;
        }
    }

    /**
     * Created on first use and kept until onDestroy releases it.
     */
    public WXShare getWXShare() {
        if(mWXShare == null){
            mWXShare = new WXShare(mActivity, mWXShareResultListener);
        }
        return mWXShare;
    }


    /**
     * Created on first use. Its success and failure callbacks reach mOnShareCallback through
     * mQQShareResultListener.
     */
    public QQShare getQQShare(){
        if(mQQShare == null){
            mQQShare = new QQShare(mActivity, mQQShareResultListener);
        }
        return mQQShare;
    }

    public WeiboShare getWeiboShare(){
        return mWeiboShare;
    }
}
