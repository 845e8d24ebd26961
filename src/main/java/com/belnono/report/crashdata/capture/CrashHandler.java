/*
 * Catches uncaught exceptions for the whole process. For crashes whose stack trace matches one of
 * a set of substrings, it saves a JSON crash record and asks CrashCollector to upload stored logs.
 * init replaces the default handler only when LogCollectorUtility reports the permission, and
 * keeps the previous handler so that uncaughtException can pass the crash on. With no previous
 * handler, the process is killed. The record is a CrashReportBean with action crash, code -1001
 * and the Base64 stack trace as its content.
 */
package com.belnono.report.crashdata.capture;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.report.constant.ReportConstants;
import com.belnono.report.crashdata.CrashCollector;
import com.belnono.report.crashdata.bean.CrashReportBean;
import com.belnono.report.crashdata.utils.LogCollectorUtility;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = CrashHandler.class.getName();
    private static final String CHARSET = "UTF-8";

    private static CrashHandler sInstance;
    private Thread.UncaughtExceptionHandler mDefaultCrashHandler;
    private Context mContext;

    private CrashHandler(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Returns null for a null context; the instance is created lazily without a lock.
     */
    public static CrashHandler getInstance(Context context) {
        if (context == null) {
            LogEx.e(TAG, "Context is null");
            return null;
        }
        if (sInstance == null) {
            // 不要考虑多个实例的情况,这里不用加锁
            sInstance = new CrashHandler(context);
        }
        return sInstance;
    }


    public void init() {
        LogEx.i(TAG, "init~~~~");
        if(mContext==null)return;
        if (LogCollectorUtility.hasPermission(mContext)) {
            // The previous handler is saved before this one takes its place, so the original crash
            // behaviour still runs after logging.
            mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        } else {
            return;
        }
    }

    //当程序中有未被捕获的异常，系统将会自动调用 uncaughtException 方法
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Saving and uploading run before the default handler, which normally ends the process.
        handleException(ex);
        ex.printStackTrace();
        if (mDefaultCrashHandler != null) {
            try {
                mDefaultCrashHandler.uncaughtException(thread, ex);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private void handleException(Throwable ex) {
        if (ex == null) {
            return;
        }
        try {
            String exceptionInfo = Log.getStackTraceString(ex);
            if(!TextUtils.isEmpty(exceptionInfo)) {
                // A crash whose stack trace contains none of the listed substrings is neither
                // stored nor uploaded.
                if(!(exceptionInfo.contains("mgtb") || exceptionInfo.contains("tongdun") || exceptionInfo.contains("megvii") || exceptionInfo.contains("kltb") || exceptionInfo.contains("immersionbar") )){
                    return;
                }
                String crashInfo = formatCrashInfo(ex);
                LogEx.i(TAG, "handleException~~~~~" + crashInfo);
                // The file is written before upload is requested, so the upload pass can find it;
                // any exception here is caught, so the default handler still runs.
                LogFileStorage.getInstance(mContext).saveLogFile2Internal(crashInfo);
                //upload
                CrashCollector.getInstance(mContext).upload();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String formatCrashInfo(Throwable ex){
        CrashReportBean crashBean = new CrashReportBean();
        crashBean.setCntp(DataMemoryCache.getInstance().get(ReportConstants.CNTP));
        crashBean.setLastp(DataMemoryCache.getInstance().get(ReportConstants.LASTP));
        crashBean.setAct("crash");
        crashBean.setEc("-1001");
        // getBytes uses the platform default charset, and Base64.DEFAULT inserts line breaks into
        // long output.
        crashBean.setEd(Base64.encodeToString(Log.getStackTraceString(ex).getBytes(), Base64.DEFAULT));
        // Stays null if JSON serialization throws, and that null is what gets saved.
        String result = null;
        try {
            result = JSON.toJSONString(crashBean);
            LogEx.i(TAG,"result:"+result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
