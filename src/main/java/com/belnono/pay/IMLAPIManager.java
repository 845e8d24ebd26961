/*
 * Connects third-party and H5 callers to the payment backend through one shared instance, whose
 * static maps hold listeners keyed by PayReq and H5 completion callbacks keyed by call id. pay()
 * sends a password or SMS verification request. When the server returns a bill number, it polls
 * the trade status through PayStatusPollingProcessor and reports results as an in-package
 * PAY_STATUS_CHANGE broadcast. The receiver registered in addIMLAPIEventHandler turns that
 * broadcast back into onResp calls, while cash() calls the listener directly. getInstance must run
 * before the other members, because it creates the maps and the handler used for delayed posts.
 */
package com.belnono.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.common.config.SchemeManager;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.config.api.error.ErrorCode;
import com.belnono.money.pay.api.PayApiManager;
import com.belnono.money.pay.api.bean.CashVerifyBean;
import com.belnono.money.pay.api.bean.PayQueryBean;
import com.belnono.money.pay.api.bean.PayVerifyBean;
import com.belnono.money.web.dsbridge.CompletionHandler;
import com.belnono.openapi.IMLAPIEventHandler;
import com.belnono.openapi.IMLJSAPIHandler;
import com.belnono.openapi.PayReq;
import com.belnono.openapi.PayResp;
import com.belnono.pay.viewmodel.PayStatusCallback;
import com.belnono.pay.viewmodel.PayStatusPollingProcessor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 为第三方提供的接口
 *
 */
public class IMLAPIManager {

    private static final String TAG = "IMLAPIManager";
    public static final int MSG_NOTIFY_EVENT = 1;
    public static final String WALLET_TYPE = "wallet";//钱包内支付
    public static final String SHOPPING_TYPE = "shopping";//扫一扫买单二维码

    /**
     * Lazily created by getInstance; every caller shares this object and the static state below.
     */
    private static IMLAPIManager mInstance;
    /**
     * Lookups use PayReq equality, so a request read back from a broadcast finds its listener only
     * if it equals the registered one. Entries are removed after a response with errCode 0 or -2,
     * or after a successful cash response.
     */
    private static HashMap<PayReq, IMLAPIEventHandler> eventHandlerHashMap;
    /**
     * Used here only to post responses 900 ms later; it holds the manager weakly.
     */
    private static WeakRefHandler mHandler;
    /**
     * Created and registered on the first addIMLAPIEventHandler call; later calls only add map
     * entries.
     */
    private BroadcastReceiver mIMLAPIEventHandlerReceiver;

    private IMLJSAPIHandler jsApiHandler;//h5调用原生交易接口
    /**
     * Keys must match the callId values that sendMethodResponse reads from the callback JSON.
     */
    private static HashMap<String, CompletionHandler<String>> completionHandlerHashMap;//h5调用原生交易接口

