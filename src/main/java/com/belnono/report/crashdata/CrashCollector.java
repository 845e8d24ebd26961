/*
 * Collects crash log files written by LogFileStorage and uploads them on a background
 * HandlerThread, deleting each file once its upload returns a non-empty response. getInstance
 * creates the single process-wide instance and starts the thread. init must come next: it installs
 * the crash handler and sets the upload URL that the worker reads through getUrl. upload posts one
 * message to the worker. The volatile isRunning flag is set by the caller and cleared by the
 * worker, which stops a second pass from being queued while one is pending.
 */
package com.belnono.report.crashdata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.belnono.report.crashdata.capture.CrashHandler;
import com.belnono.report.crashdata.capture.LogFileStorage;
import com.belnono.report.crashdata.upload.HttpManager;
import com.belnono.report.crashdata.utils.Constants;

import java.io.File;
import java.io.IOException;

/**
 * 运行期上传日志采集
 */
public class CrashCollector {

    private static final String TAG = CrashCollector.class.getSimpleName();
    private CrashHandler crashHandler;

    private HandlerThread mHandlerThread;
    private Handler mHandler;
    /**
     * Set in upload after posting a message and cleared on the worker when a pass finds no files
     * or finishes its loop; volatile because two threads write it.
     */
    private volatile boolean isRunning = false;
    private String bid;
    private String url;

    /**
     * upload only ever sends MSG_CRASH_BEAN, which runs uploadFile; MSG_CRASH_DEFAULT runs the
     * inline loop below.
     */
    private static final int MSG_CRASH_BEAN = 4096;
    private static final int MSG_CRASH_DEFAULT = 4097;

    private Context context;

    @SuppressLint("StaticFieldLeak")
    private static CrashCollector mSingleton;

    private final class MyHandler extends Handler {
        private Context context;

        public MyHandler(Looper looper, Context context) {
            super(looper);
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CRASH_BEAN:
                    uploadFile(msg);
                    break;
                case MSG_CRASH_DEFAULT:
                    // Same pass as uploadFile, but through the HttpManager overload that can throw
                    // IOException; a file whose upload throws is logged and stays on disk, so a
                    // later pass lists it again.
                    if (LogFileStorage.getInstance(context) == null) return;
                    File[] files = LogFileStorage.getInstance(context).getAllCrashFiles();
                    if(files==null || files.length == 0){
                        isRunning = false;
                        return;
                    }
                    for (File file : files) {
                        try {
                            // A non-empty response counts as success, and only then is the file
                            // removed.
                            if(!TextUtils.isEmpty(HttpManager.uploadFile(CrashCollector.this.getUrl(),file))){
                                LogFileStorage.getInstance(context).deleteUploadLogFile(file.getAbsolutePath());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    isRunning =false;
                    break;
            }
        }

        /**
         * 上传文件
         */
        private void uploadFile(Message msg) {
            if (LogFileStorage.getInstance(context) == null) return;
            File[] files = LogFileStorage.getInstance(context).getAllCrashFiles();
            if(files==null || files.length == 0){
                isRunning = false;
                return;
            }
            // Files upload one at a time in listing order; with three files where the second gets
            // an empty response, the first and third are deleted and the second waits for the next
            // upload call.
            for (File file : files) {
                if (!TextUtils.isEmpty(HttpManager.uploadFile(CrashCollector.this.getUrl(),file, null))) {
                    LogFileStorage.getInstance(context).deleteUploadLogFile(file.getAbsolutePath());
                }
            }
            // Clearing the flag lets the next upload call post a new pass.
            isRunning =false;
        }
    }

    private CrashCollector(Context context) {
        // The application context is kept because the singleton is static and outlives any single
        // screen.
        this.context = context.getApplicationContext();
        mHandlerThread = new HandlerThread("mangli-crashcollector:HandlerThread");
        // The thread is started here so that its looper exists when upload asks for it.
        mHandlerThread.start();
    }

    /**
     * Synchronized so that concurrent first calls create one instance; later calls ignore their
     * context argument.
     */
    public static synchronized CrashCollector getInstance(Context context) {
        if (mSingleton == null) {
            mSingleton = new CrashCollector(context);
        }
        return mSingleton;
    }

    /**
     * 初始化
     */
    public void init(String url){
        // CrashHandler.getInstance returns null only for a null context; bid is set to a fixed
        // value and url is stored for every later upload.
        crashHandler = CrashHandler.getInstance(context);
        if(crashHandler != null) {
            crashHandler.init();
        }
        setBid("43.13.20.1");
        setUrl(url);
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * False when storage can't be obtained, otherwise whether the crash folder holds at least one
     * regular file.
     */
    public static boolean hasCrashLogs(Context context){
        if(LogFileStorage.getInstance(context) != null){
            return LogFileStorage.getInstance(context).hasCrashLog();
        }
        return false;
    }

    /**
     * 设置debug模式
     */
    public void setDebugMode(boolean debugMode){
        Constants.DEBUG = debugMode;
    }

    /**
     * Does nothing when no crash file exists; otherwise builds a new handler on the worker looper
     * and posts one message unless a pass is already pending.
     */
    public void upload(){
        if(hasCrashLogs(context)) {
            Looper looper = mHandlerThread.getLooper();
            mHandler = new MyHandler(looper, context);
            if (mHandlerThread == null) {
                return;
            }
            if (isRunning) {
                return;
            }
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_CRASH_BEAN;
            mHandler.sendMessage(msg);
            isRunning = true;
        }
    }
}
