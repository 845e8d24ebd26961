/*
 * Routes share requests for the WX client. shareTimeline and shareSession reject null data, check
 * that the client is installed, then dispatch on mediaType (1 text, 2 link, 3 image), passing
 * isCircle as true or false. For links, shareLink sends at once when a usable bitmap exists or no
 * icon URL is given, and otherwise starts a ThumbImageDownload whose completion returns through
 * callBack into sendWebpage. Results reach the IWXShareResultListener through shareSuccess and
 * shareFail, which the broadcast receiver calls when an ACTION_WXENTRY_RESP intent arrives.
 */
package com.belnono.money.share.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.widget.Toast;

import com.belnono.base.lib.BaseApplication;
import com.belnono.common.view.CustomToast;
import com.belnono.pay.R;

public class WXShare implements ThumbImageDownload.IDownloadCallBack {

	private Context mContext;
	private IWXShareResultListener mListener;
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			// Only ACTION_WXENTRY_RESP intents are handled, and a missing "isSuccess" extra counts
			// as a failure.
			if (intent.getAction().equals(ACTION_WXENTRY_RESP)){
				if(intent.getBooleanExtra("isSuccess", false)){
					shareSuccess();
				}else{
					shareFail();
				}
			}
		}
	};

	private static String buildTransaction(String type){
		// Makes a unique tag by appending the current epoch milliseconds to the type. For example,
		// "img" at 1000 ms gives "img1000", and a null or empty type gives "1000" alone.
		return TextUtils.isEmpty(type)?String.valueOf(System.currentTimeMillis()):(type + System.currentTimeMillis());
	}
	public WXShare(Context context,IWXShareResultListener listener){
		// 初始化
		this.mContext = context;
		this.mListener = listener;
		
		registerBoradcastReceiver();
		
	}
	private void registerBoradcastReceiver(){
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_WXENTRY_RESP);
	}
	private void shareSuccess(){
		if(mListener!=null){
			mListener.onWxShareSuccess();
		}
	}
	private void shareFail(){
		if(mListener!=null){
			mListener.onWxShareFail();
		}
	}

	/**
	 * Clears only the context reference, and the listener stays set.
	 */
	public void destory(){
		mContext = null;
		
	}
	
	/**
	 * 打开微信，未安装时提示
	 */
	public void openWX(){
		if (!isWXAppInstalled()){
			CustomToast.showText(BaseApplication.getInstance(), R.string.mangli_share_weixin_not_installed, Toast.LENGTH_SHORT);
			return;
		}
	}
	/**
	 * 朋友圈
	 * @return void
	 */
	public void shareTimeline(ShareMediaData shareMediaData){
		if(shareMediaData==null){
			CustomToast.showText(BaseApplication.getInstance(), "\u5206\u4eab\u6570\u636e\u4e3a\u7a7a", Toast.LENGTH_SHORT);
			return;
		}
		if (!isWXAppInstalled()){
			CustomToast.showText(BaseApplication.getInstance(), R.string.mangli_share_weixin_not_installed, Toast.LENGTH_SHORT);
			// Unlike the null-data case, a missing client is also reported to the listener as a
			// failure. mListener must be non-null here because it is called without a check.
			mListener.onWxShareFail();
			return;
		}
		// A mediaType other than 1, 2 or 3 falls through silently, with no toast and no listener
		// call.
		if(shareMediaData.mediaType == 1){
			shareText(shareMediaData,true);
		}else if(shareMediaData.mediaType == 2){
			shareLink(shareMediaData,true);
		}else if(shareMediaData.mediaType == 3){
			shareImage(shareMediaData,true);
		}
		
	}
	/**
	 * 朋友
	 * @return void
	 */
	public void shareSession(ShareMediaData shareMediaData){

		if(shareMediaData==null){
			CustomToast.showText(BaseApplication.getInstance(), "\u5206\u4eab\u6570\u636e\u4e3a\u7a7a", Toast.LENGTH_SHORT);
			return;
		}
		if (!isWXAppInstalled()){
			CustomToast.showText(BaseApplication.getInstance(), R.string.mangli_share_weixin_not_installed, Toast.LENGTH_SHORT);
			mListener.onWxShareFail();
			return;
		}
		if(shareMediaData.mediaType == 1){
			shareText(shareMediaData,false);
		}else if(shareMediaData.mediaType == 2){
			shareLink(shareMediaData,false);
		}else if(shareMediaData.mediaType == 3){
			shareImage(shareMediaData,false);
		}
		
	}
	private void shareText(ShareMediaData data,boolean isCircle){
		if(data==null){
			CustomToast.showText(BaseApplication.getInstance(), "\u5206\u4eab\u6570\u636e\u4e3a\u7a7a", Toast.LENGTH_SHORT);
			return;
		}
		
	}
	private void shareLink(ShareMediaData data,boolean isCircle){
		if(data==null){
			CustomToast.showText(BaseApplication.getInstance(), "\u5206\u4eab\u6570\u636e\u4e3a\u7a7a", Toast.LENGTH_SHORT);
			return;
		}
		// Stores this object as the download callback and records isCircle on the data, so the
		// send that runs after the download still knows which target was chosen.
		data.callBack = this;
		data.isCircle = isCircle;
		CustomToast.showText(BaseApplication.getInstance(), R.string.mangli_share_jumping, Toast.LENGTH_SHORT);
		
		// A recycled bitmap counts as missing, so the icon is fetched again whenever a shareIcon
		// URL is present.
		if(data.bitmap==null||data.bitmap.isRecycled()){
			
			if(!TextUtils.isEmpty(data.shareIcon)){
				new ThumbImageDownload(mContext,data).execute();
			}else{
				//直接分享
				sendWebpage(data);
			}
			
		}else{
			// 直接分享
			sendWebpage(data);
		}
		
		
	}
	private void shareImage(ShareMediaData data,boolean isCircle){
		if(data==null){
			CustomToast.showText(BaseApplication.getInstance(), "\u5206\u4eab\u6570\u636e\u4e3a\u7a7a", Toast.LENGTH_SHORT);
			return;
		}
		data.callBack = this;
		data.isCircle = isCircle;
		CustomToast.showText(mContext, R.string.mangli_share_jumping, Toast.LENGTH_SHORT);
		
	}
	/**
	 *  分享链接到微信平台
	 * @param data
	 */
	private void sendWebpage(ShareMediaData data) {

		if(data==null){
			CustomToast.showText(BaseApplication.getInstance(), "\u5206\u4eab\u6570\u636e\u4e3a\u7a7a", Toast.LENGTH_SHORT);
			return;
		}

	}



	/**
	 * 判断是否安装了微信
	 *
	 * @return true 为安装
	 */
	public boolean isWXAppInstalled() {
		return false;
	}
	/**
	 * Reached when ThumbImageDownload finishes, and continues the link share that shareLink
	 * started.
	 */
	@Override
	public void callBack(ShareMediaData data) {
		sendWebpage(data);
	}
	
	public static final String ACTION_WXENTRY_RESP ="ACTION_WXENTRY_RESP";
	public interface IWXShareResultListener{
		public void onWxShareSuccess();
		public void onWxShareFail();
	}
    
    
}