    /**
     * The maps and handler exist only after the first call here, which is why the other methods
     * check them for null.
     */
    public static IMLAPIManager getInstance() {
        if (mInstance == null) {
            mInstance = new IMLAPIManager();
            eventHandlerHashMap = new HashMap<>();
            completionHandlerHashMap = new HashMap<>();
            // The message switch has no cases; the manager only uses this handler for postDelayed.
            mHandler = new WeakRefHandler<IMLAPIManager>(mInstance) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    IMLAPIManager mIMLAPIManager = mWeakActivityRef.get();
                    if (mIMLAPIManager == null) return;
                    switch (msg.what) {

                    }
                }
            };
        }
        return mInstance;
    }

    /**
     * 注册事件处理监听,注意：记得移除监听事件
     *
     * @param payReq      请求参数
     * @param eventHandle 事件监听处理
     */
    public void addIMLAPIEventHandler(PayReq payReq, IMLAPIEventHandler eventHandle) {
        if (payReq == null) {
            throw new NullPointerException("PayReq must be has value,is not null");
        }
        if (eventHandle == null) {
            throw new NullPointerException("IMLAPIEventHandler must be has value,is not null");
        }
        if (null != eventHandlerHashMap) {
            eventHandlerHashMap.put(payReq, eventHandle);
        }
        if (null == mIMLAPIEventHandlerReceiver) {
            mIMLAPIEventHandlerReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LogEx.d(TAG, "intent->" + intent);
                    if (null == intent) {
                        return;
                    }
                    String action = intent.getAction();
                    LogEx.d(TAG, "action->" + action);
                    // Only the action sent by onSendRespBroadCast is handled, which is the same
                    // action the filter below accepts.
                    if (TextUtils.equals("com.belnono.pay.PAY_STATUS_CHANGE", action)) {
                        try {
                            Serializable obj = intent.getSerializableExtra("payReq");
                            Serializable resObj = intent.getSerializableExtra("payResp");
                            PayReq mpayReq = null;
                            // instanceof also rejects a missing extra, since getSerializableExtra
                            // then yields null; both objects must be present or the broadcast is
                            // ignored.
                            if (obj instanceof PayReq) {
                                mpayReq = (PayReq) obj;
                            }
                            PayResp payResp = null;
                            if (resObj instanceof PayResp) {
                                payResp = (PayResp) resObj;
                            }
                            if (null != mpayReq && null != payResp) {
                                IMLAPIEventHandler mIMLAPIEventHandler = eventHandlerHashMap.get(mpayReq);
                                if (mIMLAPIEventHandler != null) {
                                    mIMLAPIEventHandler.onResp(mpayReq, payResp);
                                    // Only 0 (success) and -2 (cancel) end the registration. The
                                    // -1 and -4 responses leave the listener in place, so later
                                    // broadcasts for the same request still reach it.
                                    if (0 == payResp.errCode || -2 == payResp.errCode) {
                                        eventHandlerHashMap.remove(mpayReq);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            IntentFilter payStatusFilter = new IntentFilter("com.belnono.pay.PAY_STATUS_CHANGE");
            // From Android 13 on, runtime receivers need an export flag; RECEIVER_NOT_EXPORTED
            // keeps broadcasts from other apps from reaching this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BaseApplication.getInstance().registerReceiver(mIMLAPIEventHandlerReceiver, payStatusFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                BaseApplication.getInstance().registerReceiver(mIMLAPIEventHandlerReceiver, payStatusFilter);
            }
        }
    }

    /**
     * 反注册 IMLAPIEventHandler
     */
    private void removeIMLAPIEventHandler(PayReq payReq) {
        if (null == payReq) {
            LogEx.e(TAG, "PayReq must be has value,is not null");
            return;
        }
        if (null != eventHandlerHashMap) {
            eventHandlerHashMap.remove(payReq);
        }
        if (null != mIMLAPIEventHandlerReceiver) {
            BaseApplication.getInstance().unregisterReceiver(mIMLAPIEventHandlerReceiver);
        }
    }

    /**
     * 通过sendBroadcast 发送异步响应
     */
    private void onSendRespBroadCast(PayReq payReq, PayResp payResp) {
        if (null == payReq || null == payResp) {
            LogEx.e(TAG, "payReq | payResp must be has value,is not null !");
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.belnono.pay.PAY_STATUS_CHANGE");
        // Restricting the intent to this app's package limits delivery of the payment result to
        // receivers inside the app.
        intent.setPackage(BaseApplication.getInstance().getPackageName());
        // The receiver reads both objects back as Serializable extras under these same keys.
        intent.putExtra("payReq", payReq);
        intent.putExtra("payResp", payResp);
        BaseApplication.getInstance().sendBroadcast(intent);
    }


    /**
     * 注册IMLJSAPIHandler
     *
     * @param jsApiHandler
     */
    public void addIMLJSAPIHandler(IMLJSAPIHandler jsApiHandler) {
        if (null == jsApiHandler) {
            LogEx.e(TAG, "IMLJSAPIHandler must be has value,is not null");
            return;
        }
        this.jsApiHandler = jsApiHandler;
    }

    /**
     * 反注册IMLJSAPIHandler
     */
    private void removeIMLJSAPIHandler() {
        if (null != jsApiHandler)
            jsApiHandler = null;
    }

    /**
     * 注册CompletionHandler
     */
    public void addCompletionEventHandler(String method, CompletionHandler<String> completionHandler) {
        if (null == method) {
            LogEx.e(TAG, "method must be has value,is not null");
            return;
        }
        if (null == completionHandler) {
            LogEx.e(TAG, "CompletionHandler must be has value,is not null");
            return;
        }
        if (null != completionHandlerHashMap) {
            completionHandlerHashMap.put(method, completionHandler);
        }
    }

    /**
     * 反注册CompletionHandler
     */
    private void removeCompletionEventHandler(String method) {
        if (null == method) {
            LogEx.e(TAG, "method must be has value,is not null");
        }
        if (null != completionHandlerHashMap) {
            completionHandlerHashMap.remove(method);
        }
    }

    /**
     * 调用h5 注册的方法
     */
    public void callNativeMethod(String methodMsg) {
        if (jsApiHandler == null) {
            return;
        }
        try {
            if (TextUtils.isEmpty(methodMsg)) {
                return;
            }
            LogEx.d(TAG, "methodMsg->" + methodMsg);
            JSONObject reqNativeMethodObj = JSONObject.parseObject(methodMsg);
            if (reqNativeMethodObj.containsKey("method")) {
                jsApiHandler.onMethod(methodMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用h5 注册的方法响应
     */
    public void sendMethodResponse(String jsCallBackFunction, String responseMsg) {
        try {
            if (TextUtils.isEmpty(jsCallBackFunction) || TextUtils.isEmpty(responseMsg)) {
                return;
            }
            JSONObject jsonObject = JSONObject.parseObject(jsCallBackFunction);
            String callId = jsonObject.getString("callId");
            CompletionHandler<String> completionHandler = (CompletionHandler<String>) completionHandlerHashMap.get(callId);
            if (completionHandler != null) {
                completionHandler.complete(responseMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转账支付
     *
     * @param payReq
     * @param params   verifyType：验证类型  2：支付密码，其他：短信验证
     *                 ---------------
     *                 payType
     *                 --------------
     */
    public void pay(final PayReq payReq, Map<String, String> params, ConfigCallBack configCallBack) {
        if (null == payReq || null == params) {
            return;
        }
        // Changes the caller's request object, marking it as an order payment before it is used in
        // broadcasts.
        payReq.setPayType(PayReq.ORDER_TYPE_PAY);
        // Carries the order number, and after verification the bill number, which the status poll
        // queries.
        final PayQueryBean payQueryBean = new PayQueryBean();
        if (payReq.getPrepayId() != null) {
            payQueryBean.setPayOrderNo(payReq.getPrepayId());
        }
        if (params.get("payType") != null) {
            payQueryBean.setPayType(params.get("payType"));
        }
        RequestBody paramsBody = ConfigManager.getInstance().createStringRequestBody(params);
        // verifyType "2" selects password verification; any other value, null included, selects
        // SMS verification.
        if (TextUtils.equals("2", params.get("verifyType"))) {//支付密码
            PayApiManager.PayRequestApi().tradePayPasswordVerify(paramsBody, "60000").enqueue(new ConfigCallBack<PayVerifyBean>() {
                @Override
                public void onSuccess(PayVerifyBean data) {
                    // Polling starts only when the server returns a bill number; otherwise neither
                    // the callback nor the listener hears anything further.
                    if (data != null && !TextUtils.isEmpty(data.getPayBillNo())) {//心跳查询
                        payQueryBean.setPayBillNo(data.getPayBillNo());
                        startPolling(payReq, payQueryBean, configCallBack);
                    }
                }

                @Override
                public void onError(String errorMsg, String errorCode) {
                    if (configCallBack != null) {
                        configCallBack.onError(errorMsg, errorCode);
                    }
                    // For these four codes only the caller's callback is told, and the listener
                    // for payReq gets no broadcast.
                    if (TextUtils.equals(ErrorCode.VERIFY_CODE_ERROR, errorCode)
                            || TextUtils.equals(ErrorCode.BANK_VERIFY_CODE_ERROR, errorCode)
                            || TextUtils.equals(ErrorCode.PAY_MATCH_FAIL, errorCode)
                            || TextUtils.equals(ErrorCode.PAY_COUNT_ERROR, errorCode)) {
                        return;
                    }
                    if (null != payReq) {
                        PayResp payResp = new PayResp();
                        // -1 marks an error response from the server.
                        payResp.errCode = -1;
                        onSendRespBroadCast(payReq, payResp);
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    if (configCallBack != null) {
                        configCallBack.onFailure(statusCode, errorMsg);
                    }
                    if (null != payReq) {
                        PayResp payResp = new PayResp();
                        // -4 marks a request that failed in onFailure rather than returning an
                        // error response.
                        payResp.errCode = -4;
                        onSendRespBroadCast(payReq, payResp);
                    }
                }
            });
        } else {
            PayApiManager.PayRequestApi().tradePaySmsVerify(paramsBody, "60000").enqueue(new ConfigCallBack<PayVerifyBean>() {
                @Override
                public void onSuccess(PayVerifyBean data) {
                    if (data != null && !TextUtils.isEmpty(data.getPayBillNo())) {//心跳查询
                        payQueryBean.setPayBillNo(data.getPayBillNo());
                        startPolling(payReq, payQueryBean, configCallBack);
                    }
                }

                @Override
                public void onError(String errorMsg, String errorCode) {
                    if (configCallBack != null) {
                        configCallBack.onError(errorMsg, errorCode);
                    }
                    // The SMS path skips the broadcast for only the two verification-code errors,
                    // so PAY_MATCH_FAIL and PAY_COUNT_ERROR still produce -1 here.
                    if (TextUtils.equals(ErrorCode.VERIFY_CODE_ERROR, errorCode)
                            || TextUtils.equals(ErrorCode.BANK_VERIFY_CODE_ERROR, errorCode)) {
                        return;
                    }
                    if (null != payReq) {
                        PayResp payResp = new PayResp();
                        payResp.errCode = -1;
                        onSendRespBroadCast(payReq, payResp);
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    if (configCallBack != null) {
                        configCallBack.onFailure(statusCode, errorMsg);
                    }
                    if (null != payReq) {
                        PayResp payResp = new PayResp();
                        payResp.errCode = -4;
                        onSendRespBroadCast(payReq, payResp);
                    }
                }
            });
        }
    }

    /**
     * Makes no API call. It opens the cash screen through a scheme URL built from these values;
     * for example, amount 100 goes into the parameters as the string "100".
     */
    public void withdraw(int amount, String bankCardNo, String accountType) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount + "");
        params.put("bankCardNo", bankCardNo);
        params.put("accountType", accountType);
        SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), SchemeManager.getInstance().generatingSchemeUrl("cash", "", params));
    }

    /**
     * 提现
     *
     * @param payReq
     * @param params :
     *               seqId：支付序列Id
     */
    public void cash(final PayReq payReq, final Map<String, String> params, final ConfigCallBack<CashVerifyBean> configCallBack) {
        if (null == payReq) return;
        payReq.setPayType(PayReq.ORDER_TYPE_CASH);
        RequestBody paramsBody = ConfigManager.getInstance().createStringRequestBody(params);
        PayApiManager.PayRequestApi().withdrawVerify(paramsBody, "60000").enqueue(new ConfigCallBack<CashVerifyBean>() {
            @Override
            public void onSuccess(final CashVerifyBean data) {
                // The caller's callback runs first, and the listener for payReq is told 900 ms
                // later.
                if (configCallBack != null) {
                    configCallBack.onSuccess(data);
                }
                if (null != mHandler) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != payReq) {
                                IMLAPIEventHandler mIMLAPIEventHandler = eventHandlerHashMap.get(payReq);
                                if (mIMLAPIEventHandler != null) {
                                    PayResp payResp = new PayResp();
                                    payResp.errCode = 0;
                                    if (data != null) {
                                        // seqId comes from the response when it is present,
                                        // otherwise from params. A null response leaves both ids
                                        // unset while errCode is still 0.
                                        if (!TextUtils.isEmpty(data.getInnerSeqId())) {
                                            payResp.setInnerSeqId(data.getInnerSeqId());
                                        }
                                        if (!TextUtils.isEmpty(data.getSeqId())) {
                                            payResp.setSeqId(data.getSeqId());
                                        } else {
                                            if (params != null) {
                                                payResp.setSeqId(params.get("seqId"));
                                            }
                                        }
                                    }
                                    mIMLAPIEventHandler.onResp(payReq, payResp);
                                    // Only success removes the listener; the error and failure
                                    // responses below keep it registered.
                                    eventHandlerHashMap.remove(payReq);
                                }
                            }
                        }
                    }, 900);
                } else {
                    if (null != payReq) {
                        IMLAPIEventHandler mIMLAPIEventHandler = eventHandlerHashMap.get(payReq);
                        if (mIMLAPIEventHandler != null) {
                            PayResp payResp = new PayResp();
                            payResp.errCode = 0;
                            if (data != null) {
                                if (!TextUtils.isEmpty(data.getInnerSeqId())) {
                                    payResp.setInnerSeqId(data.getInnerSeqId());
                                }
                                if (!TextUtils.isEmpty(data.getSeqId())) {
                                    payResp.setSeqId(data.getSeqId());
                                } else {
                                    if (params != null) {
                                        payResp.setSeqId(params.get("seqId"));
                                    }
                                }
                            }
                            mIMLAPIEventHandler.onResp(payReq, payResp);
                            eventHandlerHashMap.remove(payReq);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg, String errorCode) {
                if (configCallBack != null) {
                    configCallBack.onError(errorMsg, errorCode);
                }
                // For these two verification-code errors, only the callback is told and the
                // listener gets nothing.
                if (TextUtils.equals(ErrorCode.VERIFY_CODE_ERROR, errorCode)
                        || TextUtils.equals(ErrorCode.BANK_VERIFY_CODE_ERROR, errorCode)) {
                    return;
                }
                if (null != payReq) {
                    IMLAPIEventHandler mIMLAPIEventHandler = eventHandlerHashMap.get(payReq);
                    if (mIMLAPIEventHandler != null) {
                        PayResp payResp = new PayResp();
                        // Error and failure responses carry an empty innerSeqId and the seqId the
                        // caller supplied.
                        payResp.setInnerSeqId("");
                        if (params != null) {
                            payResp.setSeqId(params.get("seqId"));
                        }
                        payResp.errCode = -1;
                        mIMLAPIEventHandler.onResp(payReq, payResp);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (configCallBack != null) {
                    configCallBack.onFailure(statusCode, errorMsg);
                }
                if (null != payReq) {
                    IMLAPIEventHandler mIMLAPIEventHandler = eventHandlerHashMap.get(payReq);
                    if (mIMLAPIEventHandler != null) {
                        PayResp payResp = new PayResp();
                        payResp.setInnerSeqId("");
                        if (params != null) {
                            payResp.setSeqId(params.get("seqId"));
                        }
                        payResp.errCode = -4;
                        mIMLAPIEventHandler.onResp(payReq, payResp);
                    }
                }
            }
        });
    }

    /**
     * 查询交易状态
     *
     * @param payOrder
     */
    private void startPolling(final PayReq payReq, final PayQueryBean payOrder, final ConfigCallBack configCallBack) {
        PayStatusPollingProcessor.getInstance(BaseApplication.getInstance(), payOrder).startPolling(new PayStatusCallback() {
            @Override
            public void onError(String errorMsg, String code) {
                if (configCallBack != null) {
                    configCallBack.onError(code, errorMsg);
                }
                stopPolling(payOrder);
            }

            @Override
            public void onSuccess(int status, String data) {//1:支付中  2：支付成功 3：支付失败
                String errorMsg = "";
                // This code is used when a status 3 payload carries no code, and for any
                // unrecognised status.
                String errorCode = "-1001";
                if (2 == status) {
                    if (configCallBack != null) {
                        configCallBack.onSuccess("" + status);
                    }
                    if (null != mHandler) {
                        // The success broadcast is posted 900 ms after the caller's callback has
                        // run.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (null != payReq) {
                                    PayResp payResp = new PayResp();
                                    payResp.errCode = 0;
                                    onSendRespBroadCast(payReq, payResp);
                                }
                            }
                        }, 900);
                    } else {
                        if (null != payReq) {
                            PayResp payResp = new PayResp();
                            payResp.errCode = 0;
                            onSendRespBroadCast(payReq, payResp);
                        }
                    }
                    if (null != payReq) {
                        // Polling stops only after a success has been reported.
                        stopPolling(payOrder);
                    }
                } else if (1 == status) {
                    //支付中不做处理
                } else if (3 == status) {//3支付失败
                    //data 格式为 errorMsg|errorCode
                    try {
                        if (!TextUtils.isEmpty(data)) {
                            // The payload is split on "|"; for "Insufficient|E01", errorMsg
                            // becomes "Insufficient" and errorCode "E01". Without a "|", reading
                            // strings[1] throws, and the exception is caught. That leaves errorMsg
                            // as the whole text and errorCode as "-1001".
                            String[] strings = data.split("\\|");
                            errorMsg = strings[0];
                            errorCode = strings[1];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (configCallBack != null) {
                        configCallBack.onError(errorMsg, errorCode);
                    }
                    if (null != payReq) {
                        PayResp payResp = new PayResp();
                        payResp.errCode = -1;
                        onSendRespBroadCast(payReq, payResp);
                    }
                } else {
                    // Any other status reports "errMsg" with code -1001, broadcasts -1 and stops
                    // polling.
                    if (configCallBack != null) {
                        configCallBack.onError("errMsg", errorCode);
                    }
                    if (null != payReq) {
                        PayResp payResp = new PayResp();
                        payResp.errCode = -1;
                        onSendRespBroadCast(payReq, payResp);
                    }
                    stopPolling(payOrder);
                }
            }

            @Override
            public void onTimeOut() {

            }
        });
    }

    /**
     * Looks up the polling processor for this bean and stops it; any exception is printed and
     * swallowed.
     */
    public void stopPolling(PayQueryBean payQueryBean) {
        try {
            PayStatusPollingProcessor.getInstance(BaseApplication.getInstance(), payQueryBean).stopPolling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as stopPolling, but calls shutDown on the processor.
     */
    public void shutdown(PayQueryBean payQueryBean) {
        try {
            PayStatusPollingProcessor.getInstance(BaseApplication.getInstance(), payQueryBean).shutDown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends -2 through the broadcast; the receiver passes it to the listener and then removes it,
     * as it does for success. Polling is not touched here, so stopPolling must be called
     * separately.
     */
    public void cancelPay(PayReq payReq) {
        if (null != payReq) {
            PayResp payResp = new PayResp();
            payResp.errCode = -2;
            onSendRespBroadCast(payReq, payResp);
        }
    }
}
