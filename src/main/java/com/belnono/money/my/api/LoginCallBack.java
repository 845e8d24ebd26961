/*
 * Listener for login outcomes; ILoginApi stores, fetches and removes instances under a string key.
 */
package com.belnono.money.my.api;

public interface LoginCallBack {

    /**
     * 登录成功
     */
    public void LoginSuccess();

    /**
     * 退出登录成功
     */
    public void ExitLoginSuccess();

    /**
     * 用户取消登录
     */
    public void LoginUserCancel();

    /**
     * 密码错误
     *
     * @param count
     */
    public void LoginPassWordError(String count);

    /**
     * 无网络情况
     */
    public void RequestNoNetWork();

}
