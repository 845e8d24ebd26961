/*
 * Uploads stored crash files from a started service on one background HandlerThread. onCreate
 * starts the thread, and each start intent hands its crash_url extra to uploadLogFile. That method
 * stores the URL, builds a handler on the thread's looper and posts one message unless isRunning
 * is already set. handleMessage fetches the crash files from LogFileStorage and passes each to
 * HttpManager.uploadFile, deleting those that got a non-empty result, then clears isRunning and
 * stops the service.
 */
package com.belnono.report.crashdata.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.belnono.report.crashdata.capture.LogFileStorage;
import com.belnono.report.crashdata.upload.HttpManager;

import java.io.File;
import java.io.IOException;

/**
 * 上传日志文件service
 */
public class CrashUploadService extends Service {
    /**
     * 日志
     */
    private final static String TAG = CrashUploadService.class.getName();
    /**
     * 是否开始
     */
    private volatile boolean isRunning = false;

    /**
     * 相关的handle
     */
    private volatile static MyHandler mHandler;
    /**
     * 线程的loop
     */
    private volatile Looper mLooper;
    /**
     * handle线程
     */
    private HandlerThread mHandlerThread;
    /**
     * Overwritten by every start before the isRunning check, so it holds the latest URL passed in.
     */
    private String url;
    /**
     * crash_url
     */
    public static final String CRASH_URL = "crash_url";


    /**
     * 线程消息
     */
    private final class MyHandler extends Handler {
        public MyHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            // Without a storage instance the run ends at once and the service stops itself.
            if (LogFileStorage.getInstance(CrashUploadService.this) == null) {
                isRunning = false;
                CrashUploadService.this.stopSelf();
                return;
            }
            File[] zipFiles = LogFileStorage.getInstance(CrashUploadService.this).getAllCrashFiles();
            if (zipFiles == null || zipFiles.length == 0) {
                isRunning = false;
                return;
            }
            for (int i = 0; i < zipFiles.length; i++) {
                File ff = zipFiles[i];
                try {
                    // Returns null for an empty URL and "" for a file that does not parse, so
                    // neither case deletes the file.
                    String result = HttpManager.uploadFile(url, ff);
                    // upload sucess.
                    if (!TextUtils.isEmpty(result)) {
                        LogFileStorage.getInstance(CrashUploadService.this).deleteUploadLogFile(ff.getAbsolutePath());
                    }
                } catch (IOException e) {
                    // A failure on one file does not stop the loop, and that file stays for a
                    // later run.
                    e.printStackTrace();
                }
            }
            isRunning = false;
            CrashUploadService.this.stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mHandlerThread = new HandlerThread("reporter-" + TAG
                + ":HandlerThread");
        // Started here so that getLooper in uploadLogFile has a running thread whose looper it can
        // return.
        mHandlerThread.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent triggers no upload.
        if (intent != null) {
            uploadLogFile(intent.getStringExtra(CRASH_URL));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        mHandler = null;
        mHandlerThread.quit();
        mHandlerThread = null;
        super.onDestroy();
    }

    /**
     * 上传log文件
     *
     * @param url 接口地址
     */
    private void uploadLogFile(String url) {
        this.url = url;
        // The handler is rebuilt on each start against the same looper, and the field is static,
        // so all instances share it.
        mLooper = mHandlerThread.getLooper();
        mHandler = new MyHandler(mLooper);
        if (mHandlerThread == null) {
            return;
        }
        // A start during a run only replaces url and posts no second message.
        if (isRunning) {
            return;
        }
        isRunning = true;
        mHandler.sendMessage(mHandler.obtainMessage());
    }
}
