/*
 * Loop that, until stopped, waits one DELAY, then requests the status for the current channel flag
 * and turns each reply into a message on the given handler. A reply with data becomes
 * MSG_REGISTER_ON_SUCCESS with the open status in arg1. A null body, a server error or a transport
 * failure each become MSG_REGISTER_ON_ERROR with arg1 0. With a null handler, replies are dropped.
 */
package com.belnono.pay.viewmodel;

import android.os.Handler;
import android.os.Message;

import com.belnono.base.lib.request.PollingThread;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.my.api.MineApiManager;
import com.belnono.money.my.api.bean.EBankStatusBean;

public class EBankPollingThread extends PollingThread {

    private static final String TAG = EBankPollingThread.class.getSimpleName();

    private String channelFlag;

    /**
     * Changes the channel used by the next request; a request already sent keeps the old one.
     */
    public void updateChannel(String channelFlag) {
        this.channelFlag = channelFlag;
    }

    public EBankPollingThread(Handler handler, String channel) {
        super(handler);
        this.channelFlag = channel;
    }


    @Override
    public void run() {
        super.run();
        // The sleep comes first, so the first request goes out one DELAY after the thread starts.
        while (isPolling) {

            mySleep(PollingTime.DELAY);

            // Rechecks the flag after the sleep, so a stop requested during the wait sends no
            // further request.
            synchronized (this) {
                if (!isPolling) {
                    LogEx.i(TAG, "stop success,isPolling:" + isPolling);
                    return;
                }
            }
            MineApiManager.MineApi().getEBankStatus(channelFlag).enqueue(new ConfigCallBack<EBankStatusBean>() {
                @Override
                public void onSuccess(EBankStatusBean data) {
                    if (data == null) {
                        if (mHandler != null) {
                            Message msg = mHandler.obtainMessage();
                            msg.arg1 = 0;
                            msg.what = EBankCallback.MSG_REGISTER_ON_ERROR;
                            mHandler.sendMessage(msg);
                        }
                        return;
                    }
                    if (mHandler != null) {
                        Message msg = mHandler.obtainMessage();
                        msg.arg1 = data.getOpenStatus();
                        msg.what = EBankCallback.MSG_REGISTER_ON_SUCCESS;
                        mHandler.sendMessage(msg);
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    if (mHandler != null) {
                        Message msg1 = mHandler.obtainMessage();
                        msg1.arg1 = 0;
                        msg1.what = EBankCallback.MSG_REGISTER_ON_ERROR;
                        mHandler.sendMessage(msg1);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (mHandler != null) {
                        Message msg1 = mHandler.obtainMessage();
                        msg1.arg1 = 0;
                        msg1.what = EBankCallback.MSG_REGISTER_ON_ERROR;
                        mHandler.sendMessage(msg1);
                    }
                }
            });
        }
    }

    /**
     * DELAY is the pause passed to mySleep before each request.
     */
    public interface PollingTime {
        long COUNT = 100;
        long DELAY = 1000;
    }
}
