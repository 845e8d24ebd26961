/*
 * Connects JavaScript running in a web view to native features: each @JavascriptInterface method
 * takes a message, usually an org.json JSONObject, plus a CompletionHandler, and answers by
 * completing that handler with a fastjson string shaped like {"code","result","data"}. Calls that
 * can answer at once store their handler in mCurJsHandler and reply through postSuccessDataToJs or
 * postDataErrorToJs. Calls that open another screen or SDK keep their handler in a dedicated field
 * and complete it later from a callback. Those calls are login, token refresh, bank card, face and
 * ID card scans, contact pick, pay and withdraw. Activity results come in through
 * onChooserDataResult, which routes them by request code; payment results come in through onResp.
 * The constructor registers the instance for login events under TAG, and onDestroy unregisters it
 * and clears the context, the share presenter and several stored handlers.
 */
package com.belnono.money.web.webview;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.AppUtils;
import com.belnono.base.lib.utils.DeviceIdUtils;
import com.belnono.base.lib.utils.DevicesUtils;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.NetUtil;
import com.belnono.base.lib.utils.PackageUtils;
import com.belnono.base.lib.utils.SharedPrefUtils;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.base.lib.utils.TypeConverUtil;
import com.belnono.base.lib.utils.ViewTools;
import com.belnono.base.network.security.EncryptManager;
import com.belnono.base.network.security.SecurityRuleFactory;
import com.belnono.base.network.security.model.CipherDataModel;
import com.belnono.base.network.security.model.RequestProperty;
import com.belnono.common.config.ConfigActivity;
import com.belnono.common.config.ConfigFragment;
import com.belnono.common.config.SchemeManager;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.view.CustomToast;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.config.api.IBankElneDorCallBack;
import com.belnono.money.config.api.IFaceVerifyCallback;
import com.belnono.money.config.api.IiDCardVerifyCallback;
import com.belnono.money.config.api.bean.IDCardInfoBean;
import com.belnono.money.my.api.LoginCallBack;
import com.belnono.money.my.api.MineApiManager;
import com.belnono.money.pay.api.bean.AuthTokenBean;
import com.belnono.money.share.sdk.ShareMediaData;
import com.belnono.money.share.sdk.SharePresenter;
import com.belnono.money.web.api.IJsApi;
import com.belnono.money.web.dsbridge.CompletionHandler;
import com.belnono.openapi.IMLAPI;
import com.belnono.openapi.IMLAPIEventHandler;
import com.belnono.openapi.MLAPIFactory;
import com.belnono.openapi.PayReq;
import com.belnono.openapi.PayResp;
import com.belnono.pay.IMLAPIManager;
import com.belnono.pay.R;
import com.belnono.report.DataReportManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultWebBridgeAPI extends IWebBridgeAPI implements com.belnono.money.my.api.LoginCallBack, IMLAPIEventHandler {
    /**
     * Also the key passed to addLoginCallBack and removeLoginCallBack, so the login registration
     * is tied to the simple class name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Host activity, used to start activities, run work on the UI thread, read string resources
     * and reach the window. onDestroy sets it to null, and only the two window-flag methods check
     * it for null before use.
     */
    private ConfigActivity mContext;
    /**
     * Handler of the latest request that replies through postSuccessDataToJs or postDataErrorToJs.
     * Each such method must assign it before posting, and a newer call replaces the older one.
     */
    private CompletionHandler<String> mCurJsHandler;
    /**
     * Kept by login and completed later by LoginSuccess or LoginUserCancel.
     */
    private CompletionHandler<String> mLoginHandler;
    /**
     * Kept by refreshUserInfo; only postTokenSuccessDataToJs and postTokenDataErrorToJs complete
     * it, once the refresh callback arrives.
     */
    private CompletionHandler<String> mTokenHandler;
    /**
     * Kept by scanBankCard and completed by the bank callback on success or failure.
     */
    private CompletionHandler<String> mBankJsHandler;
    /**
     * Kept by scanIdCard and completed by iIDCardVerifyCallback.
     */
    private CompletionHandler<String> mIdCardJsHandler;

    /**
     * 分享
     */
    private SharePresenter mSharePresenter;
    /**
     * Share payload that showShareMenus parses and showShare later displays; it stays null until
     * showShareMenus reads all four required fields.
     */
    private ShareMediaData currentShareData;

    /**
     * Share outcome listener registered in the constructor. It answers through mCurJsHandler, so
     * the reply goes to whichever call last set that field, not to the handler passed to shareTo.
     */
    private SharePresenter.OnShareCallback mShareCallback = new SharePresenter.OnShareCallback() {
        @Override
        public void onShareSuccess() {
            // A null result produces {"code":200,"result":"ok"} with no data key, because
            // postSuccessDataToJs only adds data when it is non-null.
            postSuccessDataToJs(null);
        }

        @Override
        public void onShareFail() {
            // Uses the single-argument error helper, so the code sent is -1 and the localized
            // message becomes the result.
            postDataErrorToJs(mContext.getString(R.string.mangli_share_fail));
        }
    };

    /**
     * 联系人
     */
    private CompletionHandler<String> mContactHandler;
    private final static int PICK_CONTACT_OTHER = 10;
    /**
     * Request code passed to startActivityForResult in getContact and matched in
     * onChooserDataResult to route the picked contact to getContacts.
     */
    private final static int PICK_CONTACT = 1;

    /**
     * Bank card OCR listener. It is handed to goBankOcr and is also called directly by
     * onChooserDataResult when the request code is 256; all replies go to mBankJsHandler.
     */
    private IBankElneDorCallBack bankElneDorCallBack = new IBankElneDorCallBack() {
        @Override
        public void onBankVerifyInfo(String imageId, String validImageUrl) {
            LogEx.d(TAG, "imageId=" + imageId);

            // Null or empty values are left out instead of being sent as empty strings. If both
            // are empty, the page gets code 200 with an empty data object.
            Map<String, Object> result = new ArrayMap<>();
            if (!TextUtils.isEmpty(imageId)) {
                result.put("bankCardUrl", imageId);
            }

            if (!TextUtils.isEmpty(validImageUrl)) {
                result.put("bankCardValidUrl", validImageUrl);
            }

            postBankSuccessDataToJs(result);
        }

        @Override
        public void onBankVerifyFail(String message) {
            if (mBankJsHandler != null) {
                Map<String, Object> dataMap = new HashMap<>();
                // Failure uses code 999 with the message as result and no data key, the same shape
                // the face and ID card failure paths send.
                dataMap.put("code", 999);
                dataMap.put("result", message);

                String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
                LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
                mBankJsHandler.complete(payReslut);
            }
        }
    };



    /**
     * Face scan listener handed to goFace and called from onChooserDataResult for request code
     * 512. The delta value is only logged; only the image value is passed on toward JavaScript.
     */
    private IFaceVerifyCallback faceVerifyCallback = new IFaceVerifyCallback() {
        @Override
        public void onFaceVerifyInfo(String imageId,String delta) {
            LogEx.d(TAG, "imageId=" + imageId);
            LogEx.d(TAG, "delta=" + delta);
            // postFaceSuccessDataToJs reports success only when this string parses as a JSON
            // object; any other content reaches the page as code 999.
            postFaceSuccessDataToJs(imageId);
        }

        @Override
        public void onFaceVerifyFail(String message) {
            if (mFaceJsHandler != null) {
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("code", 999);
                dataMap.put("result", message);

                String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
                LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
                mFaceJsHandler.complete(payReslut);
            }
        }
    };




    /**
     * ID card listener given to goIdentityOcr and called from onChooserDataResult for request
     * codes 16 and 17. Both upload-success methods send the same keys, so the reply alone does not
     * say which side was uploaded.
     */
    private IiDCardVerifyCallback iIDCardVerifyCallback = new IiDCardVerifyCallback() {
        @Override
        public void onIDCardVerifyFail(String message) {
            if (mIdCardJsHandler != null) {
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("code", 999);
                dataMap.put("result", message);

                String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
                LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
                mIdCardJsHandler.complete(payReslut);
            }
        }

        @Override
        public void onIDCardVerifyInfo(IDCardInfoBean idCardInfoBean) {

        }

        @Override
        public void onIDCardUploadPositiveSuccess(String url,String path) {
            // identityImageUrl carries the url argument and identityImage the path argument, and
            // each is added only when non-empty.
            Map<String, Object> result = new ArrayMap<>();
            if (!TextUtils.isEmpty(url)) {
                result.put("identityImageUrl", url);
            }

            if (!TextUtils.isEmpty(path)) {
                result.put("identityImage", path);
            }

            postIdCardSuccessDataToJs(result);
        }

        @Override
        public void onIDCardUploadNegativeSuccess(String url,String path) {
            // Same mapping as the positive side; the page relies on the side it asked for in
            // scanIdCard to tell the two replies apart.
            Map<String, Object> result = new ArrayMap<>();
            if (!TextUtils.isEmpty(url)) {
                result.put("identityImageUrl", url);
            }

            if (!TextUtils.isEmpty(path)) {
                result.put("identityImage", path);
            }

            postIdCardSuccessDataToJs(result);
        }
    };

    private IJsApi jsApi;
    private ConfigFragment fragment;

    private CompletionHandler<String> mFaceJsHandler;

    /**
     * 充值
     */
    private CompletionHandler<String> mRechargeHandler;
    private CompletionHandler<String> mWithdrawHandler;

    /**
     * The share presenter is wired to mShareCallback and jsApi before any share call can reach it.
     * The login registration made here is matched by removeLoginCallBack in onDestroy.
     */
    public DefaultWebBridgeAPI(ConfigActivity activity,IJsApi jsApi){
        this.mContext = activity;
        this.mSharePresenter = new SharePresenter(mContext);
        mSharePresenter.setOnShareCallback(mShareCallback);
        mSharePresenter.setJsApi(jsApi);

        MineApiManager.LoginApi().addLoginCallBack(TAG,this);

        this.jsApi = jsApi;
    }

    @Override
    public boolean onChooserDataResult(int requestCode, int resultCode, Intent data) {
        // Any exception raised while routing a result is printed and swallowed, and the method
        // returns false whichever branch ran.
        try {
            // Every result is offered to the share presenter first and then also checked by
            // request code below, so a code the presenter handles can still reach one of the
            // branches.
            if (mSharePresenter != null) {
                mSharePresenter.onActivityResult(requestCode, resultCode, data);
            }

            LogEx.i(TAG, "requestCode:" + requestCode + " resultCode:" + resultCode + "   data:" + data);
            // 银行卡图片OCR处理
            if (256 == requestCode) {
                // The "bank_url" and "bank_url_valid" extras are forwarded even when null, because
                // onBankVerifyInfo drops empty values itself. Without data, no reply is sent.
                if (data != null) {
                    String bankUrl = data.getStringExtra("bank_url");
                    String bankValidUrl = data.getStringExtra("bank_url_valid");
                    if (bankElneDorCallBack != null) {
                        bankElneDorCallBack.onBankVerifyInfo(bankUrl, bankValidUrl);
                    }
                }
            }
            // 联系人选择
            else if (PICK_CONTACT == requestCode) {
                if (data != null) {
                    // getContacts checks data and its Uri again and answers through
                    // mContactHandler.
                    getContacts(data, requestCode);
                }
            }
            // 人像图片处理
            else if (requestCode == 512) {
                if (data != null) {
                    // Only the Bundle extras are read. When there are none, nothing is posted and
                    // the scanFace handler stays pending.
                    Bundle bundle=data.getExtras();
                    if(bundle!=null){
                        String url = bundle.getString("faceUrl");
                        String delta = bundle.getString("delta");
                        // A missing or empty faceUrl becomes a failure with the text "face url is
                        // null", which the listener sends with code 999.
                        if (!TextUtils.isEmpty(url)) {
                            if (faceVerifyCallback != null) {
                                faceVerifyCallback.onFaceVerifyInfo(url,delta);
                            }
                        } else {
                            if (faceVerifyCallback != null) {
                                faceVerifyCallback.onFaceVerifyFail("face url is null");
                            }
                        }
                    }
                }
            }else if (requestCode == 17) {
                if (data != null) {
                    String url = data.getStringExtra("url");
                    String path = data.getStringExtra("path");
                    if (!TextUtils.isEmpty(url)) {
                        if (iIDCardVerifyCallback != null) {
                            iIDCardVerifyCallback.onIDCardUploadNegativeSuccess(url,path);
                        }
                    } else {
                        if (iIDCardVerifyCallback != null) {
                            iIDCardVerifyCallback.onIDCardVerifyFail("id url is null");
                        }
                    }
                }
            }else if (requestCode == 16) {
                if (data != null) {
                    String url = data.getStringExtra("url");
                    String path = data.getStringExtra("path");
                    if (!TextUtils.isEmpty(url)) {
                        if (iIDCardVerifyCallback != null) {
                            iIDCardVerifyCallback.onIDCardUploadPositiveSuccess(url,path);
                        }
                    } else {
                        if (iIDCardVerifyCallback != null) {
                            iIDCardVerifyCallback.onIDCardVerifyFail("id url is null");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onDestroy() {

        // Uses the same TAG key as the constructor, so later login events are no longer routed to
        // this instance.
        MineApiManager.LoginApi().removeLoginCallBack(TAG);

        if(mContext !=null){
            mContext=null;
        }
        if(mSharePresenter !=null){
            // The presenter is destroyed and its jsApi and callback links are cleared before the
            // field is dropped, so it keeps no path back into this bridge.
            mSharePresenter.onDestroy();
            mSharePresenter.setJsApi(null);

            mSharePresenter.setOnShareCallback(null);
            mSharePresenter = null;
        }

        if(jsApi !=null){
            jsApi=null;
        }

        if (mCurJsHandler != null) {
            mCurJsHandler = null;
        }

        if (mBankJsHandler != null) {
            mBankJsHandler = null;
        }

        if (mLoginHandler != null) {
            mLoginHandler = null;
        }

        if (mContactHandler != null) {
            mContactHandler = null;
        }

        if (currentShareData != null) {
            currentShareData = null;
        }

        if (mIdCardJsHandler != null) {
            mIdCardJsHandler = null;
        }
    }

    @JavascriptInterface
    public void login(Object msg, CompletionHandler<String> handler) {
        // The handler is stored first so that LoginSuccess, delivered through the LoginCallBack
        // registration, can complete it later.
        this.mLoginHandler = handler;
        // An existing session answers at once with the current token. Otherwise nothing is started
        // here, and the reply waits for a later login success or cancel event.
        if (MineApiManager.LoginApi().isLogin()) LoginSuccess();

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
    }

    @JavascriptInterface
    public void getDeviceInfo(Object msg, CompletionHandler<String> handler) {

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        // All values are read synchronously and sent in one success reply through mCurJsHandler.
        mCurJsHandler = handler;
        Map<String, Object> result = new ArrayMap<>();
        // 时间戳
        result.put("timestamp", System.currentTimeMillis() + "");
        // deviceId and the later did key both hold the same DeviceIdUtils value, and dname, model
        // and device all repeat Build.MODEL.
        result.put("appId", ConfigManager.getInstance().getAppId());
        result.put("deviceId", DeviceIdUtils.getDeviceId(BaseApplication.getInstance()));
        // app版本号
        result.put("appVersion", AppUtils.getAPPVersionName(BaseApplication.getInstance()));
        // 操作系统
        result.put("osType", "android");
        // 系统版本号
        result.put("osVersion", DevicesUtils.getAndroidVersion());
        // mac地址
        result.put("mac", DevicesUtils.getMacFromHardware(BaseApplication.getInstance()));
        // 设备名称
        result.put("dname", Build.MODEL);
        // platform and src are fixed strings. sver and aver add fixed prefixes to the OS and app
        // versions; for example, Android version "11" gives "aphone-11".
        result.put("platform", "2");
        result.put("src", "youxi");
        result.put("did", DeviceIdUtils.getDeviceId(BaseApplication.getInstance()));
        // replaceNullString is applied only to these keys. Keys put in without it, such as mac or
        // imei, are written as JSON null when their source returns null, because WriteMapNullValue
        // keeps null entries.
        result.put("net", StringUtils.replaceNullString(NetUtil.getCurrentNetType(BaseApplication.getInstance())));
        result.put("mf", StringUtils.replaceNullString(Build.BRAND));
        result.put("model", StringUtils.replaceNullString(Build.MODEL));
        result.put("sver", StringUtils.replaceNullString("aphone-" + DevicesUtils.getAndroidVersion()));
        result.put("aver", StringUtils.replaceNullString("kltb-aphone-" + AppUtils.getAPPVersionName(BaseApplication.getInstance())));

        result.put("gps", ConfigManager.getInstance().getGps());

        // ch falls back to "youxi" when the stored InstallChannel is empty. channel always carries
        // the stored value as read, even when it is empty or null.
        String channel = SharedPrefUtils.getString(BaseApplication.getInstance(), "InstallChannel");
        if (TextUtils.isEmpty(channel)) {
            result.put("ch", "youxi");
        } else {

            result.put("ch", channel);
        }
        result.put("channel", channel);

        // These empty placeholders keep the keys present in the reply, so the page always sees the
        // same set of fields.
        result.put("sid", "");
        result.put("oaid", "");
        result.put("obroad", Build.BOARD);

        result.put("idfa", "");

        result.put("isdebug", "0");

        result.put("imei", DevicesUtils.getIMEI(BaseApplication.getInstance()));
        result.put("guid", "");

        result.put("android_id", DeviceIdUtils.getAndroidId(BaseApplication.getInstance()));

        result.put("device", Build.MODEL);
        result.put("cid", DevicesUtils.getICCID(BaseApplication.getInstance()));

        postSuccessDataToJs(result);
    }

    @JavascriptInterface
    public void getUserInfo(Object msg, CompletionHandler<String> handler) {
        // Reads the cached token synchronously; no network request is made.
        mCurJsHandler = handler;

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
        AuthTokenBean tokenBean = MineApiManager.LoginApi().syncGetTokenInfo();
        if (tokenBean != null) {
            Map<String, Object> result = new ArrayMap<>();
            result.put("token", tokenBean.getToken());
            result.put("ticket", tokenBean.getTicket());
            postSuccessDataToJs(result);
        } else {
            // No token information gives code 403 with a Chinese message meaning "user not logged
            // in".
            postDataErrorToJs(403,"用户未登录！");
        }
    }

    @JavascriptInterface
    public void refreshUserInfo(Object msg, CompletionHandler<String> handler) {
        // Refresh replies go through mTokenHandler instead of mCurJsHandler because they arrive
        // asynchronously. A second call before the callback replaces the stored handler.
        this.mTokenHandler = handler;

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        try {
            // token and appId are added only when non-empty, so the refresh request may go out
            // with an empty parameter map.
            Map<String, String> param = new HashMap<>();
            AuthTokenBean tokenBean = MineApiManager.LoginApi().syncGetTokenInfo();
            if (tokenBean != null && !TextUtils.isEmpty(tokenBean.getToken())) {
                param.put("token", tokenBean.getToken());
            }

            String appId = SharedPrefUtils.getString(BaseApplication.getInstance(), "appId");
            if (!TextUtils.isEmpty(appId)) {
                param.put("appId", appId);
            }

            MineApiManager.LoginApi().refreshToken(param, new ConfigCallBack<AuthTokenBean>() {
                @Override
                public void onSuccess(AuthTokenBean authTokenBean) {
                    // Success requires a non-empty token in the returned bean. The ticket is read
                    // from the stored token info rather than from the refresh result.
                    if (authTokenBean != null && authTokenBean != null && !TextUtils.isEmpty(authTokenBean.getToken())) {
                        Map<String, Object> result = new ArrayMap<>();
                        AuthTokenBean tokenBean = MineApiManager.LoginApi().syncGetTokenInfo();
                        if (tokenBean != null) {
                            result.put("ticket", tokenBean.getTicket());
                        }
                        result.put("token", authTokenBean.getToken());
                        postTokenSuccessDataToJs(result);
                    } else {
                        // A successful call that returns no token is reported to the page as 403,
                        // not logged in.
                        postTokenDataErrorToJs(403,"用户未登录！");
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    try {
                        // The message and the code are joined with no separator under code 401;
                        // for example, msg "expired" with code "E1" gives "expiredE1".
                        postTokenDataErrorToJs(401, msg+code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(int code, String msg) {
                    // The failure code is passed through unchanged as the reply code.
                    postTokenDataErrorToJs(code, msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same success envelope as postSuccessDataToJs but completes mTokenHandler. Nothing is sent
     * when that handler is null.
     */
    private void postTokenSuccessDataToJs(Object result) {
        if (mTokenHandler != null) {
            Map<String, Object> dataMap = new HashMap<>();

            dataMap.put("code", 200);
            dataMap.put("result", "ok");

            if (result != null) {
                dataMap.put("data", result);
            }

            String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
            LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
            mTokenHandler.complete(payReslut);
        }
    }

    /**
     * Error envelope for the refresh flow; the caller chooses the code, for example 401, 403 or a
     * failure code.
     */
    private void postTokenDataErrorToJs(int code, String result) {
        if (mTokenHandler != null) {
            Map<String, Object> dataMap = new HashMap<>();

            dataMap.put("code", code);
            dataMap.put("result", result);

            String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
            LogEx.e(TAG, "postDataErrorToJs=" + payReslut);
            mTokenHandler.complete(payReslut);
        }
    }

    @JavascriptInterface
    public void getDeviceInfoForLoan(Object msg, CompletionHandler<String> handler) {

        // Loan device data is assembled synchronously and answered through mCurJsHandler.
        mCurJsHandler = handler;

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        Map<String, Object> result = new ArrayMap<>();
        try {
            Map<String, String> location = new ArrayMap<>();
            String longitude = "0";
            // Coordinates come from DataMemoryCache and default to "0" when missing or empty, so
            // with no cached Latitude the reply carries lat "0".
            if (!TextUtils.isEmpty(DataMemoryCache.getInstance().get("Longitude"))) {
                longitude = DataMemoryCache.getInstance().get("Longitude");
            }
            String latitude = "0";
            if (!TextUtils.isEmpty(DataMemoryCache.getInstance().get("Latitude"))) {
                latitude = DataMemoryCache.getInstance().get("Latitude");
            }
            location.put("lat", latitude);
            location.put("lon", longitude);
            location.put("address", "");
            result.put("app_location", location);

            // phone_list and call_log are always empty strings, and address is always empty.
            result.put("phone_list", "");
            result.put("call_log", "");
            result.put("device_info_all", ConfigManager.getInstance().getDeviceInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when the try block threw, so a partly filled map is still sent with code 200.
        postSuccessDataToJs(result);
    }

    @JavascriptInterface
    public void getAppInfo(Object msg, CompletionHandler<String> handler) {
        mCurJsHandler = handler;

        Map<String, Object> result = new HashMap<>();
        result.put("version", AppUtils.getAPPVersionName(BaseApplication.getInstance()));
        // versionCode comes from PackageUtils and version from AppUtils, and category is always
        // "android".
        result.put("versionCode", PackageUtils.getVersionCode(BaseApplication.getInstance()));
        result.put("category", "android");
        postSuccessDataToJs(result);
    }

    @JavascriptInterface
    public void jumpPage(Object msg, CompletionHandler<String> handler) {

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        try {
            // The message must be an org.json JSONObject with a "url" key. A missing key or a cast
            // failure is caught, and the page gets "error".
            JSONObject jObj = (JSONObject) msg;
            String url = jObj.getString("url");

            // When navHidden is "1", fullScreen=true is appended with "&" if the URL already has a
            // query and with "?" otherwise. For example, "a.html?x=1" becomes
            // "a.html?x=1&fullScreen=true" and "a.html" becomes "a.html?fullScreen=true".
            if (jObj.has("navHidden")) {
                String navHidden = jObj.getString("navHidden");
                if ("1".equals(navHidden)) {
                    if (url.contains("?")) {
                        url = url + "&fullScreen=true";
                    } else {
                        url = url + "?fullScreen=true";
                    }
                }
            }

            if (!TextUtils.isEmpty(url)) {
                // The page sends the URL encoded. It is decoded as UTF-8 after the flag is added;
                // the flag has no escapes, so it survives decoding unchanged.
                url = URLDecoder.decode(url, "UTF-8");
                SchemeManager.getInstance().jumpToActivity(mContext, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.complete("error");
        }

        handler.complete("");
    }

    @JavascriptInterface
    public void closeWebView(Object msg, CompletionHandler<String> handler) {

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        // Closing is delegated to jsApi, which owns the UI; without it, the call answers "error".
        if (jsApi != null)
            jsApi.closeUI();
        else
            handler.complete("error");

        handler.complete("");
    }

    @JavascriptInterface
    public void goBackWebView(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        // Back navigation inside the page is delegated to jsApi.
        if (jsApi != null)
            jsApi.goBackWebView();
        else
            handler.complete("error");

        handler.complete("");
    }

    @JavascriptInterface
    public void setWebviewTitle(Object msg, CompletionHandler<String> handler) {

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        try {
            JSONObject jObj = (JSONObject) msg;

            // getString throws when "title" is absent, which leads to the catch and an "error"
            // reply. An empty title is ignored, and the handler still receives "".
            String title = jObj.getString("title");
            if (!TextUtils.isEmpty(title)) {

                if (jsApi != null) {
                    jsApi.setTitle(title);
                } else {
                    handler.complete("error");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            handler.complete("error");
        }


        handler.complete("");
    }

    @JavascriptInterface
    public void refreshPage(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        try {
            JSONObject jObj = (JSONObject) msg;

            if (jsApi != null) {
                // A refresh value of 1 enables refreshing, and any other integer disables it. A
                // missing or non-integer value throws into the catch.
                int refresh = jObj.getInt("refresh");
                if (1 == refresh) {
                    jsApi.canRefresh(true);
                } else {
                    jsApi.canRefresh(false);
                }
            } else {
                handler.complete("error");
            }

        } catch (Exception e) {
            e.printStackTrace();
            handler.complete("error");
        }

        handler.complete("");
    }

    @JavascriptInterface
    public void openBrowser(Object msg, CompletionHandler<String> handler) {

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        try {
            JSONObject jObj = (JSONObject) msg;
            // Unlike jumpPage, the URL is passed to goBrowser as given, with no decoding and no
            // fullScreen flag.
            String url = jObj.getString("url");
            if (!TextUtils.isEmpty(url)) {
                SchemeManager.getInstance().goBrowser(url);
            }

        } catch (Exception e) {
            e.printStackTrace();
            handler.complete("error");
        }

        handler.complete("");
    }

    @JavascriptInterface
    public void getDeviceFingerprinting(Object msg, CompletionHandler<String> handler) {
        mCurJsHandler = handler;

        Map<String, String> result = new HashMap<>();
        // blackBox is always an empty string, so the page always gets the same success payload.
        result.put("blackBox", "");
        postSuccessDataToJs(result);
    }

    @JavascriptInterface
    public void showToast(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        try {
            JSONObject jObj = (JSONObject) msg;
            String content = jObj.getString("content");
            if (!TextUtils.isEmpty(content)) {
                // The toast uses the application context, so it does not depend on mContext still
                // being set.
                CustomToast.showText(BaseApplication.getInstance(), content);
            }

        } catch (Exception e) {
            e.printStackTrace();
            handler.complete("error");
        }

        handler.complete("");
    }

    @JavascriptInterface
    public void getNetworkType(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        mCurJsHandler = handler;
        // The network type string becomes the data value directly, so data is a plain string here
        // rather than an object.
        postSuccessDataToJs(NetUtil.getCurrentNetType(BaseApplication.getInstance()));
    }

    @JavascriptInterface
    public void shareTo(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        // The message must be an org.json JSONObject. The cast sits outside the try block, and
        // only JSONException is caught below.
        final JSONObject jObj = (JSONObject) msg;

        final ShareMediaData shareMediaData = new ShareMediaData();

        try {
            shareMediaData.title = jObj.getString("title");
            shareMediaData.desc = jObj.getString("desc");
            shareMediaData.shareUrl = jObj.getString("shareUrl");
            shareMediaData.shareIcon = jObj.getString("shareIcon");
            // style "0" maps to mediaType 2, "1" to 3 and anything else to 1. Here style is
            // required, and a missing key ends in the JSONException branch.
            String style = jObj.getString("style");

            if ("0".equals(style)) {
                shareMediaData.mediaType = 2;
            } else if ("1".equals(style)) {
                shareMediaData.mediaType = 3;
            } else {
                shareMediaData.mediaType = 1;
            }

            // The type string is passed to the presenter unchanged to choose the share target.
            final String shareType = jObj.getString("type");

            // Sharing runs on the UI thread. The presenter is checked inside the runnable because
            // onDestroy may clear it before the runnable executes.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mSharePresenter != null) {
                        mSharePresenter.share(shareType, shareMediaData);
                    }
                }
            });
        } catch (JSONException e) {
            LogEx.e(TAG, "share error:" + e);
            handler.complete("error");
        }

        handler.complete("");
    }


    @JavascriptInterface
    public void showShareMenus(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        final JSONObject jObj = (JSONObject) msg;

        final ShareMediaData shareMediaData = new ShareMediaData();

        try {
            shareMediaData.title = jObj.getString("title");
            shareMediaData.desc = jObj.getString("desc");
            shareMediaData.shareUrl = jObj.getString("shareUrl");
            shareMediaData.shareIcon = jObj.getString("shareIcon");
            // Here style is optional, and a missing value falls back to mediaType 2, the same as
            // "0".
            if(jObj.has("style")) {
                String style = jObj.getString("style");
                if("0".equals(style)){
                    shareMediaData.mediaType = 2;
                }else if("1".equals(style)) {
                    shareMediaData.mediaType = 3;
                }else {
                    shareMediaData.mediaType = 1;
                }
            }else {
                shareMediaData.mediaType = 2;
            }

            // Only stored here; the menu is shown later by showShare. It is stored only if title,
            // desc, shareUrl and shareIcon were all read.
            currentShareData = shareMediaData;
        } catch (JSONException e) {
            LogEx.e(TAG, "share error:" + e);
            handler.complete("error");
        }

        handler.complete("");
    }

    /**
     * Native entry point that reuses the JavaScript variant with an empty message and a null
     * handler, which that method's handler null check allows.
     */
    @Override
    public void showShare()  {
        showShare("",null);
    }

    @JavascriptInterface
    public void showShare(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        // currentShareData may still be null if showShareMenus never succeeded, and it is passed
        // to the presenter as is.
        if (mSharePresenter != null)
            mSharePresenter.showShareMenus(currentShareData);

        if (handler != null) {
            handler.complete("");
        }
    }

    @JavascriptInterface
    public void scanBankCard(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
        // The reply arrives later through bankElneDorCallBack, either from the OCR API itself or
        // through onChooserDataResult with code 256.
        mBankJsHandler = handler;

        // 银行卡OCR
        ConfigApiManager.OcrApi().goBankOcr(mContext,bankElneDorCallBack);
    }

    @JavascriptInterface
    public void scanFace(Object msg, CompletionHandler<String> handler) {

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        mFaceJsHandler = handler;

        try {
            // type is always 4. stepNum starts at 3 and is replaced only when msg is a JSONObject
            // whose "stepNum" parses. Str2Int is called with 3 as its default, and a missing key
            // leaves 3 through the empty catch.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);

            int stepNum = 3;
            if (msg != null && (msg instanceof JSONObject)) {
                JSONObject jObj = (JSONObject) msg;

                if (jObj != null) {
                    try {
                        stepNum = TypeConverUtil.Str2Int(jObj.getString("stepNum"), 3);
                    } catch (Exception e) {

                    }
                }

                bundle.putInt("stepNum",stepNum);
            } else {
                bundle.putInt("stepNum",3);
            }

            // The face result returns through faceVerifyCallback, either directly or through
            // onChooserDataResult with code 512.
            ConfigApiManager.OcrApi().goFace(mContext, faceVerifyCallback, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void scanIdCard(Object msg, CompletionHandler<String> handler) {

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
        mIdCardJsHandler = handler;

        try {
            JSONObject jObj = (JSONObject) msg;

            if (jObj != null) {
                // side is parsed with -1 as the default. A missing "side" key throws before
                // goIdentityOcr, so no scan starts and mIdCardJsHandler stays pending; a null
                // message also starts nothing.
                int side = TypeConverUtil.Str2Int(jObj.getString("side"), -1);

                ConfigApiManager.OcrApi().goIdentityOcr(mContext, iIDCardVerifyCallback,side,true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void grade(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        // The handler is recorded but never completed by this method, whether or not the store
        // opens.
        mCurJsHandler = handler;

        try {
            // Opens the market details page for this app's own package. FLAG_ACTIVITY_NEW_TASK is
            // required because the activity is started from the application context.
            Uri uri = Uri.parse("market://details?id=" + AppUtils.getPackageName(BaseApplication.getInstance()));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            // When no activity can handle the market link, startActivity throws. The user then
            // sees a Chinese toast saying no Android app market is installed.
            CustomToast.showText(BaseApplication.getInstance(),"您的手机没有安装Android应用市场");
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getContact(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        mContactHandler = handler;

        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            // Limiting the picker to phone entries makes the returned Uri point at a phone row,
            // which has the NUMBER and DISPLAY_NAME columns that getContacts queries.
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // The result comes back through onChooserDataResult with PICK_CONTACT and then goes to
            // getContacts.
            mContext.startActivityForResult(intent, PICK_CONTACT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only logs the call; the handler is never completed, so any page promise waiting on it stays
     * pending.
     */
    @JavascriptInterface
    public void jumpOtherApp(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
    }


    @JavascriptInterface
    public void sendToClipboard(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
    }

    @JavascriptInterface
    public void feedback(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
    }

    @JavascriptInterface
    public void backToFront(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
    }

    @JavascriptInterface
    public void onUserCaptureScreen(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
    }

    @JavascriptInterface
    public void setWebview(Object msg, CompletionHandler<String> handler) {

        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        try {
            JSONObject jObj = (JSONObject) msg;
            // Returns without completing the handler when either the message or jsApi is null.
            // Every option below is applied only if its key is present.
            if (jObj == null || jsApi == null) {
                return;
            }

            if (jObj.has("theme")) {
                String theme = jObj.getString("theme");
                jsApi.setTheme(theme);
            }

            if (jObj.has("backgroundColor")) {
                String backgroundColor = jObj.getString("backgroundColor");
                jsApi.setBackgroundColor(backgroundColor);
            }

            if (jObj.has("navigationBarTextStyle")) {
                String navigationBarTextStyle = jObj.getString("navigationBarTextStyle");
                jsApi.setNavigationBarTextStyle(navigationBarTextStyle);
            }

            if (jObj.has("bouncing")) {
                boolean bouncing = jObj.getBoolean("bouncing");
                jsApi.setPopGesture(bouncing);
            }

            if (jObj.has("popGesture")) {
                boolean popGesture = jObj.getBoolean("popGesture");
                jsApi.setPopGesture(popGesture);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void savePicture(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
    }

    @JavascriptInterface
    public void loginout(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
        // Logs out with an empty argument and a null callback, and no reply goes to the page.
        MineApiManager.LoginApi().exitLogin("",null);
    }

    @JavascriptInterface
    public void goHome(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
        // Navigates through SchemeManager.goMine, and the handler is not completed.
        SchemeManager.getInstance().goMine();
    }

    @JavascriptInterface
    public void sendPay(Object object, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + object);
        LogEx.i(TAG, "handler-->" + handler);
        // mRechargeHandler is shared with recharge, so whichever of the two ran last receives the
        // payment result from onResp.
        mRechargeHandler = handler;

        try {
            JSONObject jObj = (JSONObject) object;

            if (jObj != null) {
                // Creates the payment API for this app's own package name. With a null message or
                // a null api, no request is sent and the handler stays pending.
                IMLAPI api = MLAPIFactory.createMLAPI(mContext.getApplication(), BaseApplication.getInstance().getApplicationContext().getApplicationInfo().packageName);
                if (api != null) {
                    PayReq req = new PayReq();
                    req.setPayType(PayReq.ORDER_TYPE_PAY);
                    // The appId stored in preferences is used when present; otherwise the fixed
                    // value "kltb" is sent.
                    String appId = SharedPrefUtils.getString(BaseApplication.getInstance(), "appId");
                    if (!TextUtils.isEmpty(appId)) {
                        req.setAppId(appId);
                    } else {
                        req.setAppId("kltb");
                    }

                    // payOrderNo becomes the prepay id, payOrderMode the pay mode and transNo the
                    // transaction number; each is optional and is set only when present.
                    if (jObj.has("payOrderNo")) {
                        req.setPrepayId(jObj.getString("payOrderNo"));
                    }

                    if (jObj.has("payOrderMode")) {
                        req.setPayMode(jObj.getString("payOrderMode"));
                    }

                    if (jObj.has("transNo")) {
                        req.setTransNo(jObj.getString("transNo"));
                    }

                    req.setPackageValue(BaseApplication.getInstance().getApplicationContext().getApplicationInfo().packageName);
                    // The request is sent first, and then this bridge is registered for its event.
                    // onResp later reads the pay type to send the result to the recharge handler.
                    api.sendReq(req, mContext);
                    api.registerEvent(req, this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void withdraw(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        mWithdrawHandler = handler;
        try {
            JSONObject jObj = (JSONObject) msg;

            // amount must be an integer and bankCardId a string, and either one missing throws
            // into the catch. accountType defaults to an empty string.
            int amount = jObj.getInt("amount");
            String bankCardId = jObj.getString("bankCardId");
            String accountType = "";
            if (jObj.has("accountType")) {
                accountType = jObj.getString("accountType");
            }

            // 提现参数
            IMLAPIManager.getInstance().withdraw(amount,bankCardId,accountType);
            // The withdrawal itself is started by IMLAPIManager above. Here a cash-type request is
            // only registered, so that onResp routes its result to postWithdrawSuccessDataToJs; no
            // request is sent through this api.
            IMLAPI api = MLAPIFactory.createMLAPI(mContext.getApplication(), BaseApplication.getInstance().getApplicationContext().getApplicationInfo().packageName);
            PayReq req = new PayReq();
            req.setPayType(PayReq.ORDER_TYPE_CASH);
            if (api != null) {
                api.registerEvent(req, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void recharge(Object object, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + object);
        LogEx.i(TAG, "handler-->" + handler);
        // Builds the same pay request as sendPay, but the api null check comes only after the
        // request is filled.
        mRechargeHandler = handler;

        try {
            JSONObject jObj = (JSONObject) object;

            IMLAPI api = MLAPIFactory.createMLAPI(mContext.getApplication(), BaseApplication.getInstance().getApplicationContext().getApplicationInfo().packageName);
            PayReq req = new PayReq();
            req.setPayType(PayReq.ORDER_TYPE_PAY);
            String appId = SharedPrefUtils.getString(BaseApplication.getInstance(), "appId");
            if (!TextUtils.isEmpty(appId)) {
                req.setAppId(appId);
            } else {
                req.setAppId("kltb");
            }

            if (jObj.has("payOrderNo")) {
                req.setPrepayId(jObj.getString("payOrderNo"));
            }

            if (jObj.has("payOrderMode")) {
                req.setPayMode(jObj.getString("payOrderMode"));
            }

            if (jObj.has("transNo")) {
                req.setTransNo(jObj.getString("transNo"));
            }

            req.setPackageValue(BaseApplication.getInstance().getApplicationContext().getApplicationInfo().packageName);
            if (api != null) {
                api.sendReq(req, mContext);
                api.registerEvent(req, this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void apiRequestEncrypt(Object msg, CompletionHandler<String> handler) {
        LogEx.d(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
        mCurJsHandler = handler;

        try {
            String message = "";
            // Accepts the message either as a raw string or as an org.json JSONObject, and
            // reparses it with fastjson.
            if (msg instanceof String) {
                message = (String) msg;
            } else if (msg instanceof JSONObject) {
                message = ((JSONObject) msg).toString();
            }

            com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(message);
            String apiName = object.getString("apiName");
            String apiType = object.getString("apiType");
            String host = object.getString("host");
            // When apiType is empty, host is used in its place, both for the rule lookup and for
            // the "host" value in the reply.
            if (TextUtils.isEmpty(apiType)) {
                apiType = host;
            }

            // The rule returned for this api name and type decides whether params are encrypted
            // and whether plain mode applies.
            RequestProperty requestProperty = SecurityRuleFactory.generateRequestProperty(apiName, apiType);

            Map<String, Object> header = new HashMap<>();
            header.put("appName", "android_remote");
            header.put("appVersion", AppUtils.getSdkVersionName(BaseApplication.getInstance()));

            // Plain mode is set when a rule exists, SecurityRuleFactory has not initialized and
            // the rule does not decrypt.
            if(requestProperty != null && !SecurityRuleFactory.isInitSuccess() && !requestProperty.isDecrypt()){
                header.put("plainMode", "1");
            }

            Map<String, Object> response = new HashMap<>();
            response.put("apiName", apiName);
            response.put("host", apiType);
            response.put("method", object.getString("method"));

            // With an encrypting rule, the params string is parsed into a map and replaced by its
            // encrypted form; otherwise params are copied unchanged.
            if(requestProperty != null && requestProperty.isEncrypt()) {
                Map<String, String> params = JSON.parseObject(object.getString("params"), HashMap.class);
                response.put("params", EncryptManager.getInstance().encrypt(requestProperty, params));
            }else {
                response.put("params", object.get("params"));
            }

            // Under the same plain-mode condition, the original params replace any encrypted
            // value. For example, a rule with encrypt true and decrypt false after a failed init
            // sends the original params plus plainMode "1".
            if(requestProperty != null && !SecurityRuleFactory.isInitSuccess() && !requestProperty.isDecrypt()){
                response.put("params", object.get("params"));
            }

            response.put("header", header);
            LogEx.d(TAG, "apiRequestEncrypt->"+ JSON.toJSONString(response, SerializerFeature.WriteMapNullValue));
            // The built request description goes back as data in a code 200 envelope. If anything
            // throws, nothing is sent.
            postSuccessDataToJs(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void apiResponseDecrypt(Object msg, CompletionHandler<String> handler) {
        LogEx.d(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);
        mCurJsHandler = handler;

        try {
            String message = "";
            if (msg instanceof String) {
                message = (String) msg;
            } else if (msg instanceof JSONObject) {
                message = ((JSONObject) msg).toString();
            }

            com.alibaba.fastjson.JSONObject objects = com.alibaba.fastjson.JSONObject.parseObject(message);
            String apiName = objects.getString("apiName");
            String apiType = objects.getString("apiType");
            String host = objects.getString("host");
            if (TextUtils.isEmpty(apiType)) {
                apiType = host;
            }

            RequestProperty requestProperty = SecurityRuleFactory.generateRequestProperty(apiName, apiType);
            // With no rule, or a rule that does not decrypt, the parsed message is returned
            // unchanged.
            if (requestProperty != null) {
                if (requestProperty.isDecrypt()) {
                    Object responseObj = objects.get("response");
                    Object response = objects.get("response");
                    // A string response is kept as is, and an array response is turned into a JSON
                    // string. Only an object response has its "data" field decrypted.
                    if (response instanceof String) {
                        responseObj = (String) response;
                    } else if ( response instanceof com.alibaba.fastjson.JSONObject) {
                        responseObj = (com.alibaba.fastjson.JSONObject) response;
                        com.alibaba.fastjson.JSONObject data = (com.alibaba.fastjson.JSONObject) responseObj;
                        Object cipherText = data.get("data");

                        // The cipher text is normalised to a string: strings are used directly,
                        // and objects or arrays are serialised with null values kept.
                        String encryptText = "";
                        if (cipherText instanceof String) {
                            encryptText = (String) cipherText;
                        } else if (cipherText instanceof com.alibaba.fastjson.JSONObject) {
                            encryptText = com.alibaba.fastjson.JSONObject.toJSONString(
                                    (com.alibaba.fastjson.JSONObject) cipherText, SerializerFeature.WriteMapNullValue);
                        } else if (cipherText instanceof JSONArray) {
                            encryptText = com.alibaba.fastjson.JSONObject.toJSONString(
                                    (JSONArray) cipherText, SerializerFeature.WriteMapNullValue);
                        }

                        CipherDataModel cipherDataModel = new CipherDataModel(encryptText, encryptText, "");
                        String originText = EncryptManager.getInstance().decrypt(requestProperty, cipherDataModel).getPlainText();
                        // Decrypted text starting with "{" is stored as an object, text starting
                        // with "[" as an array, and anything else as a string; for example,
                        // "[1,2]" becomes a two-element array. Empty output leaves the original
                        // data in place.
                        if (!TextUtils.isEmpty(originText)) {
                            if(originText.startsWith("{")) {
                                data.put("data", com.alibaba.fastjson.JSONObject.parseObject(originText));
                            }else if(originText.startsWith("[")) {
                                data.put("data",  JSONArray.parseArray(originText));
                            }else {
                                data.put("data", originText);
                            }
                        }
                    } else if (response instanceof JSONArray) {
                        responseObj = com.alibaba.fastjson.JSONObject.toJSONString(
                                (JSONArray) response, SerializerFeature.WriteMapNullValue);
                    }

                    // The converted response replaces the original, and the whole message is then
                    // sent as data.
                    objects.put("response", responseObj);
                }
            }

            LogEx.d(TAG, "apiResponseDecrypt->"+ JSON.toJSONString(objects, SerializerFeature.WriteMapNullValue));
            postSuccessDataToJs(objects);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callAppNativeMethod(Object msg, CompletionHandler<String> handler) {
        LogEx.d(TAG, "msg-->" + msg);
        LogEx.d(TAG, "handler-->" + handler);
        // The message is turned into a string, and the page's handler is handed to jsApi, which
        // then decides on the reply. Without jsApi, nothing is answered.
        if (jsApi != null) {
            String message = "";
            if (msg instanceof String) {
                message = (String) msg;
            } else if (msg instanceof JSONObject) {
                message = ((JSONObject) msg).toString();
            }

            jsApi.callNativeMethod(message, handler);
        }
    }

    @JavascriptInterface
    public void getTopBarHeight(Object msg, CompletionHandler<String> handler) {
        LogEx.i(TAG, "msg-->" + msg);
        LogEx.i(TAG, "handler-->" + handler);

        mCurJsHandler = handler;

        // 44 is used when reading the status bar height or converting it throws. Otherwise the
        // height is the status bar height converted from pixels to dp.
        int height = 44;
        try {
            float tempHeight = ViewTools.getStatusHeight(BaseApplication.getInstance());

            height = ViewTools.px2dp(BaseApplication.getInstance(), tempHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Integer> dataMap = new ArrayMap<>();
        dataMap.put("height", height);

        postSuccessDataToJs(dataMap);
    }

    @JavascriptInterface
    public void reportData(Object msg, CompletionHandler<String> handler) {
        LogEx.d(TAG, "msg-->" + msg);
        LogEx.d(TAG, "handler-->" + handler);

        try {
            String message = "";
            if (msg instanceof String) {
                message = (String) msg;
            } else if (msg instanceof JSONObject) {
                message = ((JSONObject) msg).toString();
            }

            // Copies the fields u, a, c, p and d into a Bundle for DataReportManager; missing
            // fields become null entries. The handler is never completed.
            com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(message);
            Bundle bundle = new Bundle();
            bundle.putString("u", object.getString("u"));
            bundle.putString("a", object.getString("a"));
            bundle.putString("c", object.getString("c"));
            bundle.putString("p", object.getString("p"));
            bundle.putString("d", object.getString("d"));

            DataReportManager.getInstance().reportBundle(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setWindowSecure(Object msg, CompletionHandler<String> handler) {
        if (mContext != null) {
            // FLAG_SECURE stops the window content from appearing in screenshots or on non-secure
            // displays until clearWindowSecure removes it. Neither method replies.
            mContext.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @JavascriptInterface
    public void clearWindowSecure(Object msg, CompletionHandler<String> handler) {
        if (mContext != null) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Error envelope with code -1; it is silent when no synchronous handler is stored.
     */
    private void postDataErrorToJs(String result) {
        if (mCurJsHandler != null) {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("code", -1);
            dataMap.put("result", result);

            String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
            LogEx.e(TAG, "postDataErrorToJs=" + payReslut);
            mCurJsHandler.complete(payReslut);
        }
    }

    /**
     * Error envelope with a caller-chosen code, for example 403 from getUserInfo.
     */
    private void postDataErrorToJs(int code,String result) {
        if (mCurJsHandler != null) {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("code", code);
            dataMap.put("result", result);

            String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
            LogEx.e(TAG, "postDataErrorToJs=" + payReslut);
            mCurJsHandler.complete(payReslut);
        }
    }


    /**
     * Wraps a result as {"code":200,"result":"ok","data":...}; for example, {"height":24} yields
     * data {"height":24}. A null result leaves out the data key.
     */
    private void postSuccessDataToJs(Object result) {

        if (mCurJsHandler != null) {
            Map<String, Object> dataMap = new HashMap<>();

            dataMap.put("code", 200);
            dataMap.put("result", "ok");

            if (result != null) {
                dataMap.put("data", result);
            }

            String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
            LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
            mCurJsHandler.complete(payReslut);
        }
    }

    @Override
    public void LoginSuccess() {

        // Answers only a pending login call. data is always present and holds only the token, or
        // is an empty map when no token information exists.
        if (mLoginHandler != null) {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("code", 200);
            dataMap.put("result", "ok");

            AuthTokenBean tokenBean = MineApiManager.LoginApi().syncGetTokenInfo();
            Map<String, String> result = new ArrayMap<>();
            if (tokenBean != null) {
                result.put("token", tokenBean.getToken());
            }

            dataMap.put("data", result);

            String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
            LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
            mLoginHandler.complete(payReslut);
        }
    }

    @Override
    public void LoginUserCancel() {
        // Cancellation is sent as code 403 with the result "user cancel" and no data.
        if (mLoginHandler != null) {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("code", 403);
            dataMap.put("result", "user cancel");

            String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
            LogEx.e(TAG, "postDataErrorToJs=" + payReslut);
            mLoginHandler.complete(payReslut);
        }
    }

    @Override
    public void ExitLoginSuccess() {

    }

    @Override
    public void LoginPassWordError(String msg) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void RequestNoNetWork() {

    }

    /**
     * Reads the number and display name of the picked phone row and completes mContactHandler with
     * one contact object.
     */
    protected void getContacts(Intent data, int requestCode) {
        if (data == null) {
            return;
        }

        Uri uri = data.getData();
        if (uri == null) {
            return;
        }

        try {
            // 查询的字段
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            // Queries only the two needed columns from the Uri the picker returned.
            Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);

            // Only the first row is read. An empty or null cursor produces no reply, and the
            // handler stays pending.
            if (cursor != null && cursor.moveToFirst()) {
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String PhoneName = cursor.getString(nameFieldColumnIndex);
                String PhoneNumber = cursor.getString(numberFieldColumnIndex);
                Log.d(TAG, "onActivityResult: " + PhoneName);
                Log.d(TAG, "onActivityResult: " + PhoneNumber);
                // Both values are already copied into strings, so the reply below does not depend
                // on the cursor.
                cursor.close();

                if (mContactHandler != null) {
                    Map<String, Object> dataMap = new HashMap<>();

                    dataMap.put("code", 200);
                    dataMap.put("result", "ok");

                    Map<String, Object> result = new HashMap<>();
                    result.put("name", PhoneName);
                    result.put("remark", "");
                    List<Object> numbers = new ArrayList<>();

                    Map<String, Object> number = new HashMap<>();
                    number.put("number", PhoneNumber);
                    // type is always the Chinese word for mobile phone, and label and remark are
                    // always empty, so numbers always holds exactly one entry.
                    number.put("type", "手机");
                    number.put("label", "");
                    numbers.add(number);

                    result.put("numbers", numbers);
                    dataMap.put("data", result);

                    String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
                    LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
                    mContactHandler.complete(payReslut);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (mContactHandler != null) {
                // Failures complete the handler with the plain string "error" rather than a JSON
                // envelope.
                mContactHandler.complete("error");
            }
        }
    }

    @Override
    public void onResp(PayReq request, PayResp response) {
        Log.d(TAG, "PayReq:" + request.toString());
        Log.d(TAG, "PayResp:" + response.toString());

        // Results are routed by pay type: pay results go to mRechargeHandler, cash results to
        // mWithdrawHandler, and any other type is ignored.
        if (request != null && response != null) {
            Map<String, String> dataMap = new HashMap<>();
            if (PayReq.ORDER_TYPE_PAY == request.getPayType()) {
                if (!TextUtils.isEmpty(request.getPrepayId())) {
                    dataMap.put("_mlapi_payreq_prepayid", request.getPrepayId());
                }
                // The numeric error code is sent as a string; for example, 0 becomes "0". The
                // prepay id, error text and transaction number are added only when non-empty.
                dataMap.put("errorCode", response.getErrCode() + "");


                if (!TextUtils.isEmpty(response.getErrStr())) {
                    dataMap.put("errMsg", response.getErrStr());
                }

                if (!TextUtils.isEmpty(request.getTransNo())) {
                    dataMap.put("_mlapi_payreq_transno", request.getTransNo());
                }


                postRechargeSuccessDataToJs(dataMap);
            } else if (PayReq.ORDER_TYPE_CASH == request.getPayType()) {
                // Cash results carry errMsg, errorCode, seqId and innerSeqId. Empty string values
                // are left out, while errorCode is always present.
                if (!TextUtils.isEmpty(response.getErrStr())) {
                    dataMap.put("errMsg", response.getErrStr());
                }

                dataMap.put("errorCode", response.getErrCode() + "");

                if (!TextUtils.isEmpty(response.getSeqId())) {
                    dataMap.put("seqId", response.getSeqId());
                }

                if (!TextUtils.isEmpty(response.getInnerSeqId())) {
                    dataMap.put("innerSeqId", response.getInnerSeqId());
                }

                postWithdrawSuccessDataToJs(dataMap);
            }
        }
    }

    /**
     * Success envelope for the bank card scan, sent through mBankJsHandler only.
     */
    private void postBankSuccessDataToJs(Object result) {
        if (mBankJsHandler != null) {
            Map<String, Object> dataMap = new HashMap<>();

            dataMap.put("code", 200);
            dataMap.put("result", "ok");

            if (result != null) {
                dataMap.put("data", result);
            }

            String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
            LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
            mBankJsHandler.complete(payReslut);
        }
    }

    /**
     * The face result string must be a JSON object. Empty or unparsable input sends code 999
     * instead of success.
     */
    private void postFaceSuccessDataToJs(String result) {
        if (mFaceJsHandler != null) {
            com.alibaba.fastjson.JSONObject jsonObject = null;
            if(!TextUtils.isEmpty(result)){
                try {
                    jsonObject = JSON.parseObject(result);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }


            Map<String, Object> dataMap = new HashMap<>();

            dataMap.put("code", 200);
            dataMap.put("result", "ok");

            if(jsonObject != null){
                dataMap.put("data", jsonObject);

                String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
                LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
                mFaceJsHandler.complete(payReslut);
            }else{
                // Overwrites the earlier 200 and "ok" with 999 and a Chinese message meaning "data
                // error", with no data key.
                dataMap.put("code", 999);
                dataMap.put("result", "数据错误");

                String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
                LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
                mFaceJsHandler.complete(payReslut);
            }

        }
    }

    /**
     * Success envelope for ID card uploads, sent through mIdCardJsHandler.
     */
    private void postIdCardSuccessDataToJs(Object result) {
        if (mIdCardJsHandler != null) {
            Map<String, Object> dataMap = new HashMap<>();

            dataMap.put("code", 200);
            dataMap.put("result", "ok");

            if (result != null) {
                dataMap.put("data", result);
            }

            String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
            LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
            mIdCardJsHandler.complete(payReslut);
        }
    }

    /**
     * Payment result envelope. It always says code 200; the payment outcome itself is in the
     * errorCode field of data.
     */
    private void postRechargeSuccessDataToJs(Object result) {
        if (mRechargeHandler != null) {
            Map<String, Object> dataMap = new HashMap<>();

            dataMap.put("code", 200);
            dataMap.put("result", "ok");

            if (result != null) {
                dataMap.put("data", result);
            }

            String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
            LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
            mRechargeHandler.complete(payReslut);
        }
    }

    /**
     * Withdrawal result envelope. As with recharge, code 200 only means a result arrived, and the
     * outcome is in data's errorCode.
     */
    private void postWithdrawSuccessDataToJs(Object result) {
        if (mWithdrawHandler != null) {
            Map<String, Object> dataMap = new HashMap<>();

            dataMap.put("code", 200);
            dataMap.put("result", "ok");

            if (result != null) {
                dataMap.put("data", result);
            }

            String payReslut = JSON.toJSONString(dataMap, SerializerFeature.WriteMapNullValue);
            LogEx.d(TAG, "postSuccessDataToJs=" + payReslut);
            mWithdrawHandler.complete(payReslut);
        }
    }
}
