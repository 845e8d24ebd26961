/*
 * Holds the Activity and result listener for a share flow. share forwards to sendMessage, which
 * returns at once for null data, and callBack, reached after a thumbnail download, forwards to
 * sendWebpageMessage. The constructor reads the device's primary CPU ABI system property, logs it,
 * and logs a second message when it contains "x86".
 */
package com.belnono.money.share.sdk;

import android.app.Activity;
import android.content.Intent;

import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.SystemPropUtil;

public class WeiboShare implements ThumbImageDownload.IDownloadCallBack{
    private final static String TAG ="WeiboShare";
    
    private final String REDIRECT_URL = "http://www.sina.com";
    private final String SCOPE = 
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";
    
    private Activity mContext;
    private IWeiboShareResultListener mListener;
             
           
    public WeiboShare(Activity context,IWeiboShareResultListener listener){
        this.mContext = context;
        this.mListener = listener;
        // Defaults to an empty string when the property is absent, so the contains check below
        // never sees null.
        String cpuAbi = SystemPropUtil.getProperty("ro.product.cpu.abi", "");
        LogEx.d(TAG,"cpuAbi:"+cpuAbi);
        if(cpuAbi.contains("x86")){
            //x86 不支持so
            LogEx.d(TAG,"not support "+cpuAbi);
        }
    }
    public void share(ShareMediaData data){
        sendMessage(data);
    }
    
    public void onNewIntent(Intent intent) {
    }
    public void callBack(ShareMediaData data){
      //下载完成后，请求分享
        sendWebpageMessage(data);
    }
    private void sendMessage(ShareMediaData data){
        if(data==null){
            return ;
        }
    }
    private void sendWebpageMessage(ShareMediaData data){

    }

    public interface IWeiboShareResultListener{
        public void onWeiboShareSuccess();
        public void onWeiboShareFail();
    }

    
    
}
