/*
 * Base for units of work posted to TaskManager: run logs the start, calls the subclass's
 * onExecute, and logs the end in a finally block. Any Exception from onExecute is printed and
 * swallowed, so onEnd still runs and the thread carrying the task keeps going; Errors are not
 * caught.
 */
package com.belnono.common.config.task;

import com.belnono.base.lib.utils.LogEx;

/**
 * Describe: 任务基类
 */

public abstract class Task implements Runnable {
    public void onStart() {
        LogEx.w("Task:" + getClass().getSimpleName() + "-> onStart()-> %s", Thread.currentThread().getName());
    }

    @Override
    public void run() {
        onStart();
        try {
            onExecute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            onEnd();
        }
    }

    /**
     * 执行任务中的内容
     *
     * @throws Exception e
     */
    protected abstract void onExecute() throws Exception;

    protected void onEnd() {
        LogEx.w("Task:" + getClass().getSimpleName() + "%s ->onEnd()-> %s", Thread.currentThread().getName());
    }
}
