/*
 * Shared keys and codes for wallet screens and requests: parameter names such as money, the
 * password variants, bankId and timeOut, order status strings, numeric order types, and separate
 * status codes for recharge and withdrawal orders.
 */
package com.belnono.money.wallet.api;

public interface IWalletConstant {
    /**
     * 金额
     */
    String Money = "money";

    /**
     * 密码类型
     */
    String Transaction_Password_Type = "passwordType";

    /**
     * 交易密码(新密码)
     */
    String Transaction_Password_First = "passwordFirst";

    /**
     * 交易密码(确认密码、修改密码、忘记密码)
     */
    String Transaction_Password_Confirm = "passwordConfirm";
    /**
     * 交易密码(修改密码、忘记密码)
     */
    String Transaction_Password_Modify = "passwordModify";
    /**
     * 交易密码(忘记密码)
     */
    String Transaction_Password_New = "passwordNew";
    String Transaction_Password_Forget = "passwordForget";

    /**
     * 密码
     */
    String Password = "password";

    /**
     * 银行账户ID
     */
    String BankId = "bankId";

    /**
     * 订单状态(审核中)
     */
    String Wallet_Waiting = "1";

    /**
     * 订单状态(成功)
     */
    String Wallet_Success = "3";

    /**
     * 订单状态(审核失败)
     */
    String Wallet_Failed = "-1";

    /**
     * 审核失败原因
     */
    String Wallet_RefuseReason = "refuseReason";

    /**
     * 账户状态
     */
    String Wallet_Status = "status";

    /**
     * 超时时间
     */
    String Time_Out = "timeOut";

    /**
     * 订单类型
     */
    int Cash_Order_Type = 1;
    /**
     * Order kinds are ints (1 for cash, 2 for change), unlike the status values, which are
     * strings.
     */
    int Change_Order_Type = 2;

    /**
     * 充值订单状态
     */
    String Wallet_Change_Waiting = "0x12"; //充值审核中
    /**
     * These codes are plain strings written in hex notation, so compare them as text and not as
     * parsed numbers.
     */
    String Wallet_Change_Success = "0x13"; //充值成功
    String Wallet_Change_Failed = "0x11";  //充值失败
    /**
     * 提现订单状态
     */
    String Wallet_Cash_Waiting = "0x22"; //提现审核中
    String Wallet_Cash_Success = "0x23"; //提现成功
    String Wallet_Cash_Failed = "0x21";  //提现失败

}
