/*
 * Fetches payment and withdrawal data from the pay and user APIs and publishes each result through
 * its own MutableLiveData for the UI to observe. Each public request method enqueues an
 * asynchronous call with a ConfigCallBack. On success it posts the returned bean. Most error and
 * failure paths post null, so observers can tell a finished but empty request from one still
 * running, and they usually show the server message as a toast. Both getParPreInfo overloads write
 * to the same LiveData.
 */
package com.belnono.pay.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.belnono.base.lib.BaseApplication;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.model.BaseViewModel;
import com.belnono.common.view.CustomToast;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.config.api.error.ErrorCode;
import com.belnono.money.my.api.MineApiManager;
import com.belnono.money.my.api.bean.UserBaseInfo;
import com.belnono.money.pay.api.PayApiManager;
import com.belnono.money.pay.api.bean.PayCodeBean;
import com.belnono.money.pay.api.bean.PayPreOrderBean;
import com.belnono.money.pay.api.bean.UserAccountInfo;
import com.belnono.money.pay.api.bean.WithdrawFeeBean;
import com.belnono.money.pay.api.bean.WithdrawMsgBean;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Each LiveData field holds only the most recent response. postValue is used because the callbacks
 * may run off the main thread, and values posted in quick succession may reach observers only as
 * the last one.
 */
public class PayViewModel extends BaseViewModel {
    //获取预下单信息
    private MutableLiveData<PayPreOrderBean> preOrderBeanMutableLiveData =
            new MutableLiveData<PayPreOrderBean>();

    /**
     * Shared by both getParPreInfo overloads, so a null value means the latest pre-order lookup
     * from either one failed.
     */
    public MutableLiveData<PayPreOrderBean> getPreOrderBeanMutableLiveData(){
        return preOrderBeanMutableLiveData;
    }

    /**
     * Loads pre-order details for orderId. On any error or failure the server message is toasted
     * only when non-empty, and then null is posted.
     */
    public void getParPreInfo(String orderId){
        PayApiManager.PayRequestApi().getTradePayPreInfo(orderId).enqueue(new ConfigCallBack<PayPreOrderBean>() {
            @Override
            public void onSuccess(PayPreOrderBean data) {
                preOrderBeanMutableLiveData.postValue(data);
            }

            @Override
            public void onError(String message, String code) {
                if (!TextUtils.isEmpty(message)){
                    CustomToast.showText(BaseApplication.getInstance(), message);
                }
                preOrderBeanMutableLiveData.postValue(null);
            }

            @Override
            public void onFailure(int code, String message) {
                if (!TextUtils.isEmpty(message)){
                    CustomToast.showText(BaseApplication.getInstance(), message);
                }
                preOrderBeanMutableLiveData.postValue(null);
            }
        });
    }


