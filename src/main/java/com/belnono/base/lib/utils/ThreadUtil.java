/*
 * Keeps three lazily built, process-wide ThreadPoolExecutors (data, polling and log) in static
 * fields, guarded by the ThreadUtil class lock. Each getter creates its pool on first use with a
 * two-slot bounded queue and threads from MangliThreadFactory, logs the pool's counters and
 * returns it. When a pool is saturated, its rejection handler shuts it down, clears the field,
 * builds a fresh pool through the same getter and resubmits the rejected task there. The polling
 * and log pools can also be shut down explicitly; the next getter call then rebuilds them.
 */
package com.belnono.base.lib.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtil {
    private static final String TAG = ThreadUtil.class.getSimpleName();
    /**
     * Built by getThreadPoolObject; the rejection handler nulls it and replaces it.
     */
    private static ThreadPoolExecutor dataThreadPool;
    /**
     * Built by getPollingThreadPoolObject and nulled by shutDownPollingThreadPool or its rejection
     * handler.
     */
    private static ThreadPoolExecutor pollingThreadPool;
    /**
     * Built by getLogThreadPoolObject and nulled by shutDownLogThreadPool or its rejection
     * handler.
     */
    private static ThreadPoolExecutor logThreadPool;

    /**
     * Names threads "mangli-<pool>-thread-<n>": pool counts factories across the process, and n
     * counts threads within this factory. The first factory's third thread is "mangli-1-thread-3".
     * Each pool rebuild creates a new factory, so the pool number grows.
     */
    private static class MangliThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        MangliThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // Uses the security manager's thread group when one is installed, otherwise the
            // creating thread's group.
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "mangli" +
                    "-" +
                    poolNumber.getAndIncrement() +
                    "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 lets the VM choose. Daemon status and priority are inherited from
            // the creating thread, so both are reset to non-daemon and normal.
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }


    /**
     * shutdownNow interrupts running log tasks and drops queued ones. The finally block clears the
     * field even if that throws, so getLogThreadPoolObject builds a new pool next time.
     */
    public static synchronized void shutDownLogThreadPool() {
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

    /**
     * Works like shutDownLogThreadPool for the polling pool, leaving the field null for
     * getPollingThreadPoolObject to rebuild.
     */
    public static synchronized void shutDownPollingThreadPool() {
        if (pollingThreadPool != null) {
            try {
                if (!pollingThreadPool.isShutdown()) {
                    pollingThreadPool.shutdownNow();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                pollingThreadPool = null;
            }
        }
    }

    /**
     * Returns the data pool: 5 core threads, up to 10, extra threads ending after 100 s idle, and
     * a queue of 2. With 10 busy threads and 2 queued tasks, the 13th concurrent task is rejected.
     * The method already holds the class lock, so the inner block re-enters it. The isShutdown
     * test runs only once the field is null, so a rebuild depends on the field being cleared
     * first, as the rejection handler does.
     */
    public static synchronized ThreadPoolExecutor getThreadPoolObject() {
        if (dataThreadPool == null) {
            synchronized (ThreadUtil.class) {
                if (dataThreadPool == null || dataThreadPool.isShutdown()) {
                    int buffSize = 2;
                    TimeUnit unit = TimeUnit.SECONDS;
                    ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(buffSize);
                    dataThreadPool = new ThreadPoolExecutor(5, 10, 100, unit, workQueue, defaultThreadFactory(), new RejectedExecutionHandler() {
                        @Override
                        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                            LogEx.e(TAG, "rejectedExecution");
                            if (executor != null) {
                                try {
                                    if (!executor.isShutdown()) {
                                        synchronized (ThreadUtil.class) {
                                            LogEx.e(TAG, "rejectedExecution,shutdown data thread pool");
                                            executor.shutdown();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    synchronized (ThreadUtil.class) {
                                        // Only the current pool is replaced, so a late rejection
                                        // from a pool already swapped out does not discard its
                                        // successor. getThreadPoolObject re-enters the class lock
                                        // held here and returns an empty pool for r.
                                        if (executor == dataThreadPool) {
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
        // Logs the counters on every call, not only when the pool is built.
        LogEx.i(TAG, "Data Thread pool status:"
                + dataThreadPool + ",core pool size:"
                + dataThreadPool.getCorePoolSize()
                + " ,max pool size:"
                + dataThreadPool.getMaximumPoolSize()
                + " ,activity count:"
                + dataThreadPool.getActiveCount()
                + " ,task count:"
                + dataThreadPool.getTaskCount()
                + ",complete task count:"
                + dataThreadPool.getCompletedTaskCount());
        return dataThreadPool;
    }

    /**
     * Polling pool: 5 core threads, up to 20, extra threads ending after 10 s idle, and a queue of
     * 2. The 23rd concurrent task is rejected and goes through the same shutdown-and-rebuild path
     * as the data pool.
     */
    public static synchronized ThreadPoolExecutor getPollingThreadPoolObject() {
        if (pollingThreadPool == null) {
            synchronized (ThreadUtil.class) {
                if (pollingThreadPool == null || pollingThreadPool.isShutdown()) {
                    int buffSize = 2;
                    TimeUnit unit = TimeUnit.SECONDS;
                    ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(buffSize);
                    pollingThreadPool = new ThreadPoolExecutor(5, 20, 10, unit, workQueue, defaultThreadFactory(), new RejectedExecutionHandler() {
                        @Override
                        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                            LogEx.e(TAG, "rejectedExecution");
                            if (executor != null) {
                                try {
                                    if (!executor.isShutdown()) {
                                        synchronized (ThreadUtil.class) {
                                            LogEx.e(TAG, "rejectedExecution,shutdown data thread pool");
                                            executor.shutdown();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    synchronized (ThreadUtil.class) {
                                        // Only the current pool is replaced; the re-entered getter
                                        // builds the new one under the lock already held.
                                        if (executor == pollingThreadPool) {
                                            pollingThreadPool = null;
                                            pollingThreadPool = getPollingThreadPoolObject();
                                            pollingThreadPool.submit(r);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
        LogEx.i(TAG, "Polling Thread pool status:"
                + pollingThreadPool + ",core pool size:"
                + pollingThreadPool.getCorePoolSize()
                + " ,max pool size:"
                + pollingThreadPool.getMaximumPoolSize()
                + " ,activity count:"
                + pollingThreadPool.getActiveCount()
                + " ,task count:"
                + pollingThreadPool.getTaskCount()
                + ",complete task count:"
                + pollingThreadPool.getCompletedTaskCount());
        return pollingThreadPool;
    }

    /**
     * Log pool: 3 core threads, up to 4, an extra thread ending after 1 s idle, and a queue of 2.
     * The seventh concurrent task is rejected and the pool is replaced as for the data pool.
     */
    public static synchronized ThreadPoolExecutor getLogThreadPoolObject() {
        if (logThreadPool == null) {
            synchronized (ThreadUtil.class) {
                if (logThreadPool == null || logThreadPool.isShutdown()) {
                    int buffSize = 2;
                    TimeUnit unit = TimeUnit.SECONDS;
                    ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(buffSize);
                    logThreadPool = new ThreadPoolExecutor(3, 4, 1, unit, workQueue, defaultThreadFactory(), new RejectedExecutionHandler() {
                        @Override
                        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                            LogEx.e(TAG, "rejectedExecution");
                            if (executor != null) {
                                try {
                                    if (!executor.isShutdown()) {
                                        synchronized (ThreadUtil.class) {
                                            LogEx.e(TAG, "rejectedExecution,shutdown log thread pool");
                                            executor.shutdown();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    synchronized (ThreadUtil.class) {
                                        // Only the current pool is replaced; after
                                        // shutDownLogThreadPool has nulled the field, a rejection
                                        // from the old pool does not create a new one.
                                        if (executor == logThreadPool) {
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
        LogEx.i(TAG, "Log Thread pool status,"
                + "core pool size:"
                + logThreadPool.getCorePoolSize()
                + " , max pool size:"
                + logThreadPool.getMaximumPoolSize()
                + " ,activity count:"
                + logThreadPool.getActiveCount()
                + " ,task count:"
                + logThreadPool.getTaskCount()
                + ",complete task count:"
                + logThreadPool.getCompletedTaskCount());
        return logThreadPool;
    }

    /**
     * Each call returns a new factory, which advances the shared pool number used in thread names.
     */
    public static ThreadFactory defaultThreadFactory() {
        return new MangliThreadFactory();
    }

}
