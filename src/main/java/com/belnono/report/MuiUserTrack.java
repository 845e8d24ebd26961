package com.belnono.report;

import android.content.Context;

import com.belnono.base.lib.utils.LogEx;
import com.belnono.report.cache.BigDataCache;

import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * UserTrack
 */
public class MuiUserTrack {
    private static final String TAG = MuiUserTrack.class.getSimpleName();
    private static Context mContext;
    private static Thread uploadThread;
    private static String mAppKey;
    private static String mAppSecret;
    private static boolean isDebug;
    private static final int THREAD_STATUS_INIT = 256;
    private static final int THREAD_STATUS_WRITE = 257;
    private static final int THREAD_STATUS_READ = 258;
    private static final int THREAD_STATUS_EXIT = 259;
    /**
     * Status codes start at 256.
     */
    private static volatile int mStatus = THREAD_STATUS_INIT;

    private static BigDataCache mBigDataCache;

    private static final boolean IS_CLOSE_CACHE = false;
    /**
     * Set only under the class lock by triggerCacheStart and triggerCacheStop.
     */
    private static boolean mIsCaching = false;

    private static ConcurrentLinkedQueue<EventObject> mEventQueue;
    private static ConcurrentLinkedQueue<EventObject> mDelayEventQueue;
    private static boolean isUninit = false;
    /**
     * Guards replacing and clearing the event queues, so commitEvent never adds to a queue while
     * unInit drops it.
     */
    private static Object mLock = new Object();

    /**
     * set environment
     *
     * @param context application context
     */
    private static void setEnvironment(Context context) {
        MuiUserTrack.mContext = context;
    }

    /**
     * set appkey and appsecret
     *
     * @param appKey    appkey
     * @param appSecret appsecret
     */
    public static void setKey(String appKey, String appSecret) {
        MuiUserTrack.mAppKey = appKey;
        MuiUserTrack.mAppSecret = appSecret;
    }

    /**
     * turn on debug, default is turn off
     */
    public static void turnDebug() {
        MuiUserTrack.isDebug = true;
    }

    /**
     * init the sdk
     */
    public static void init(Context context) {
        // A null context leaves the queues and cache as they were, so later events are silently
        // dropped.
        if (null == context) {
            return;
        }
        MuiUserTrack.mContext = context;
        mEventQueue = new ConcurrentLinkedQueue<EventObject>();
        mDelayEventQueue = new ConcurrentLinkedQueue<EventObject>();

        //初始化数据缓存实例
        mBigDataCache = BigDataCache.get(MuiUserTrack.mContext);
    }

    /**
     * When the SDK is not used, they should call the function
     */
    public static void unInit() {
        // The thread is interrupted and cleared only when it is not already interrupted. An
        // interrupted thread keeps its reference, and commitEvent still notifies it.
        if (null != uploadThread) {
            try {
                if (!uploadThread.isInterrupted()) {
                    uploadThread.interrupt();
                    uploadThread = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        synchronized (mLock) {
            // Queues are nulled only when non-empty. An empty queue survives unInit and still
            // accepts events.
            if (null != mEventQueue && mEventQueue.size() > 0) {
                mEventQueue.clear();
                mEventQueue = null;
            }
            if (mDelayEventQueue != null && mDelayEventQueue.size() > 0) {
                mDelayEventQueue.clear();
                mDelayEventQueue = null;
            }
        }
        if (null != mBigDataCache) {
            mBigDataCache.clear();
            mBigDataCache = null;
        }
        mContext = null;
        isUninit = true;
    }

    /**
     * commit the event to the server
     *
     * @param eventId    event id
     * @param properties the properties you want to add
     */
    public static void commitEvent(String eventId, Properties properties) {
        commitEvent(eventId, properties, false, "GET");
    }

    /**
     * commit the event to the server
     *
     * @param eventId    event id
     * @param properties the properties you want to add
     */
    public static void commitEvent(String eventId, Properties properties, String requestType) {
        commitEvent(eventId, properties, false, requestType);
    }

    /**
     * commit the event to the server
     *
     * @param eventId    event id
     * @param properties the properties you want to add
     */
    public static void commitEvent(String eventId, Properties properties, boolean isPost) {
        commitEvent(eventId, properties, false, isPost ? "POST" : "GET");
    }

    /**
     * commit the event to the server
     *
     * @param eventId    event id
     * @param properties the properties you want to add
     */
    public static void commitEventIfNeedCache(String eventId, Properties properties) {
        commitEvent(eventId, properties, true, "GET");
    }

    /**
     * commit the event to the server
     *
     * @param eventId    event id
     * @param properties the properties you want to add
     */
    public static void commitEventIfNeedCache(String eventId, Properties properties, boolean isPost) {
        commitEvent(eventId, properties, true, isPost ? "POST" : "GET");
    }

    /**
     * commit the event to the server
     *
     * @param eventId    event id
     * @param properties the properties you want to add
     */
    public static void commitEvent(String eventId, Properties properties, boolean needCache, String requestType) {
        // Each event gets a random UUID when committed, so the same eventId committed twice stays
        // two distinct events.
        EventObject event = new EventObject();
        event.eventId = eventId;
        event.properties = properties;
        event.uuid = UUID.randomUUID().toString();
        event.needCache = needCache;
        event.action = requestType;
        synchronized (mLock) {
            if (null != mEventQueue) {
                mEventQueue.add(event);
            }
        }
        // Wakes a waiting upload thread by notifying on the thread object, so the thread must wait
        // on itself to see new events.
        if (null != uploadThread) {
            synchronized (uploadThread) {
                try {
                    uploadThread.notify();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static void commitDelayedEvent() {
        // Delayed events are committed again with needCache false, and the delay queue is cleared
        // only after all of them are queued.
        if (null != mDelayEventQueue && mDelayEventQueue.size() > 0) {
            synchronized (mDelayEventQueue) {
                for (EventObject event : mDelayEventQueue) {
                    LogEx.d(TAG, "delay eventId：" + event.eventId);
                    commitEvent(event.eventId, event.properties, event.action);
                }
                mDelayEventQueue.clear();
            }
        }
    }

    /**
     * 标记开始缓存
     */
    synchronized public static void triggerCacheStart() {
        if (null != mBigDataCache) {
            mIsCaching = true;
        } else {
            LogEx.d(TAG, "cache is not enable");
        }
    }

    /**
     * 停止缓存并开始读取缓存
     */
    synchronized public static void triggerCacheStop() {
        // Stops caching and asks the cache to start reading what it holds. Without init, both
        // triggers only log.
        if (null != mBigDataCache) {
            mIsCaching = false;
            mBigDataCache.startReadCache();
        } else {
            LogEx.d(TAG, "cache is not enable");
        }
    }

    public static class EventObject {
        public String eventId;
        public Properties properties;
        public String uuid;
        public boolean needCache;
        public String action;
    }
}
