/*
 * Runs a started background service that repeatedly checks the app environment and the security
 * configuration on a worker thread. An ACTION_CHECK_ENV start runs the environment task at once
 * and posts delayed messages to a handler built in onCreate. Each handled message runs its task
 * and posts itself again, so both checks keep repeating until ACTION_STOP_SELF or onDestroy
 * removes the pending messages. The start and stop methods do nothing while the handler is still
 * null.
 */
package com.belnono.common.config.security;

import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.common.config.GrayService;
import com.belnono.common.config.task.CheckAppEnvTask;
import com.belnono.common.config.task.CheckAppSecurityTask;
import com.belnono.common.config.task.TaskManager;

import java.util.Random;

public class AppCheckService extends GrayService {

    public final static String TAG = "AppCheck";

    public static final String ACTION_CHECK_ENV = "com.belnono.money.action_check_env";

    public static final String ACTION_STOP_SELF = "com.belnono.money.action_stop_self";

    public static final int MSG_CHECK_ENV = 0x01;

    public static final int MSG_CHECK_SECURITY_CONFIG = 0x02;

    public static final int MSG_CHECK_PACKAGE = 0x03;


    private WeakRefHandler<AppCheckService> mEventHandler;
    public static final int REQUEST_CODE_APP_CHECK = 0 ;
    /**
     * 轮询 时间  分钟
     * */
    public static final int TIME_INTERVAL_POLLING_DATA = 1;

    public static final String SECURITY_LEVEL_ENV = "0";
    public static final String SECURITY_LEVEL_RUN = "1";
    public static final String SECURITY_LEVEL_ALL = "2";
    @Override
    public void onCreate() {
        super.onCreate();
        LogEx.d(TAG, "AppCheckService onCreate");
        // Both message types reschedule themselves: handling one runs the matching task and posts
        // the same message again, which forms an endless chain.
        mEventHandler = new WeakRefHandler<AppCheckService>(this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_CHECK_ENV:
                        TaskManager.runOnWorkerThread(new CheckAppEnvTask(AppCheckService.this.getApplicationContext()));
                        // nextInt(1) always returns 0, so minutes is always 1 and the next
                        // environment check comes 60,000 ms later.
                        int minutes = new Random().nextInt(TIME_INTERVAL_POLLING_DATA) + 1;
                        startPollingHandler(minutes);
                        break;
                    case MSG_CHECK_SECURITY_CONFIG:
                        TaskManager.runOnWorkerThread(new CheckAppSecurityTask(AppCheckService.this.getApplicationContext()));
                        // In the same way minutes2 is always 2, which gives a delay of 2 * 80 *
                        // 1000 = 160,000 ms in startPollingHandlerSecurity.
                        int  minutes2 = new Random().nextInt(TIME_INTERVAL_POLLING_DATA) + 2;
                        startPollingHandlerSecurity(minutes2);
                        break;
                }
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogEx.d(TAG,"onStartCommand->" + (intent != null && !TextUtils.isEmpty(intent.getAction()) ? intent.getAction() : "null"));
        // An intent that is null or has an empty action, such as a restart delivered with a null
        // intent, is only logged and then passed to the superclass.
        if (null != intent && !TextUtils.isEmpty(intent.getAction())) {
            doTask(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void doTask(Intent intent) {
        if(intent==null){
            return;
        }
        // Any action other than these two constants is ignored.
        switch (intent.getAction()) {
            case ACTION_CHECK_ENV:
                TaskManager.runOnWorkerThread(new CheckAppEnvTask(getApplicationContext()));
                int minutes = new Random().nextInt(TIME_INTERVAL_POLLING_DATA) + 1;
                // Existing messages are not removed first, so each further start with this action
                // adds another pending message of each type, and the checks then run more often.
                startPollingHandler(minutes);

                minutes = new Random().nextInt(TIME_INTERVAL_POLLING_DATA) + 2;
                startPollingHandlerSecurity(minutes);
                break;
            case ACTION_STOP_SELF:
                stopPollingHandler();
                stopPollingHandlerSecurity();
                // Pending messages are removed before stopping, so no check is posted once the
                // service is gone.
                stopSelf();
                break;
        }
    }


    public void startPollingHandler(int minutes) {
        if (null != mEventHandler) {
            // Converts minutes to milliseconds, so 1 becomes 60,000 ms.
            mEventHandler.sendEmptyMessageDelayed(MSG_CHECK_ENV, minutes * 60 * 1000);
        }
    }

    public void stopPollingHandler() {
        if (null != mEventHandler) {
            // Removes every queued MSG_CHECK_ENV, which ends the chain. It does not affect a task
            // already passed to TaskManager.
            mEventHandler.removeMessages(MSG_CHECK_ENV);
        }
    }
    public void startPollingHandlerSecurity(int minutes) {
        if (null != mEventHandler) {
            // Each unit here is 80,000 ms, so an argument of 2 gives 160,000 ms.
            mEventHandler.sendEmptyMessageDelayed(MSG_CHECK_SECURITY_CONFIG, minutes * 80 * 1000);
        }
    }

    public void stopPollingHandlerSecurity() {
        if (null != mEventHandler) {
            mEventHandler.removeMessages(MSG_CHECK_SECURITY_CONFIG);
        }
    }

    @Override
    public void onDestroy() {
        // Stops both chains so the handler posts nothing more after the service is destroyed.
        stopPollingHandler();
        stopPollingHandlerSecurity();
        super.onDestroy();
        LogEx.d(TAG, "AppCheckService on onDestroy");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service is reached only through
        // startService.
        return null;
    }

}
