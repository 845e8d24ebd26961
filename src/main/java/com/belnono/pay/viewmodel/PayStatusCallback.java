package com.belnono.pay.viewmodel;

/**
 * Listener for payment-status polling: the shared message codes, success with a status and text,
 * error with code and message, and timeout.
 */
public interface PayStatusCallback {
    int MSG_TIMEOUT = 4096;

    int MSG_REGISTER_ON_SUCCESS = 4102;

    int MSG_REGISTER_ON_ERROR = 4103;

    int MSG_REGISTER_TIMEOUT = 4104;

    //1、支付中 2、支付成功 3、支付失败
    void onSuccess(int status, String msg);

    void onError(String errorCode, String errorMsg);

    void onTimeOut();
}
