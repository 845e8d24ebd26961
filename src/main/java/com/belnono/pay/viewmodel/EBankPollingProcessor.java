/*
 * Keeps one shared poller that repeatedly asks for a channel's status on a pool thread and hands
 * each reply to a caller's EBankCallback. EBankPollingThread posts replies as Handler messages to
 * EventHandler. EventHandler finds this processor through a weak reference and calls the stored
 * callback. The expected order is getInstance, then startPolling with a callback, then stopPolling
 * or shutDown. An error or timeout reply stops polling from inside, while a success reply leaves
 * it running.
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

public class EBankPollingProcessor {

    private static final String TAG = EBankPollingProcessor.class.getSimpleName();


    private Context mContext;

    private EBankPollingThread pollingThread;

    private EBankCallback pollingCallback;

    private Handler eventHandler;

    private String channel;

    private static EBankPollingProcessor mInstance = null;

    /**
     * Returns the shared instance, and the context is stored only when it is first created. On
     * later calls a non-empty channel replaces the stored one. It is then pushed into the live
     * thread, or used to build a new thread if stopPolling cleared the old one and a handler still
     * exists. A null or empty channel changes nothing.
     */
    public static EBankPollingProcessor getInstance(Context context, String channel) {
        if (mInstance == null) {
            mInstance = new EBankPollingProcessor(context, channel);
        } else {
            if (!TextUtils.isEmpty(channel)) {
                mInstance.channel = channel;
                try {
                    if (mInstance.pollingThread != null) {
                        mInstance.pollingThread.updateChannel(channel);
                    } else if (mInstance.eventHandler != null) {
                        mInstance.pollingThread = new EBankPollingThread(mInstance.eventHandler, mInstance.channel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return mInstance;
    }

    private EBankPollingProcessor(Context context, String channel) {
        this.mContext = context;
        this.channel = channel;

        // Both branches build the same EventHandler. The handler is null only when neither looper
        // is found, and the thread is then built with a null handler, so it posts no replies.
        if (Looper.myLooper() != null) {
            eventHandler = new EventHandler(this);
        } else if (Looper.getMainLooper() != null) {
            eventHandler = new EventHandler(this);
        } else {
            eventHandler = null;
        }
        pollingThread = new EBankPollingThread(eventHandler, channel);
    }

    /**
     * Saves the callback that EventHandler will call. Rebuilds the handler and thread if
     * stopPolling or shutDown cleared them, then submits the thread to the shared pool. Calling
     * this twice without stopPolling submits the same thread object again. The return value is
     * always true.
     */
    public boolean startPolling(EBankCallback callback) {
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

            pollingThread = new EBankPollingThread(eventHandler, channel);

        }

        ThreadUtil.getThreadPoolObject().execute(pollingThread);

        return true;
    }


    public EBankCallback getPollingCallback() {
        return pollingCallback;
    }

    /**
     * Signals the thread through stopWhile, also interrupts it, and forgets it so the next
     * startPolling builds a fresh one. Exceptions from the interrupt are printed and swallowed.
     * With no thread, it only logs.
     */
    public boolean stopPolling() {
        LogEx.i(TAG, "stopPolling~~~~");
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
     * Stops polling, drops queued messages and clears the handler. The static instance is kept, so
     * a later getInstance returns this object with no handler or thread, and startPolling then
     * rebuilds both.
     */
    public void shutDown() {

        this.stopPolling();

        if (eventHandler != null) {
            eventHandler.removeCallbacksAndMessages(null);
            eventHandler = null;
        }
    }

    /**
     * Holds the processor weakly, so a message that arrives after the processor is collected is
     * only logged.
     */
    static class EventHandler extends WeakRefHandler<EBankPollingProcessor> {


        public EventHandler(EBankPollingProcessor mainActivity) {
            super(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            EBankPollingProcessor ebankPollingProcessor = mWeakActivityRef.get();
            if (ebankPollingProcessor == null) {
                LogEx.w(TAG, "PollingProcessor is null,return");
                return;
            }

            // arg1 carries the open status on success. Error and timeout stop polling before
            // notifying the callback, but success does not. A callback must already have been set
            // by startPolling, because getPollingCallback is used without a null check.
            int e = msg.arg1;
            switch (msg.what) {
                case EBankCallback.MSG_REGISTER_ON_SUCCESS:
                    LogEx.i(TAG, "MSG_REGISTER_ON_SUCCESS");
                    ebankPollingProcessor.getPollingCallback().onSuccess(e);
                    break;
                case EBankCallback.MSG_REGISTER_ON_ERROR:
                    LogEx.i(TAG, "MSG_REGISTER_ON_ERROR");

                    ebankPollingProcessor.stopPolling();

                    ebankPollingProcessor.getPollingCallback().onError();
                    break;
                case EBankCallback.MSG_REGISTER_TIMEOUT:
                    LogEx.i(TAG, "MSG_REGISTER_TIMEOUT");

                    ebankPollingProcessor.stopPolling();

                    ebankPollingProcessor.getPollingCallback().onTimeOut();
                    break;

                default:
                    break;
            }
        }
    }
}
