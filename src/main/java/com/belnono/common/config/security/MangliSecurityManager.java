/*
 * A lazily created singleton that starts the app-check service with its environment-check action
 * and reports whether that service is currently listed among the running services. getInstance
 * also creates a shared Handler, which safeExit posts to.
 */
package com.belnono.common.config.security;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belnono.base.lib.BaseApplication;

import java.util.ArrayList;

public class MangliSecurityManager {

    private static MangliSecurityManager securityManager;
    private static Handler mEventHandler;

    private  MangliSecurityManager(){
    }

    /**
     * This method is synchronized, so only one instance and one handler are ever created.
     * Handler() binds to the calling thread's Looper, so the first call must come from a thread
     * that has one, such as the main thread.
     */
    public  static synchronized MangliSecurityManager getInstance() {
        if(securityManager==null){
            securityManager = new MangliSecurityManager();
            mEventHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case SAFE_EXIT:
                            break;
                    }
                }
            };
        }
        return securityManager;
    }

    public static final int SAFE_EXIT = 0x11;

    public void startAppCheckService() {
        try {
            Intent intent = new Intent(BaseApplication.getInstance(), AppCheckService.class);
            intent.setAction(AppCheckService.ACTION_CHECK_ENV);
            // Any exception thrown while starting the service is caught and printed, so the caller
            // gets no sign that the start failed.
            BaseApplication.getInstance().startService(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 服务是否存活
     */
    public boolean checkAppServiceRunning() {
        try {
            // At most 30 running services are examined, so the service can be missed when many
            // others are running. Any exception ends in false.
            ArrayList<ActivityManager.RunningServiceInfo> serviceList = (ArrayList<ActivityManager.RunningServiceInfo>) ((ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(30);
            if (null == serviceList) {
                return false;
            } else {
                for (int i = 0; i < serviceList.size(); i++) {
                    // The check compares against the fully qualified class name written as a
                    // literal, so renaming or moving AppCheckService makes this return false.
                    if (serviceList.get(i).service.getClassName().toString().equals("com.belnono.common.config.security.AppCheckService")) {
                        return true;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public void safeExit() {
        if (null != mEventHandler) {
            // Posts SAFE_EXIT on the shared handler 500 ms later. That message is handled in the
            // handler created in getInstance.
            mEventHandler.sendEmptyMessageDelayed(SAFE_EXIT, 500);
        }
    }
}
