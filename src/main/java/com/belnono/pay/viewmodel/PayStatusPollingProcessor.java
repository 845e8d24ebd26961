/*
 * Keeps one shared poller that repeatedly queries a payment order's status on the polling thread
 * pool and delivers each result to a PayStatusCallback. PayStatusPollingThread posts replies as
 * Handler messages. EventHandler finds this processor through a weak reference, unpacks the
 * message and calls the stored callback. The expected order is getInstance with the order, then
 * startPolling with a callback, then stopPolling or shutDown. Only a timeout stops polling from
 * inside; success and error replies leave the loop running until the caller stops it.
 */
package com.belnono.pay.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.ThreadUtil;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.money.pay.api.bean.PayQueryBean;

public class PayStatusPollingProcessor {

    private static final String TAG = PayStatusPollingProcessor.class.getSimpleName();


    private Context mContext;

    private PayStatusPollingThread pollingThread;

    private PayStatusCallback pollingCallback;

    private Handler eventHandler;

    private PayQueryBean payOrder;

    private static PayStatusPollingProcessor mInstance = null;

    /**
     * Returns the shared instance, building it on first use, and the context is stored only then.
     * A later non-null order replaces the stored one. It is then handed to the running thread, or
     * used to build a new thread with the current handler when stopPolling has cleared the old
     * one. A null order keeps the previous one.
     */
    public static PayStatusPollingProcessor getInstance(Context context, PayQueryBean payOrder) {
        if (mInstance == null) {
            mInstance = new PayStatusPollingProcessor(context, payOrder);
        } else {
            if (null != payOrder) {
                mInstance.payOrder = payOrder;
                try {
                    if (mInstance.pollingThread != null) {
                        mInstance.pollingThread.updatePayOrder(payOrder);
                    } else {
                        mInstance.pollingThread = new PayStatusPollingThread(mInstance.payOrder, mInstance.eventHandler);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return mInstance;
    }

    private PayStatusPollingProcessor(Context context, PayQueryBean payOrder) {
        this.mContext = context;
        // A null order leaves the field null. The thread then loops without sending any request
        // until updatePayOrder supplies an order.
        if (null != payOrder) {
            this.payOrder = payOrder;
        }

        if (Looper.myLooper() != null) {
            eventHandler = new EventHandler(this);
        } else if (Looper.getMainLooper() != null) {
            eventHandler = new EventHandler(this);
        } else {
            eventHandler = null;
        }
        pollingThread = new PayStatusPollingThread(this.payOrder, eventHandler);
    }

    /**
     * Saves the callback, rebuilds the handler and thread if they were cleared, and submits the
     * thread to the polling pool. Returns true in every case.
     */
    public boolean startPolling(PayStatusCallback callback) {
        LogEx.d(TAG, "startPolling~~~~");
        this.pollingCallback = callback;

        if (pollingThread == null) {

            if (eventHandler == null) {
                if (Looper.myLooper() != null) {
                    eventHandler = new EventHandler(this);
                } else if (Looper.getMainLooper() != null) {
                    eventHandler = new EventHandler(this);
                } else {
                    eventHandler = null;
                }
            }
            pollingThread = new PayStatusPollingThread(this.payOrder, eventHandler);

        }

        LogEx.d(TAG, "pollingThread->" + pollingThread);

        ThreadUtil.getPollingThreadPoolObject().execute(pollingThread);

        return true;
    }


    public PayStatusCallback getPollingCallback() {
        return pollingCallback;
    }

    /**
     * Signals the thread through stopWhile, interrupts it and clears the reference, so the next
     * getInstance or startPolling builds a fresh thread. Exceptions from the interrupt are printed
     * and swallowed.
     */
    public boolean stopPolling() {
        LogEx.d(TAG, "stopPolling~~~~");
        if (pollingThread != null) {
            pollingThread.stopWhile();

            try {
                if (!pollingThread.isInterrupted()) {

                    try {
                        pollingThread.interrupt();
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }
            pollingThread = null;
        }

        return true;
    }

    /**
     * Also clears the static instance, so the next getInstance builds a new processor with a new
     * handler and thread.
     */
    public void shutDown() {

        this.stopPolling();

        if (eventHandler != null) {
            eventHandler.removeCallbacksAndMessages(null);
            eventHandler = null;
        }

        if (null != mInstance) {
            mInstance = null;
        }
    }

    static class EventHandler extends WeakRefHandler<PayStatusPollingProcessor> {


        public EventHandler(PayStatusPollingProcessor mainActivity) {
            super(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            PayStatusPollingProcessor payStatusPollingProcessor = mWeakActivityRef.get();
            if (payStatusPollingProcessor == null) {
                LogEx.w(TAG, "PollingProcessor is null,return");
                return;
            }
            //1、支付中 2、支付成功 3、支付失败
            int e = msg.arg1;
            // On success, a message without obj yields null text, because casting null succeeds. A
            // non-String obj throws before the assignment, and the caught exception leaves the
            // empty string.
            String msgTip = "";
            switch (msg.what) {
                case PayStatusCallback.MSG_REGISTER_ON_SUCCESS:
                    LogEx.i(TAG, "MSG_REGISTER_ON_SUCCESS");
                    try {
                        msgTip = (String) msg.obj;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    payStatusPollingProcessor.getPollingCallback().onSuccess(e, msgTip);
                    break;
                case PayStatusCallback.MSG_REGISTER_ON_ERROR:
                    LogEx.i(TAG, "MSG_REGISTER_ON_ERROR");
                    // obj is split as "message|code": for example, "Card declined|E12" gives
                    // msgTip "Card declined" and errorCode "E12". A null or empty obj keeps "" and
                    // -1001. Text without "|" sets msgTip, then split[1] throws and is caught, so
                    // errorCode stays -1001. arg1 is not passed on.
                    String errorCode = "-1001";
                    try {
                        String objStr = (String) msg.obj;
                        try {
                            if (!TextUtils.isEmpty(objStr)) {
                                String[] split = objStr.split("\\|");
                                msgTip = split[0];
                                errorCode = split[1];
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    payStatusPollingProcessor.getPollingCallback().onError(errorCode, msgTip);
                    break;
                case PayStatusCallback.MSG_REGISTER_TIMEOUT:
                    LogEx.i(TAG, "MSG_REGISTER_TIMEOUT");

                    // Polling stops before onTimeOut is called, so the callback sees a stopped
                    // poller.
                    payStatusPollingProcessor.stopPolling();

                    payStatusPollingProcessor.getPollingCallback().onTimeOut();
                    break;

                default:
                    break;
            }
        }
    }
}
