/*
 * Handles failed API calls in one place, covering server error codes carried in a ResponseBean,
 * plain HTTP error responses, and the classification of codes. Both handler overloads build an
 * ErrorEventModel from the Retrofit response and pass it to DataReportManager. On the ResponseBean
 * path, a login-timeout code first starts a token refresh. The refresh and reporting steps catch
 * their own exceptions, so a failure there is only printed.
 */
package com.belnono.common.config.error;

import android.text.TextUtils;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.SharedPrefUtils;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.config.api.IErrorApi;
import com.belnono.money.config.api.bean.ResponseBean;
import com.belnono.money.config.api.error.ErrorCode;
import com.belnono.money.my.api.MineApiManager;
import com.belnono.money.pay.api.bean.AuthTokenBean;
import com.belnono.report.DataReportManager;
import com.belnono.report.model.ErrorEventModel;
import retrofit2.Response;

import java.util.HashMap;

import okhttp3.HttpUrl;

/**
 * 错误处理
 */

public class ErrorManager implements IErrorApi {
    private static IErrorApi sAppErrorManager;

    /***************************************************************************************
     *      作用        :   获取ErrorManager
     ***************************************************************************************/
    public synchronized static IErrorApi getInstance() {
        // Because the static method is synchronized, the null check and the creation happen
        // together, and concurrent first calls share one instance.
        if (sAppErrorManager != null) return sAppErrorManager;
        sAppErrorManager = new ErrorManager();
        return sAppErrorManager;
    }


    /**
     * http响应给的error code统一处理
     */

    @Override
    public void handlerResponseError(ResponseBean data, Response response) {
        // A null ResponseBean causes nothing at all, not even a report.
        if (data != null) {
            String code = data.getCode();
            LogEx.d("ErrorManager", "code:"+data.getCode());
            // Only the login-timeout code triggers a refresh, but every non-null bean, including
            // this one, is still reported below.
            if (ErrorCode.LOGIN_TIMEOUT.equals(code)) {
                AuthTokenBean authTokenBean = null;
                try {
                    // This reads the stored token synchronously. A null bean or an empty token
                    // leaves "token" out of the map instead of aborting.
                    authTokenBean = MineApiManager.LoginApi().syncGetTokenInfo();
                    HashMap<String, String> auth = new HashMap<>();
                    if (authTokenBean != null && !TextUtils.isEmpty(authTokenBean.getToken())) {
                        auth.put("token", authTokenBean.getToken());
                    }
                    // The appId is added only when it is non-empty, so the refresh may be sent
                    // with an empty map.
                    String appId = SharedPrefUtils.getString(BaseApplication.getInstance(), "appId");
                    if (!TextUtils.isEmpty(appId)) {
                        auth.put("appId", appId);
                    }
                    // The refresh is fire-and-forget, because all three callbacks are empty and
                    // this method neither waits for the new token nor reacts to it.
                    MineApiManager.LoginApi().refreshToken(auth, new ConfigCallBack<AuthTokenBean>() {
                        @Override
                        public void onSuccess(AuthTokenBean authTokenBean) {

                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {

                        }

                        @Override
                        public void onError(String uuid, String msgDetail) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //上报Error 响应给的code统一处理
            try {
                ErrorEventModel errorEvent = new ErrorEventModel();
                errorEvent.setErrorCode(data.getCode());
                errorEvent.setErrorMessage(data.getMsg());
                errorEvent.setResponse(response.toString());

                // The reported URL comes from the raw OkHttp request that produced this response.
                okhttp3.Request request = response.raw().request();
                HttpUrl url = request.url();
                String urlLogin = url.toString();
                errorEvent.setUrl(urlLogin);

                DataReportManager.getInstance().reportErrorEvent(errorEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * http返回的错误响应处理
     */
    @Override
    public void handlerResponseError(Response response) {
        // Null responses are ignored. Otherwise the HTTP status becomes the error code as a
        // string, for example 500 becomes "500".
        if (response != null) {
            //上报Error
            try {
                ErrorEventModel errorEvent = new ErrorEventModel();
                errorEvent.setErrorCode(response.code() + "");
                if (response.errorBody() != null) {
                    errorEvent.setErrorMessage(response.errorBody().toString());
                }
                errorEvent.setResponse(response.toString());
                okhttp3.Request request = response.raw().request();
                HttpUrl url = request.url();
                String urlLogin = url.toString();
                errorEvent.setUrl(urlLogin);

                DataReportManager.getInstance().reportErrorEvent(errorEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isRuleErrorCode(String code) {
        // Returns true for the seven listed ErrorCode constants. Any other code is true if it
        // starts with "A", or if it is longer than two characters and its first two characters
        // both pass StringUtils.isNumber. Null, empty and all other codes give false.
        if (!TextUtils.isEmpty(code)) {
            if (!TextUtils.equals(ErrorCode.LOGIN_TIMEOUT, code)
                    && !TextUtils.equals(ErrorCode.VERIFY_CODE_ERROR, code)
                    && !TextUtils.equals(ErrorCode.BANK_VERIFY_CODE_ERROR, code)
                    && !TextUtils.equals(ErrorCode.ORDER_TIME_OUT, code)
                    && !TextUtils.equals(ErrorCode.PAY_MATCH_FAIL, code)
                    && !TextUtils.equals(ErrorCode.PAY_COUNT_ERROR, code)
                    && !TextUtils.equals(ErrorCode.SYSEM_MAINTENANCE, code)) {
                //code 以A开头或者前两位为数字
                if (code.startsWith("A")) {
                    return true;
                } else if (code.length() > 2) {
                    String head = code.substring(0, 1);
                    String last = code.substring(1, 2);
                    if (StringUtils.isNumber(head) && StringUtils.isNumber(last)) {

                        return true;
                    }
                }
            } else {
                return true;
            }
        }
        return false;
    }
}
