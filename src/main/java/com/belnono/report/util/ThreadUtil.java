/*
 * Creates and hands out three lazily built, process-wide ThreadPoolExecutors for data, report and
 * log work. Each has a two-slot bounded queue and a rejection handler that shuts the overflowing
 * pool down and resubmits the rejected task to a fresh pool. Pools are created and replaced only
 * under the ThreadUtil class lock. The shutdown methods clear the field, so the next getter call
 * builds a new pool.
 */
package com.belnono.report.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 */

public class ThreadUtil {

    private static final String TAG = ThreadUtil.class.getSimpleName();

    /**
     * These shared pools are null until first requested, and are reset to null on shutdown or
     * replacement.
     */
    private static ThreadPoolExecutor logThreadPool;
    private static ThreadPoolExecutor reportThreadPool;
    private static ThreadPoolExecutor dataThreadPool;

    /**
     * Uses shutdown(), so tasks already running or queued still finish while new ones are refused.
     * The field is cleared in finally, so even a failing shutdown leaves the getter free to build
     * a new pool.
     */
    public static void shutDownDataThreadPool() {
        if (dataThreadPool != null) {
            try {
                if (!dataThreadPool.isShutdown()) {
                    dataThreadPool.shutdown();
                }
                
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                dataThreadPool = null;
            }
        }
    }

    /**
     * Unlike the data pool, this one is stopped with shutdownNow(), which interrupts running tasks
     * and discards queued ones.
     */
    public static void shutDownLogThreadPool() {
        if (logThreadPool != null) {
            try {

                if (!logThreadPool.isShutdown()) {
                    logThreadPool.shutdownNow();
                }
                
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                logThreadPool = null;
            }
        }
    }

    public static ThreadPoolExecutor getThreadPoolObject() {
        // The unlocked null test avoids taking the lock on every call, and the test under the lock
        // stops two racing callers from each building a pool. Since the outer test checks only
        // null, a pool that is shut down but still referenced is returned as is.
        if (dataThreadPool == null) {
            synchronized (ThreadUtil.class) {
                if (dataThreadPool == null || dataThreadPool.isShutdown()) {

                    DataReportLOG.i(TAG, "new thread pool object");
                    ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(2);
                    // With 5 core threads, 2 queue slots and 8 maximum threads, tasks 1-5 each
                    // start a core thread and tasks 6-7 wait in the queue. Tasks 8-10 start extra
                    // threads that end after 1 idle second, and an 11th task arriving while all
                    // are busy is rejected.
                    dataThreadPool = new ThreadPoolExecutor(5, 8, 1, TimeUnit.SECONDS, workQueue, new RejectedExecutionHandler() {
                        @Override
                        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                            // Runs on the thread that submitted the task. It shuts the full pool
                            // down, letting its running and queued tasks finish. If that pool is
                            // still the current one, it clears the field so getThreadPoolObject
                            // builds a new pool and hands it the rejected task. The class lock is
                            // reentrant, so the nested getter can take it again.
                            DataReportLOG.e(TAG, "rejectedExecution");
                            if (executor != null) {
                                try {
                                    if (!executor.isShutdown()) {
                                        synchronized (ThreadUtil.class) {
                                            DataReportLOG.e(TAG, "rejectedExecution,shutdown data thread pool");
                                            executor.shutdown();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // A task rejected by a pool that was already replaced, such as
                                    // one submitted to the old pool after its shutdown, fails this
                                    // test and is not resubmitted.
                                    if (executor == dataThreadPool) {
                                        synchronized (ThreadUtil.class) {
                                            dataThreadPool = null;
                                            dataThreadPool = getThreadPoolObject();
                                            dataThreadPool.submit(r);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
        // Logs the sizes and counters on every call, including calls that reuse an existing pool.
        DataReportLOG.i(TAG, "Data Thread pool status:" + dataThreadPool + "," + "core pool size:"
                + dataThreadPool.getCorePoolSize() + " ,max pool size:" + dataThreadPool.getMaximumPoolSize()
                + " ,activity count:"
                + dataThreadPool.getActiveCount() + " ,task count:" + dataThreadPool.getTaskCount() + ",complete task count:"
                + dataThreadPool.getCompletedTaskCount());
        return dataThreadPool;
    }


    /**
     * Uses the same scheme and sizes as the data pool, but keeps the report pool in its own field,
     * so overflow in one pool never replaces the other.
     */
    public static ThreadPoolExecutor getReportThreadPoolObject() {

        if (reportThreadPool == null) {
            synchronized (ThreadUtil.class) {
                if (reportThreadPool == null || reportThreadPool.isShutdown()) {

                    DataReportLOG.i(TAG, "new thread pool object");
                    ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(2);
                    reportThreadPool = new ThreadPoolExecutor(5, 8, 1, TimeUnit.SECONDS, workQueue, new RejectedExecutionHandler() {
                        @Override
                        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                            DataReportLOG.e(TAG, "rejectedExecution");
                            if (executor != null) {
                                try {
                                    if (!executor.isShutdown()) {
                                        synchronized (ThreadUtil.class) {
                                            DataReportLOG.e(TAG, "rejectedExecution,shutdown data thread pool");
                                            executor.shutdown();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    if (executor == reportThreadPool) {
                                        synchronized (ThreadUtil.class) {
                                            reportThreadPool = null;
                                            reportThreadPool = getReportThreadPoolObject();
                                            reportThreadPool.submit(r);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
        DataReportLOG.i(TAG, "Data Thread pool status:" + reportThreadPool + "," + "core pool size:"
                + reportThreadPool.getCorePoolSize() + " ,max pool size:" + reportThreadPool.getMaximumPoolSize()
                + " ,activity count:"
                + reportThreadPool.getActiveCount() + " ,task count:" + reportThreadPool.getTaskCount() + ",complete task count:"
                + reportThreadPool.getCompletedTaskCount());
        return reportThreadPool;
    }


    public static ThreadPoolExecutor getLogThreadPoolObject() {
        if (logThreadPool == null) {
            synchronized (ThreadUtil.class) {
                if (logThreadPool == null || logThreadPool.isShutdown()) {
                    ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(2);
                    // 3 core threads, 2 queue slots and 4 maximum threads allow 6 tasks at once: 4
                    // running and 2 queued. A 7th task arriving then is rejected and takes the
                    // same shut-down-and-replace path.
                    logThreadPool = new ThreadPoolExecutor(3, 4, 1, TimeUnit.SECONDS, workQueue, new RejectedExecutionHandler() {
                        @Override
                        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                            DataReportLOG.e(TAG, "rejectedExecution");
                            if (executor != null) {
                                try {
                                    if (!executor.isShutdown()) {
                                        synchronized (ThreadUtil.class) {
                                            DataReportLOG.e(TAG, "rejectedExecution,shutdown log thread pool");
                                            executor.shutdown();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    if (executor == logThreadPool) {
                                        synchronized (ThreadUtil.class) {
                                            logThreadPool = null;
                                            logThreadPool = getLogThreadPoolObject();
                                            logThreadPool.submit(r);
                                        }
                                    }

                                }
                            }
                        }
                    });
                }
            }
        }
        DataReportLOG.i(TAG, "Log Thread pool status," + "core pool size:"
                + logThreadPool.getCorePoolSize() + " , max pool size:" + logThreadPool.getMaximumPoolSize()
                + " ,activity count:"
                + logThreadPool.getActiveCount() + " ,task count:" + logThreadPool.getTaskCount() + ",complete task count:"
                + logThreadPool.getCompletedTaskCount());
        return logThreadPool;
    }
}
