/*
 * Gives a host app one way into the wallet: it logs in with a ticket and app credentials, starts a
 * payment for a prepay id, and reads a JSON command that either opens a wallet web page or sends a
 * report. It also passes event handlers and method responses on to IMLAPIManager. registerApp has
 * to log in first, because sendReq only shows an error toast unless the login API reports a
 * signed-in user. registerApp saves the ticket in shared preferences and, after a successful
 * login, in DataMemoryCache, which userLogout falls back to. Payment routing builds scheme URLs
 * and hands them to SchemeManager with the application context; the activity is used only to host
 * the progress dialog.
 */
package com.belnono.pay;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.EncryptUtil;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.SharedPrefUtils;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.base.network.config.NetworkConfig;
import com.belnono.common.config.SchemeManager;
import com.belnono.common.dialog.CustomProgressDialog;
import com.belnono.common.view.CustomToast;
import com.belnono.money.build.type.BuildTypeApi;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.my.api.MineApiManager;
import com.belnono.money.pay.api.PayApiManager;
import com.belnono.money.pay.api.bean.AuthTokenBean;
import com.belnono.money.pay.api.bean.PayPreOrderBean;
import com.belnono.openapi.IMLAPI;
import com.belnono.openapi.IMLAPIEventHandler;
import com.belnono.openapi.IMLJSAPIHandler;
import com.belnono.openapi.PayReq;
import com.belnono.report.DataReportManager;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Holds no fields of its own apart from the shared instance, so all per-call state lives in locals
 * and callback closures.
 */
public class MLAPI implements IMLAPI {


    /**
     * Set lazily by create() and then kept for the life of the process.
     */
    private static IMLAPI mInstance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static IMLAPI create() {
        if (mInstance == null) {
            mInstance = new MLAPI();
        }
        return mInstance;
    }