    /**
     * Same request as the single-argument overload, except that an order-expired error code also
     * backs out of the screen hosting fragment. If fragment is null, only the toast and the null
     * post happen.
     */
    public void getParPreInfo(String orderId,Fragment fragment){
        PayApiManager.PayRequestApi().getTradePayPreInfo(orderId).enqueue(new ConfigCallBack<PayPreOrderBean>() {
            @Override
            public void onSuccess(PayPreOrderBean data) {
                preOrderBeanMutableLiveData.postValue(data);
            }

            @Override
            public void onError(String message, String code) {
                // Only ErrorCode.ORDER_TIME_OUT takes this branch. For it, the server text is
                // replaced by a fixed notice telling the user the order has expired and to start
                // payment again.
                if (ErrorCode.ORDER_TIME_OUT.equals(code)){
                    if (!TextUtils.isEmpty(message)){
                        // The fixed notice is shown only when the server sent a non-empty message,
                        // so a timeout with an empty message closes the screen without a toast.
                        CustomToast.showText(BaseApplication.getInstance(), "订单已过期，请重新发起支付！");
                    }
                    if (fragment != null) {
                        // getActivity returns null once the fragment is detached, and a finishing
                        // activity is already leaving, so both cases skip the back navigation.
                        Activity activity = fragment.getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            activity.onBackPressed();
                        }
                    }
                }else {
                    if (!TextUtils.isEmpty(message)){
                        CustomToast.showText(BaseApplication.getInstance(), message);
                    }
                }
                // Posted after both branches, so observers get null on a timeout too, even while
                // the screen is closing.
                preOrderBeanMutableLiveData.postValue(null);
            }

            @Override
            public void onFailure(int code, String message) {
                // Transport-level failures carry an int code and never go through the timeout
                // handling.
                if (!TextUtils.isEmpty(message)){
                    CustomToast.showText(BaseApplication.getInstance(), message);
                }
                preOrderBeanMutableLiveData.postValue(null);
            }
        });
    }


    //获取code 信息
    private MutableLiveData<PayCodeBean> payCodeMutableLiveDat =
            new MutableLiveData<PayCodeBean>();

    public MutableLiveData<PayCodeBean> getPayCodeMutableLiveDat(){
        return payCodeMutableLiveDat;
    }
    /**
     * Sends params as a string request body built by ConfigManager to tradePaySmsSend, with the
     * fixed string "60000" as its second argument.
     */
    public void sendPayCode(Map<String, String> params){
        RequestBody body = ConfigManager.getInstance().createStringRequestBody(params);
        PayApiManager.PayRequestApi().tradePaySmsSend(body,"60000").enqueue(new ConfigCallBack<PayCodeBean>() {
            @Override
            public void onSuccess(PayCodeBean data) {
                payCodeMutableLiveDat.postValue(data);
            }

            @Override
            public void onError(String message, String code) {
                // Null is posted before the toast, and the message is shown as given, without the
                // emptiness check used in getParPreInfo.
                payCodeMutableLiveDat.postValue(null);
                CustomToast.showText(BaseApplication.getInstance(), message);
            }

            @Override
            public void onFailure(int code, String message) {
                payCodeMutableLiveDat.postValue(null);
                CustomToast.showText(BaseApplication.getInstance(), message);
            }
        });
    }


    //获取提现费率
    private MutableLiveData<WithdrawFeeBean> withdrawFeeMutableLiveDat =
            new MutableLiveData<WithdrawFeeBean>();

    public MutableLiveData<WithdrawFeeBean> getWithdrawFeeMutableLiveDat(){
        return withdrawFeeMutableLiveDat;
    }
    /**
     * Passes orderId and type unchanged to withdrawFeeGet. Observers get the fee bean, or null
     * after an error or failure.
     */
    public void getWithdrawFee(String orderId,String type){
        PayApiManager.PayRequestApi().withdrawFeeGet(orderId,type).enqueue(new ConfigCallBack<WithdrawFeeBean>() {
            @Override
            public void onSuccess(WithdrawFeeBean data) {
                withdrawFeeMutableLiveDat.postValue(data);
            }

            @Override
            public void onError(String message, String code) {
                withdrawFeeMutableLiveDat.postValue(null);
                CustomToast.showText(BaseApplication.getInstance(), message);
            }

            @Override
            public void onFailure(int code, String message) {
                withdrawFeeMutableLiveDat.postValue(null);
                CustomToast.showText(BaseApplication.getInstance(), message);
            }
        });
    }

    /**
     * Holds the response of sendWithdrawCode, or null after an error or failure.
     */
    private MutableLiveData<WithdrawMsgBean> withdrawMsgBeanMutableLiveData =
            new MutableLiveData<WithdrawMsgBean>();

    public MutableLiveData<WithdrawMsgBean> getWithdrawMsgBeanMutableLiveData(){
        return withdrawMsgBeanMutableLiveData;
    }
    /**
     * Mirrors sendPayCode, with the same body building and the same fixed second argument, but
     * calls withdrawMsg and publishes to withdrawMsgBeanMutableLiveData.
     */
    public void sendWithdrawCode(Map<String, String> params){
        RequestBody body = ConfigManager.getInstance().createStringRequestBody(params);
        PayApiManager.PayRequestApi().withdrawMsg(body,"60000").enqueue(new ConfigCallBack<WithdrawMsgBean>() {
            @Override
            public void onSuccess(WithdrawMsgBean data) {
                withdrawMsgBeanMutableLiveData.postValue(data);
            }

            @Override
            public void onError(String message, String code) {
                withdrawMsgBeanMutableLiveData.postValue(null);
                CustomToast.showText(BaseApplication.getInstance(), message);
            }

            @Override
            public void onFailure(int code, String message) {
                withdrawMsgBeanMutableLiveData.postValue(null);
                CustomToast.showText(BaseApplication.getInstance(), message);
            }
        });
    }

    /**
     * Latest result of getAccountInfo, or null after a failed call.
     */
    private MutableLiveData<UserAccountInfo> userAccountInfoMutableLiveData =
            new MutableLiveData<UserAccountInfo>();

    public MutableLiveData<UserAccountInfo> getUserAccountInfoMutableLiveData(){
        return userAccountInfoMutableLiveData;
    }

    public void getAccountInfo(){
        PayApiManager.PayRequestApi().getAccountUserInfo().enqueue(new ConfigCallBack<UserAccountInfo>() {
            @Override
            public void onSuccess(UserAccountInfo data) {
                userAccountInfoMutableLiveData.postValue(data);
            }

            @Override
            public void onError(String message, String code) {
                userAccountInfoMutableLiveData.postValue(null);
                CustomToast.showText(BaseApplication.getInstance(), message);
            }

            @Override
            public void onFailure(int code, String message) {
                userAccountInfoMutableLiveData.postValue(null);
                CustomToast.showText(BaseApplication.getInstance(), message);            }
        });
    }

    /**
     * Filled only by getUserInfo, which goes through MineApiManager rather than PayApiManager.
     */
    private MutableLiveData<UserBaseInfo> userInfoMutableLiveData =
            new MutableLiveData<UserBaseInfo>();

    public MutableLiveData<UserBaseInfo> getUserInfoMutableLiveData(){
        return userInfoMutableLiveData;
    }
    /**
     * getUCUserBaseInfo takes the callback directly instead of returning a call to enqueue. Its
     * error and failure handlers are empty, so on those paths observers receive nothing and the
     * LiveData keeps its previous value, which is null if it was never set.
     */
    public void getUserInfo(){
        MineApiManager.LoginApi().getUCUserBaseInfo(new ConfigCallBack<UserBaseInfo>() {
            @Override
            public void onSuccess(UserBaseInfo data) {
                userInfoMutableLiveData.postValue(data);
            }

            @Override
            public void onError(String message, String code) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
}
