/*
 * Login contract. The asynchronous methods report through ConfigCallBack, and the sync methods
 * return their result directly. LoginCallBack listeners are stored, fetched and removed under a
 * string key.
 */
package com.belnono.money.my.api;

import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.my.api.bean.LoginBean;
import com.belnono.money.my.api.bean.UserBaseInfo;
import com.belnono.money.pay.api.bean.AuthTokenBean;
import com.belnono.money.pay.api.bean.UserAccountInfo;

import java.util.Map;

public interface ILoginApi {

    boolean isLogin();

    void login(Map<String, String> map, ConfigCallBack<AuthTokenBean> callback);

    void refreshToken(Map<String, String> map, ConfigCallBack<AuthTokenBean> callback);

    void getUCUserBaseInfo(ConfigCallBack<UserBaseInfo> callbackConfig);

    void getUserBaseInfo(ConfigCallBack<UserAccountInfo> callbackConfig);

    void exitLogin(String token, ConfigCallBack<LoginBean> exitLoginCallBack);

    void addLoginCallBack(String key, LoginCallBack cb);

    void removeLoginCallBack(String key);

    LoginCallBack getLoginCallBack(String key);

    void getPayPasswordStatus();

    /**
     * Synchronous counterparts of the callback methods above; they hand the value straight back to
     * the caller.
     */
    UserAccountInfo syncGetUserBaseInfo();

    boolean syncPayPasswordStatus();

    AuthTokenBean syncGetTokenInfo();

    UserBaseInfo syncGetUCUserBaseInfo();
}
