/*
 * Collects the string keys that identify wallet screens: home, withdrawal, recharge, setting,
 * changing, recovering and confirming the transaction password, and the account review states. The
 * values are opaque keys, matched exactly as written.
 */
package com.belnono.money.wallet.api;

public interface IWalletARouterPath {
    /**
     * 钱包首页
     */
    String Money = "money";

    /**
     * 提现页面
     */
    String Cash = "madv";

    /**
     * 充值页面
     */
    String Charge = "mrech";

    /**
     * 设置交易密码页面（新增）
     */
    String Transaction_Password = "spin2";


    /**
     * 修改交易密码页面
     */
    String Modify_Transaction_Password = "scod1";

    /**
     * 忘记交易密码页面(找回支付密码)
     */
    String Forget_Transaction_Password = "scod2";

    /**
     * 确认修改交易密码页面
     */
    String Transaction_Password_Confirm = "cpin2";

    /**
     *  钱包账户审核中
     */
    String Wallet_Status = "acc3";
    String Wallet_Status_New = "status";
    /**
     * 钱包账户审核失败
     */
    String Wallet_Failed = "acc4";

    String Wallet_Waiting = "acc5";
}
