/*
 * Listener for a status poll: the message codes the poller posts, plus success with an open
 * status, error and timeout callbacks.
 */
package com.belnono.pay.viewmodel;

public abstract interface EBankCallback {

    int MSG_TIMEOUT = 4096;

    int MSG_REGISTER_ON_SUCCESS = 4102;

    int MSG_REGISTER_ON_ERROR = 4103;

    int MSG_REGISTER_TIMEOUT = 4104;

    void onSuccess(int openStatus);

    void onError();

    void onTimeOut();
}
