/*
 * Runs Task objects on one shared background HandlerThread, which starts when the class is first
 * loaded. Tasks run one at a time in posting order, so a slow task delays every task queued behind
 * it. After onDestroy the thread's looper quits once pending work is done, and tasks posted later
 * are not run.
 */
package com.belnono.common.config.task;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Describe: App任务管理器工具
 */

public class TaskManager {

    private static final HandlerThread sWorkerThread = new HandlerThread("mangli-task-loader");

    private static final Handler sWorker;

    static {
        // 启动工作线程
        sWorkerThread.start();
        sWorker = new Handler(sWorkerThread.getLooper());
    }

    /**
     * 在子线程中运行Task(task 需要在子线程中工作)
     *
     * @param task
     */
    public static void runOnWorkerThread(Task task) {
        // A call made on the worker thread runs the task at once, inline, instead of queuing it
        // behind pending work.
        if (sWorkerThread.getThreadId() == android.os.Process.myTid()) {
            task.run();
        } else {
            sWorker.post(task);
        }
    }

    /**
     * 在子线程延迟运行Task(同上）
     *
     * @param task
     * @param delayMillis 单位：毫秒
     */
    public static void runOnWorkerThread(Task task, long delayMillis) {
        // The delayed form always posts, even when called from the worker thread.
        sWorker.postDelayed(task, delayMillis);
    }


    /**
     * 释放子线程资源
     */
    public static void onDestroy() {
        if (null != sWorkerThread) sWorkerThread.quitSafely();
    }

}
