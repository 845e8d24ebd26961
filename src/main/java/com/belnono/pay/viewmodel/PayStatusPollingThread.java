/*
 * Loop that, while polling is on, sends one payment-status query for the current order, sleeps
 * DELAY, and turns each reply into a message on the given handler. The query carries only the bill
 * number, order number and pay type that are non-empty. Status 2 becomes MSG_REGISTER_ON_SUCCESS.
 * Status 3 and every status other than 1 become MSG_REGISTER_ON_ERROR with "message|code" in obj.
 * Status 1 posts a message whose what stays 0, which the processor's EventHandler ignores, so
 * polling goes on. Null bodies, server errors and transport failures also become
 * MSG_REGISTER_ON_ERROR.
 */
package com.belnono.pay.viewmodel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.belnono.base.lib.request.PollingThread;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.TypeConverUtil;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.pay.api.PayApiManager;
import com.belnono.money.pay.api.bean.PayQueryBean;
import com.belnono.money.pay.api.bean.PayStatusBean;

import java.util.HashMap;

public class PayStatusPollingThread extends PollingThread {

    private static final String TAG = PayStatusPollingThread.class.getSimpleName();

    /**
     * volatile, so an order set by updatePayOrder from another thread is seen on the loop's next
     * pass.
     */
    private volatile PayQueryBean payOrder;

    public PayStatusPollingThread(PayQueryBean payOrder, Handler handler) {
        super(handler);
        this.payOrder = payOrder;
    }


    @Override
    public void run() {
        super.run();
        LogEx.d(TAG, "isPolling->" + isPolling);
        // The query goes out before the sleep, so the first one is sent as soon as the thread
        // starts.
        while (isPolling) {

            synchronized (this) {
                if (!isPolling) {
                    LogEx.i(TAG, "stop success,isPolling:" + isPolling);
                    return;
                }
            }
            LogEx.d(TAG, "payOrder->" + payOrder);
            // With no order, the pass only sleeps and keeps the loop alive until updatePayOrder
            // supplies one.
            if (null != payOrder) {
                HashMap<String, String> parmas = new HashMap<>();
                if (!TextUtils.isEmpty(payOrder.getPayBillNo())) {
                    parmas.put("payBillNo", payOrder.getPayBillNo());
                }
                if (!TextUtils.isEmpty(payOrder.getPayOrderNo())) {
                    parmas.put("payOrderNo", payOrder.getPayOrderNo());
                }
                if (!TextUtils.isEmpty(payOrder.getPayType())) {
                    parmas.put("payType", payOrder.getPayType());
                }
                //查询支付状态
                PayApiManager.PayRequestApi().tradePayQuery(parmas).enqueue(new ConfigCallBack<PayStatusBean>() {
                    @Override
                    public void onSuccess(PayStatusBean data) {
                        try {
                            LogEx.i(TAG, "mHandler->" + mHandler);
                            LogEx.i(TAG, "data->" + data);
                            // A missing body is reported as an error with arg1 3 and no obj, which
                            // the processor turns into code -1001 and empty text.
                            if (data == null) {
                                if (mHandler != null) {
                                    Message msg = mHandler.obtainMessage();
                                    msg.arg1 = 3;
                                    msg.what = PayStatusCallback.MSG_REGISTER_ON_ERROR;
                                    mHandler.sendMessage(msg);
                                }
                                return;
                            }
                            if (mHandler != null) {
                                Message msg = mHandler.obtainMessage();
                                if (null == msg) {
                                    msg = new Message();
                                }
                                // 0 is given as the fallback value, and a status of 0 takes the
                                // last branch and is reported as an error.
                                int currentStatus = TypeConverUtil.Str2Int(data.getStatus(), 0);

                                // Queued messages of the same kind are removed before sending, so
                                // when replies pile up before the handler runs, only the newest
                                // result is delivered.
                                if (2 == currentStatus) {
                                    msg.arg1 = currentStatus;
                                    mHandler.removeMessages(PayStatusCallback.MSG_REGISTER_ON_SUCCESS);
                                    msg.what = PayStatusCallback.MSG_REGISTER_ON_SUCCESS;

                                } else if (3 == currentStatus) {
                                    // obj is "errorMsg|errorCode"; a null part becomes the text
                                    // "null" through string concatenation.
                                    msg.arg1 = currentStatus;
                                    msg.what = PayStatusCallback.MSG_REGISTER_ON_ERROR;
                                    mHandler.removeMessages(PayStatusCallback.MSG_REGISTER_ON_ERROR);
                                    try {
                                        msg.obj = data.getErrorMsg() + "|" + data.getErrorCode();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else if (1 != currentStatus) {
                                    // Any status other than 1, 2 or 3 is also reported as an error
                                    // with arg1 set to that status.
                                    msg.arg1 = currentStatus;
                                    try {
                                        msg.obj = data.getErrorMsg() + "|" + data.getErrorCode();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    msg.what = PayStatusCallback.MSG_REGISTER_ON_ERROR;
                                    mHandler.removeMessages(PayStatusCallback.MSG_REGISTER_ON_ERROR);
                                }

                                // Sent from every branch, including status 1, where what is left
                                // at 0.
                                mHandler.sendMessage(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg, String code) {
                        // arg1 is 0 here, and obj joins the two reported strings in parameter
                        // order for the processor to split on "|".
                        if (mHandler != null) {
                            Message msg1 = mHandler.obtainMessage();
                            msg1.arg1 = 0;
                            msg1.what = PayStatusCallback.MSG_REGISTER_ON_ERROR;
                            try {
                                msg1.obj = msg + "|" + code;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mHandler.removeMessages(PayStatusCallback.MSG_REGISTER_ON_ERROR);
                            mHandler.sendMessage(msg1);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mHandler != null) {
                            Message msg1 = mHandler.obtainMessage();
                            msg1.arg1 = 0;
                            try {
                                // obj is "message|code", the same order as the other paths.
                                msg1.obj = msg + "|" + code;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mHandler.removeMessages(PayStatusCallback.MSG_REGISTER_ON_ERROR);
                            msg1.what = PayStatusCallback.MSG_REGISTER_ON_ERROR;
                            mHandler.sendMessage(msg1);
                        }
                    }
                });
            }

            mySleep(PollingTime.DELAY);
        }
    }

    /**
     * Takes effect on the loop's next pass; a query already sent keeps the old order.
     */
    public void updatePayOrder(PayQueryBean payOrder) {
        this.payOrder = payOrder;
    }

    @Override
    public String toString() {
        return "PayStatusPollingThread{" +
                "payOrder=" + payOrder +
                "mHandler=" + mHandler +
                "context=" + context +
                '}';
    }

    /**
     * DELAY is the pause passed to mySleep after each query.
     */
    public interface PollingTime {
        long COUNT = 100;
        long DELAY = 500;
    }
}