    /**
     * Checks the ticket, saves the ticket and credentials, then logs in with ticket, appId, nonce,
     * timestamp and signature. A ticket equal to the stored one is skipped only while the login
     * API reports a signed-in user; otherwise the same ticket is sent again. The ticket is written
     * before appKey and appId are checked, and appKey before appId. So a call that stops on an
     * empty appKey or appId has still replaced the stored values saved up to that point.
     */
    @Override
    public void registerApp(String ticket,String appId,String appKey) {
        HashMap<String,String> params = new HashMap<>();

        if(TextUtils.isEmpty(ticket)){
            LogEx.e("MLAPI","ticket is null!");
            return;
        }

        // The ticket saved by the previous call decides whether this call may return early.
        String oldTicket = SharedPrefUtils.getString(BaseApplication.getInstance(),"ticket");

        if (TextUtils.equals(oldTicket,ticket)){
            LogEx.e("MLAPI","ticket is oldTicket!");

            if(MineApiManager.LoginApi().isLogin()){
                return;

            }

        }

        SharedPrefUtils.putString(BaseApplication.getInstance(),"ticket",ticket);

        params.put("ticket",ticket);


        if(TextUtils.isEmpty(appKey)){
            LogEx.e("MLAPI","appKey is null!");
            return;
        }


        SharedPrefUtils.putString(BaseApplication.getInstance(),"appKey",appKey);

        if(TextUtils.isEmpty(appId)){
            LogEx.e("MLAPI","appId is null!");
            return;
        }


        params.put("appId",appId);

        SharedPrefUtils.putString(BaseApplication.getInstance(),"appId",appId);


        // A fresh nonce and millisecond timestamp are made on every call and both go into the
        // signature, so two requests with the same credentials sign differently.
        String nonce=getRandomString(16);
        String timestamp =  String.valueOf(System.currentTimeMillis());
        params.put("nonce",nonce);
        params.put("timestamp",timestamp);


        // appKey goes only into the hash and is never put in params; an empty result stops the
        // login before any request is made.
        String signature= getSign(appId,appKey,nonce,timestamp);
        if(TextUtils.isEmpty(signature)){
            LogEx.e("MLAPI","signature is null!");
            return;
        }

        params.put("signature",signature);


        // Only a non-null success changes state; onError and onFailure do nothing, so the token in
        // NetworkConfig and the memory-cache ticket keep whatever values they had before.
        MineApiManager.LoginApi().login(params, new ConfigCallBack<AuthTokenBean>() {
            @Override
            public void onSuccess(AuthTokenBean authTokenBean) {

                if (authTokenBean==null) {
                    return;
                }

                // This in-memory ticket is what userLogout uses when it is called without one.
                DataMemoryCache.getInstance().put("ticket",ticket);
                NetworkConfig.setToken(authTokenBean.getToken());
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });



    }






    /**
     * Needs a signed-in user. It flattens the request into a string map that rides along on every
     * scheme URL, shows a progress dialog, and fetches the pay options for the prepay id. The
     * response then decides whether to open the "order" page, the "tbank" page or an H5 jump URL.
     * Every branch dismisses the dialog before it navigates or shows a toast.
     */
    @Override
    public void sendReq(PayReq req, Activity activity) {


        if(MineApiManager.LoginApi().isLogin()) {
            final Bundle data = new Bundle();
            final Map<String,String>  params = new HashMap<>();



            if(req!=null){
                req.toBundle(data);

            }

            // params is filled before the network call and captured by the callback, so every
            // route gets the same request fields.
            Set<String> resultSet = data.keySet();

            if (resultSet != null) {
                Iterator<String> iterator = resultSet.iterator();
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // Bundle.getString returns null when a value is not a String, so such keys
                        // go into params with null values.
                        String value =  data.getString(key);
                        params.put(key,value);
                    }
                }

            }




            try {
                // The dialog is shown before req is checked, so a null req shows it briefly and
                // then closes it with the order-error toast.
                final CustomProgressDialog customProgressDialog = CustomProgressDialog.createDialog(activity, "钱包支付");

                if (customProgressDialog!=null) {
                    customProgressDialog.show();
                }

                if (req == null) {
                    if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }
                    CustomToast.showText(BaseApplication.getInstance(), BaseApplication.getInstance().getResources().getString(R.string.mangli_order_error));
                    return;
                }

                // The pre-order lookup is asynchronous; everything after this point runs in the
                // callbacks, so the method returns before any navigation happens.
                PayApiManager.PayRequestApi().getTradePayPreInfo(req.getPrepayId()).enqueue(new ConfigCallBack<PayPreOrderBean>() {
                    @Override
                    public void onSuccess(PayPreOrderBean responseInfo) {
                        if (responseInfo != null) {
                            int amount = responseInfo.getAmount();
                            int balance = 0;
                            String payJumpUrl = "";
                            List<PayPreOrderBean.PayTypeList> payTypeList = responseInfo.getPayTypeList();
                            // Entries are checked in list order, and the first decisive entry
                            // wins. A pay type "2" or "3" entry goes to "order" at once. A "4"
                            // entry decides only when it is the default or the only entry. A "1"
                            // entry just records a balance for the check after the loop.
                            if (payTypeList != null && payTypeList.size() > 0) {
                                for (PayPreOrderBean.PayTypeList payInfo : payTypeList) {
                                    // A "4" entry that is neither default nor alone closes the
                                    // dialog but does not return, so the loop goes on to the later
                                    // entries.
                                    if (TextUtils.equals("4", payInfo.getPayType())) {
                                        if (customProgressDialog != null) {
                                            customProgressDialog.dismiss();
                                        }

                                        payJumpUrl = payInfo.getJumpUrl();
                                        if ((1 == payInfo.getIsDefault() || payTypeList.size() == 1)) {
                                            // With the credit-login flag at 1, an open flag of 1
                                            // goes to "order", a non-empty jump URL opens as a
                                            // full-screen H5 page, and anything else goes to
                                            // "tbank".
                                            if (1== payInfo.getCreditLoginFlag()) {
                                                if(1 ==payInfo.getCreditOpenFlag()){
                                                    SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), SchemeManager.getInstance().generatingSchemeUrl("order","",params));
                                                }else if(!TextUtils.isEmpty(payJumpUrl)){
                                                    // The fullScreen=1 parameter is added through
                                                    // SchemeManager's own helper, not through this
                                                    // class's private addParamsH5SchemeUrl.
                                                    HashMap<String, String> paramsHashMap = new HashMap<>();
                                                    paramsHashMap.put("fullScreen", "1");
                                                    String schemeUrl = SchemeManager.getInstance().addParamsH5SchemeUrl(payJumpUrl, paramsHashMap);
                                                    SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), schemeUrl);
                                                }else{
                                                    SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), SchemeManager.getInstance().generatingSchemeUrl("tbank","",params));
                                                }

                                            } else {
                                                // With the credit-login flag not at 1, a jump URL is
                                                // preferred, and "tbank" is used only when the jump
                                                // URL is empty.
                                                if(!TextUtils.isEmpty(payJumpUrl)) {

                                                    HashMap<String, String> paramsHashMap = new HashMap<>();
                                                    paramsHashMap.put("fullScreen", "1");
                                                    String schemeUrl = SchemeManager.getInstance().addParamsH5SchemeUrl(payJumpUrl, paramsHashMap);
                                                    SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), schemeUrl);
                                                }else{

                                                    SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), SchemeManager.getInstance().generatingSchemeUrl("tbank","",params));
                                                }
                                            }
                                            // Returning here leaves onSuccess before the clear()
                                            // block at its end.
                                            return;
                                        }
                                    } else if (TextUtils.equals("2", payInfo.getPayType())) {
                                        if (customProgressDialog != null) {
                                            customProgressDialog.dismiss();
                                        }
                                        SchemeManager.getInstance().jumpToActivity((BaseApplication.getInstance()), SchemeManager.getInstance().generatingSchemeUrl("order","",params));
                                        return;
                                    } else if (TextUtils.equals("3", payInfo.getPayType())) {
                                        if (customProgressDialog != null) {
                                            customProgressDialog.dismiss();
                                        }
                                        SchemeManager.getInstance().jumpToActivity((BaseApplication.getInstance()), SchemeManager.getInstance().generatingSchemeUrl("order","",params));
                                        return;
                                    } else if (TextUtils.equals("1", payInfo.getPayType())) {
                                        // When several "1" entries exist, the last one's balance
                                        // is kept; with none, balance stays 0.
                                        balance = payInfo.getBalance();
                                    }
                                }
                                if (customProgressDialog != null) {
                                    customProgressDialog.dismiss();
                                }

                                // Example: amount 500 with a recorded balance of 300 goes to
                                // "tbank", and balance 500 goes to "order"; with no "1" entry,
                                // only an amount of 0 or less reaches "order".
                                if (balance >= amount) {
                                    SchemeManager.getInstance().jumpToActivity((BaseApplication.getInstance()), SchemeManager.getInstance().generatingSchemeUrl("order","",params));
                                } else {
                                    SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), SchemeManager.getInstance().generatingSchemeUrl("tbank","",params));
                                }
                            } else {
                                // An empty or null pay-type list always goes to "tbank".
                                if (customProgressDialog != null) {
                                    customProgressDialog.dismiss();
                                }
                                SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), SchemeManager.getInstance().generatingSchemeUrl("tbank","",params));
                            }
                        } else {
                            if (customProgressDialog != null) {
                                customProgressDialog.dismiss();
                            }
                            CustomToast.showText(BaseApplication.getInstance(), BaseApplication.getInstance().getResources().getString(R.string.mangli_order_error));
                        }
                        // Reached only by paths that did not return earlier; the exception is
                        // caught so a failing clear() cannot escape the callback.
                        try {
                            if (customProgressDialog!=null) {
                                customProgressDialog.clear();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        // onError and onFailure both show the order-error toast, close the dialog
                        // and clear it, and never navigate.
                        CustomToast.showText(BaseApplication.getInstance(), BaseApplication.getInstance().getResources().getString(R.string.mangli_order_error));
                        if (customProgressDialog != null) {
                            customProgressDialog.dismiss();
                        }

                        try {
                            if (customProgressDialog!=null) {
                                customProgressDialog.clear();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        CustomToast.showText(BaseApplication.getInstance(), BaseApplication.getInstance().getResources().getString(R.string.mangli_order_error));
                        if (customProgressDialog != null) {
                            customProgressDialog.dismiss();
                        }

                        try {
                            if (customProgressDialog!=null) {
                                customProgressDialog.clear();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }catch (Exception e){
                // Catches only exceptions thrown while the dialog is built or the call is queued,
                // not those thrown later inside the callbacks.
                CustomToast.showText(BaseApplication.getInstance(), BaseApplication.getInstance().getResources().getString(R.string.mangli_order_error));
                e.printStackTrace();
            }
        }else {
            // Without a login no dialog is shown and req is not read at all.
            CustomToast.showText(BaseApplication.getInstance(), BaseApplication.getInstance().getResources().getString(R.string.mangli_auth_error));
        }

    }

    /**
     * Either argument being null makes this a silent no-op.
     */
    @Override
    public void registerEvent(PayReq req, IMLAPIEventHandler listener) {
        if (req != null && listener != null) {
            IMLAPIManager.getInstance().addIMLAPIEventHandler(req, listener);
        }
    }

    /**
     * Falls back to the ticket cached by a successful registerApp; when neither source has one,
     * only an error log is written.
     */
    @Override
    public void userLogout(String ticket) {
        if(TextUtils.isEmpty(ticket)){
            ticket = DataMemoryCache.getInstance().get("ticket");
        }
        if(!TextUtils.isEmpty(ticket)){
            // No callback is passed, so the result of the logout request is not observed here.
            MineApiManager.LoginApi().exitLogin(ticket,null);
        }else{
            LogEx.e("MLAPI","user login out ticket is null!");
        }
    }

    /**
     * Expects JSON such as
     * {"method":"web","data":{"title":"T","url":"U","params":"{\"a\":\"1\"}"}} or
     * {"method":"report","data":{...}}. A null context falls back to the application, and every
     * other case is handled by the branches below. Bad input gives a toast in debug builds and a
     * log entry otherwise. The outer catch keeps any exception from reaching the caller.
     */
    @Override
    public void startWalletUrl(Context context, String paramsData, IMLJSAPIHandler iMLJSAPIHandler) {
        try {
            if (null == context) {
                context = BaseApplication.getInstance();
            }
            if (TextUtils.isEmpty(paramsData)) {
                if (BuildTypeApi.getInstance().Debug()) {
                    CustomToast.showText(context, "缺少必要的跳转参数！");
                } else {
                    LogEx.e("MLAPI", "jump params is null");
                }
                return;
            }

            // A parse exception leaves jsonObject null, so malformed text takes the same rejection
            // path as JSON without an object.
            JSONObject jsonObject = null;
            try {
                jsonObject = JSONObject.parseObject(paramsData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null == jsonObject) {
                if (BuildTypeApi.getInstance().Debug()) {
                    CustomToast.showText(context, "跳转参数请使用标准JSON格式！");
                } else {
                    LogEx.e("MLAPI", "jump params is null");
                }
                return;
            }


            // A missing method stays "", which matches neither branch and ends in the warning log.
            String scheme = "";
            if (jsonObject.containsKey("method")) {
                scheme = jsonObject.getString("method");
            }

            JSONObject dataObject = null;
            if (jsonObject.containsKey("data")) {
                dataObject = jsonObject.getJSONObject("data");
            }
            // A missing or non-object data field rejects the whole command, even for methods that
            // do not read it.
            if (null == dataObject) {
                if (BuildTypeApi.getInstance().Debug()) {
                    CustomToast.showText(context, "跳转参数请使用标准JSON格式！");
                } else {
                    LogEx.e("MLAPI", "jump params is null");
                }
                return;
            }

            if (TextUtils.equals("web", scheme)) {

                String title = "";
                if(dataObject.containsKey("title")){
                    title = dataObject.getString("title");
                }


                String url = "";
                if(dataObject.containsKey("url")){
                    url = dataObject.getString("url");
                }

                // If parsing params throws, paramsMap keeps its empty map, so the URL is used
                // unchanged.
                HashMap paramsMap = new HashMap<>();
                try {
                    if(dataObject.containsKey("params")){
                        String paramsStr = dataObject.getString("params");
                        paramsMap = JSONObject.parseObject(paramsStr,HashMap.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                if(paramsMap!=null&&paramsMap.size()>0){
                   // Runs only for a non-empty map, which is also the helper's own no-op case.
                   url = addParamsH5SchemeUrl(url,paramsMap);
                }


                // The JS handler is registered before the jump, so it is already in place when the
                // page opens.
                if (iMLJSAPIHandler != null) {
                    IMLAPIManager.getInstance().addIMLJSAPIHandler(iMLJSAPIHandler);
                }

                // Missing title or url are passed on as empty strings, not null.
                SchemeManager.getInstance().jumpToActivity(context,url, title);
            } else if (TextUtils.equals("report", scheme)) {

                try {
                    //统计参数的内容
                    Bundle params = new Bundle();
                    // A key missing from data is stored as null in the bundle rather than causing
                    // a failure; errors from the report call are caught so they do not end the
                    // method.
                    params.putString("u",dataObject.getString("u"));
                    params.putString("a",dataObject.getString("a"));
                    params.putString("c",dataObject.getString("c"));
                    params.putString("p",dataObject.getString("p"));

                    params.putString("d",dataObject.getString("d"));

                    DataReportManager.getInstance().reportBundle(params);
                }catch (Exception e){
                    e.printStackTrace();
                }

            } else {
                LogEx.w("MLAPI", " method is u now");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A straight pass-through to IMLAPIManager with no checks here.
     */
    @Override
    public void sendMethodResp(String method, String data) {
        IMLAPIManager.getInstance().sendMethodResponse(method,data);
    }


    /**
     * Each character is drawn uniformly from the 16-character alphabet, so a length of 16 gives 64
     * random bits; a length of 0 or less returns an empty string.
     */
    static String getRandomString(int length){

        String str="abcdef0123456789";

        SecureRandom random=new SecureRandom();

        StringBuffer sb=new StringBuffer();

        for(int i=0;i<length;i++){

            // nextInt(16) returns 0 to 15, exactly the valid indexes of str.
            int number=random.nextInt(16);

            sb.append(str.charAt(number));

        }

        return sb.toString();
    }



    /**
     * Builds "key=value" pairs from the non-empty arguments, joins them with "&" in TreeMap key
     * order, and passes the joined string to EncryptUtil.encryptMD5.
     */
    static String getSign(String appId,String appKey,String nonce,String timestamp){

        // TreeMap sorts keys by character code, so "appId" ('I') comes before "appKey" ('K'),
        // giving appId=..&appKey=..&nonce=..&timestamp=.. whatever order the puts use.
        Map<String, String> params = new TreeMap<>();

        if(!TextUtils.isEmpty(appId)) {
            //应用id
            params.put("appId", appId);
        }

        if(!TextUtils.isEmpty(appKey)) {
            //应用密匙
            params.put("appKey", appKey);
        }
        if(!TextUtils.isEmpty(nonce)) {
            //随机字符串
            params.put("nonce", nonce);
        }

        if(!TextUtils.isEmpty(timestamp)) {
            //时间戳
            params.put("timestamp", timestamp);
        }

        String url = "";
        try {

            Set<Map.Entry<String, String>> entrys = params.entrySet();

            Iterator<Map.Entry<String, String>> itrs = entrys.iterator();

            StringBuffer sb = new StringBuffer();
            while (itrs.hasNext()) {
                Map.Entry<String, String> entry = itrs.next();
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append("&");
            }

            // Removes the trailing "&"; when every argument is empty, the buffer is empty, this
            // throws, and the catch leaves url as an empty string.
            sb.deleteCharAt(sb.length() - 1);

            url = sb.toString();
        } catch (Exception e){
            e.printStackTrace();
        }

       return EncryptUtil.encryptMD5(url);
    }

    /**
     * 给H5地址追加参数
     */
    private String addParamsH5SchemeUrl(String scheme, Map<String,Object> paramsHashMap) {

        // Returns scheme unchanged for an empty map, and an empty string when scheme is empty or
        // cannot be parsed. Otherwise it appends each entry as key=value in HashMap iteration
        // order, with values written as they are without encoding.
        StringBuffer sb = new StringBuffer();
        if (paramsHashMap == null || paramsHashMap.size() == 0) {
            return scheme;
        }

        if (!TextUtils.isEmpty(scheme)) {
            Uri uri = null;
            try {
                uri = Uri.parse(scheme);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (uri != null) {
                Map<String,String> paramKeys = StringUtils.URLRequest(uri.toString());
                /**
                 * 判断是否已经添加过参数
                 */
                if (paramKeys != null && paramKeys.size() > 0) {

                    sb.append(scheme);
                    if(!scheme.contains("?")){
                        sb.append("?");
                    }
                    Iterator<Map.Entry<String, Object>> iterator = paramsHashMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> next = iterator.next();
                        sb.append("&");
                        sb.append(next.getKey());
                        sb.append("=");
                        sb.append(next.getValue());
                    }
                } else {
                    sb.append(scheme);
                    if(!scheme.contains("?")) {
                        sb.append("?");
                    }
                    Iterator<Map.Entry<String, Object>> iterator = paramsHashMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> next = iterator.next();
                        sb.append(next.getKey());
                        sb.append("=");
                        sb.append(next.getValue());
                        sb.append("&");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                }
            }
        }


        // sb stays empty on the branches that skipped the appending, which is why those cases
        // return an empty string.
        return sb.toString();
    }
}
