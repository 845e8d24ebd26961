/*
 * Records tracking events as lines in a cache file and later replays them through
 * MuiUserTrack.commitEvent. writeCacheIfNeed turns an event into the line "eventId action
 * key=value|key=value", and put appends that line after MuiCache.Utils adds date info to it.
 * startReadCache starts a ReadThread with its own Looper. Its handler reads up to 50 lines per
 * second into a static queue and commits queued events one at a time every 500 ms. Instances are
 * shared per cache path and process id through the inherited instance map, and clear stops the
 * thread, drops the queue and unregisters the connectivity receiver.
 */
package com.belnono.report.cache;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.report.MuiUserTrack;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BigDataCache extends MuiCache {

    private static final String TAG = "BigDataCache";

    private static final String CACHE_FILE_NAME = "bigdata";
    /**
     * 48*60*60 = 172800, passed as saveTime to MuiCache.Utils.newStringWithDateInfo for each line
     * that writeCacheIfNeed writes.
     */
    private static final int CACHE_SAVE_TIME = 48 * 60 * 60;

    /**
     * Milliseconds before the first read and commit messages run after startReadTask.
     */
    private static final long START_WORK_DELAY = 5 * 1000;

    private static final int MSG_ID_READ_CACHE = 1;

    private static final int MSG_ID_COMMIT_CACHE = 2;
    /**
     * The get overloads that take no limits pass MAX_SIZE as cacheSize and MAX_COUNT as saveCount.
     */
    protected static final int MAX_COUNT = Integer.MAX_VALUE;
    protected static final int MAX_SIZE = 10000000;

    /**
     * Static, so one receiver is registered across all instances; null means none is registered.
     */
    private static NetChangeBroadcastReciever netChangeBroadcast;
    /**
     * Set by get(Context) and used both to register and to unregister the receiver, so
     * unregistering goes through the last context passed in.
     */
    private static Context mContext;

    /**
     * Static and shared by all instances: addCacheEvent fills it and commitCachedEvent drains it.
     * It may be null before the first parsed line or after clear.
     */
    private static ConcurrentLinkedQueue<MuiUserTrack.EventObject> mCachedEventQueue;

    /**
     * Line count of the cache file; 0 means not yet counted, which makes readCache recount.
     */
    private int mTotalLines = 0;
    /**
     * Zero-based index of the next line readCache will read.
     */
    private int mCurrentLine = 0;
    private static final int READ_LINES_ONCE = 50;
    private static final long READ_CACHE_EVENT_INTERVAL = 1000;
    private static final long COMMIT_CACHE_EVENT_INTERVAL = 500;
    private File mFile;
    private ReadThread mReadThread;

    /**
     * Private, so instances come only from the get methods, which reuse them.
     */
    private BigDataCache(File cacheDir, long cacheSize, int saveCount) {
        super(cacheDir, cacheSize, saveCount);
    }

    /**
     * 返回默认语句文件名的缓存对象
     *
     * @param context Context
     * @return BigDataCache
     */
    public static BigDataCache get(Context context) {
        // Stored before regeisterReceiver runs, because it registers through this static context.
        mContext = context;
        regeisterReceiver();
        return get(context, CACHE_FILE_NAME);
    }

    /**
     * 返回指定文件名的缓存（文件路径为：android缓存路径下cacheName）
     *
     * @param context   Context
     * @param cacheName 缓存文件名
     * @return 缓存对象
     */
    public static BigDataCache get(Context context, String cacheName) {
        File f = new File(context.getCacheDir(), cacheName);
        return get(f, MAX_SIZE, MAX_COUNT);
    }

    /**
     * 指定缓存的文件路径
     *
     * @param cacheDir 文件路径
     * @return 缓存对象
     */
    public static BigDataCache get(File cacheDir) {
        return get(cacheDir, MAX_SIZE, MAX_COUNT);
    }

    /**
     * @param context    Context
     * @param cacheSize  缓存大小
     * @param cacheCount 缓存条数
     * @return 缓存对象
     */
    public static BigDataCache get(Context context, long cacheSize, int cacheCount) {
        File f = new File(context.getCacheDir(), CACHE_FILE_NAME);
        return get(f, cacheSize, cacheCount);
    }

    /**
     * @param cacheDir   缓存文件路径
     * @param cacheSize  缓存大小
     * @param cacheCount 缓存条数
     * @return 缓存对象
     */
    public static BigDataCache get(File cacheDir, long cacheSize, int cacheCount) {
        // getAbsoluteFile() converts to its absolute path, so the lookup key matches the key
        // stored below. The first caller's size and count are kept, and later calls with other
        // limits get the existing instance.
        String mapKey = cacheDir.getAbsoluteFile() + myPid();
        MuiCache manager = mInstanceMap.get(mapKey);
        if (manager == null) {
            manager = new BigDataCache(cacheDir, cacheSize, cacheCount);
            mInstanceMap.put(cacheDir.getAbsolutePath() + myPid(), manager);
        }
        return (BigDataCache) manager;
    }

    /**
     * 写入带保存时间信息的缓存
     *
     * @param value    写入缓存的值
     * @param saveTime 缓存保存时间
     */
    public void put(String value, int saveTime) {
        // MuiCache.Utils wraps the value with date info for saveTime, and the result is appended
        // as one line.
        put(MuiCache.Utils.newStringWithDateInfo(saveTime, value));
    }

    /**
     * @param value 单条bigdata语句
     */
    public synchronized void put(String value) {
        LogEx.d(TAG, " value:" + value);
        // The file is created through mCache on the first write and reused after that.
        if (mFile == null) {
            mFile = mCache.newFile(CACHE_FILE_NAME);
        }

        BufferedWriter bw = null;
        try {
            // Append mode makes each call add one line after the earlier ones. The method holds
            // this object's monitor, the same one readCache takes before it decides to remove the
            // file.
            bw = new BufferedWriter(new FileWriter(mFile, true), 1024);
            bw.write(value);
            bw.newLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bw != null) {
                    bw.flush();
                    bw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Inside finally, so the file is handed to mCache.put even when the write failed.
            mCache.put(mFile);
        }
    }

    public void writeCacheIfNeed(MuiUserTrack.EventObject eventObject) {
        if (eventObject == null) {
            LogEx.e(TAG, "null Message");
            return;
        }
        // Events not flagged needCache are never written.
        if (!eventObject.needCache) {
            LogEx.i(TAG, "Message don't need cache");
            return;
        }
        StringBuilder sb = new StringBuilder();
        // 格式：eventId action pro1=1|pro2=true|pro3=apple
        sb.append(eventObject.eventId + " ");
        sb.append(eventObject.action + " ");
        // Example: eventId "e1", action "GET" and properties {a=1, b=x} give "e1 GET a=1|b=x",
        // with pairs in the map iterator's order.
        if (eventObject.properties != null && eventObject.properties.size() > 0) {
            String pro;
            String proValue;
            Iterator iterator = eventObject.properties.entrySet().iterator();
            int count = 0;
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                pro = (String) entry.getKey();
                proValue = (String) entry.getValue();
                // The separator goes before every pair except the first.
                if (count != 0) {
                    sb.append("|");
                }
                sb.append(pro);
                sb.append("=");
                sb.append(proValue);
                count++;
            }
            String msg = sb.toString();
            put(msg, CACHE_SAVE_TIME);
        } else if (!TextUtils.isEmpty(StringUtils.getHost(eventObject.eventId))) {
            put(sb.toString(), CACHE_SAVE_TIME);
        }
    }

    public void startReadCache() {
        // Without a cache file, no thread is started or rescheduled.
        if (!mCache.get(CACHE_FILE_NAME).exists()) {
            LogEx.e(TAG, "no cache file");
            return;
        }
        // Resetting both counters for a new read thread makes the next read recount the file and
        // start again from line 0; a running replay keeps its position.
        if (mReadThread == null) {
            mTotalLines = 0;
            mCurrentLine = 0;
        }

        if (mReadThread == null) {
            mReadThread = new ReadThread();
            mReadThread.start();
        } else {
            // An existing thread has its pending messages replaced and resumes reading from its
            // current position after START_WORK_DELAY.
            mReadThread.startReadTask();
        }
    }

    private synchronized void clearCacheEventQueue() {
        // The queue is set to null only when it held events; an empty queue stays in place.
        if (null != mCachedEventQueue && mCachedEventQueue.size() > 0) {
            mCachedEventQueue.clear();
            mCachedEventQueue = null;
        }
    }

    @Override
    public void clear() {
        mCache.clearWithoutDeleteFile();
        clearCacheEventQueue();
        unregeisterReceiver();
        if (mReadThread != null) {
            // exit quits the looper so run returns. mReadThread is nulled in this branch, so the
            // next startReadCache builds a new thread and resets the counters.
            mReadThread.exit();
            try {
                if (!mReadThread.isInterrupted()) {
                    mReadThread.interrupt();
                    mReadThread = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void regeisterReceiver() {
        // The check on the static field stops a second get(Context) from registering another
        // receiver.
        if (netChangeBroadcast == null) {
            netChangeBroadcast = new NetChangeBroadcastReciever();
            final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            mContext.registerReceiver(netChangeBroadcast, intentFilter);
        } else {
            LogEx.d(TAG, "has register before");
        }
    }

    public void unregeisterReceiver() {
        if (netChangeBroadcast != null) {
            mContext.unregisterReceiver(netChangeBroadcast);
            netChangeBroadcast = null;
        }
    }

    /**
     * Owns a Looper created inside run. mLooper and mHandler are set on this thread, stay null
     * until run has prepared them, and exit nulls them again.
     */
    private class ReadThread extends Thread {
        private Looper mLooper;
        private Handler mHandler;

        @Override
        public void run() {
            LogEx.d(TAG, "readThread running");
            Looper.prepare();
            mLooper = Looper.myLooper();
            // Created after Looper.prepare, so the handler is bound to this thread's looper. Both
            // known message types end in commitCachedEvent, and a read message reads a batch
            // first; unknown messages return without committing.
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case MSG_ID_READ_CACHE:
                            readCache();
                            break;
                        case MSG_ID_COMMIT_CACHE:
                            break;
                        default:
                            LogEx.e(TAG, "unkown error message");
                            return;
                    }
                    commitCachedEvent();
                }
            };
            // run posts the first messages itself because startReadCache can call startReadTask
            // right after start, while mHandler is still null, and that call just returns.
            startReadTask();
            Looper.loop();
        }

        public void exit() {
            LogEx.d(TAG, "read thread exit");
            if (mHandler != null) {
                // Pending messages are removed before the handler is nulled so none runs after
                // exit; quit then ends Looper.loop in run.
                mHandler.removeMessages(MSG_ID_COMMIT_CACHE);
                mHandler.removeMessages(MSG_ID_READ_CACHE);
                mHandler = null;
            }

            if (mLooper != null) {
                mLooper.quit();
                mLooper = null;
            }
        }

        /**
         * 开始读取缓存事件
         */
        public void startReadTask() {
            LogEx.d(TAG, "startReadTask");
            if (mLooper == null || mHandler == null) {
                LogEx.e(TAG, "empty thread");
                return;
            }
            // Removing pending messages first stops repeated calls from stacking extra read or
            // commit chains.
            mHandler.removeMessages(MSG_ID_READ_CACHE);
            mHandler.removeMessages(MSG_ID_COMMIT_CACHE);
            mHandler.sendEmptyMessageDelayed(MSG_ID_READ_CACHE, START_WORK_DELAY);
            mHandler.sendEmptyMessageDelayed(MSG_ID_COMMIT_CACHE, START_WORK_DELAY);
        }

        private void readCache() {
            File file = mCache.get(CACHE_FILE_NAME);
            if (!file.exists()) {
                LogEx.e(TAG, "no cache file");
                return;
            }
            // Counting happens once per pass through the file. An empty file is removed, and
            // reading stops with no further read message.
            if (mTotalLines == 0) {
                mTotalLines = getTotalLines(file);
                if (mTotalLines != 0) {
                    LogEx.d(TAG, "total Lines in cache file:" + mTotalLines);
                } else {
                    LogEx.e(TAG, "cache file is empty");
                    remove(CACHE_FILE_NAME);
                    return;
                }
            }

            ArrayList<String> list = new ArrayList<>();
            int end = mCurrentLine + READ_LINES_ONCE;
            int nextLine = getCacheList(file, mCurrentLine, end, mTotalLines, list);
            mCurrentLine = nextLine;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String line = list.get(i);

                    // The limit of 3 keeps spaces inside the properties intact. "e1 GET a=1|b=x"
                    // gives ["e1","GET","a=1|b=x"]. A line written without properties, "e1 GET ",
                    // gives ["e1","GET",""] because a positive limit keeps trailing empty strings.
                    String[] strs = line.split(" ", 3);
                    if (strs != null && strs.length >= 3) {
                        String eventId = strs[0];
                        String action = strs[1];
                        String pro = strs[2];
                        addCacheEvent(eventId, pro, action);
                    } else if (strs != null && strs.length == 2) {
                        String eventId = strs[0];
                        String action = strs[1];
                        addCacheEvent(eventId, "", action);
                    } else if (strs != null && strs.length == 1) {
                        String eventId = strs[0];
                        addCacheEvent(eventId, "", "GET");
                    } else {
                        LogEx.e(TAG, "bad cache record");
                    }
                }
            }
            // Reading fewer lines than requested means the file is exhausted, so it is removed
            // unless lines were appended since the count.
            // With 120 lines the third batch stops at 120, below 150. With exactly 150, one extra
            // empty pass returns 150, below 200, and removes it.
            synchronized (BigDataCache.this) {
                // Recounting only after a short batch picks up lines appended during replay.
                // Holding the BigDataCache monitor, which put also holds, keeps an append from
                // landing between this count and the removal.
                int total = nextLine < end ? getTotalLines(file) : mTotalLines;
                if (nextLine < end && nextLine >= total) {
                    LogEx.d(TAG, "never read new lines");
                    remove(CACHE_FILE_NAME);
                    mTotalLines = 0;
                    mCurrentLine = 0;
                } else {
                    // A larger count lets reading continue into the new lines; the next batch
                    // comes after 1000 ms.
                    mTotalLines = Math.max(mTotalLines, total);
                    // Local copy because exit, running on another thread, can null mHandler.
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(MSG_ID_READ_CACHE, READ_CACHE_EVENT_INTERVAL);
                    }
                }
            }
        }

        /**
         * Reads the whole file in one pass. When isNeedDue is set, lines that MuiCache.Utils.isDue
         * reports are skipped, and the rest have their date info stripped and are added in file
         * order. When isRemoveFileAfter is set, the file is removed in finally, even after a read
         * error.
         */
        private void getCacheList(File file, ArrayList<String> list, boolean isNeedDue, boolean isRemoveFileAfter) {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(file));
                String currentLine = "";
                int i = 0;
                while ((currentLine = br.readLine()) != null) {
                    if (isNeedDue && MuiCache.Utils.isDue(currentLine)) {
                        continue;
                    }
                    currentLine = MuiCache.Utils.clearDateInfo(currentLine);
                    synchronized (list) {
                        list.add(i, currentLine);
                        i++;
                    }
                    LogEx.d(TAG, "currentLine:" + currentLine);
                    LogEx.d(TAG, "strArray:" + list.size());
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (br != null) {
                        br.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (isRemoveFileAfter) {
                    BigDataCache.this.remove(CACHE_FILE_NAME);
                }
            }
        }

        //begin 从0开始
        private int getCacheList(File file, int beginLine, int maxEnd, int totalLine, ArrayList<String> list) {
            // Returns the index after the last line read. It stays at beginLine if the file cannot
            // be opened or beginLine is past totalLine.
            int currentBegin = beginLine;
            FileReader fr = null;
            try {
                fr = new FileReader(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return currentBegin;
            }
            if (totalLine <= 0 || currentBegin > totalLine) {
                LogEx.e(TAG, "Line Number begin:" + currentBegin + " total:" + totalLine);
                return currentBegin;
            }
            LineNumberReader reader = new LineNumberReader(fr);
            String strLine;
            int index = 0;
            try {
                // setLineNumber 不会移动读取位置，需跳过已读取的行
                for (int skipped = 0; skipped < currentBegin && reader.readLine() != null; skipped++) {
                }
                while ((strLine = reader.readLine()) != null) {
                    strLine = MuiCache.Utils.clearDateInfo(strLine);
                    list.add(index, strLine);
                    index++;
                    currentBegin++;
                    // Stopping at totalLine leaves lines appended after the count for the recount
                    // in readCache. Example: begin 100, maxEnd 150 and total 120 read 20 lines and
                    // return 120.
                    if (currentBegin >= maxEnd || currentBegin >= totalLine) {
                        LogEx.d(TAG, "begin:" + currentBegin + " index:" + index + "total:" + totalLine);
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return currentBegin;
        }

        /**
         * Counts lines by reading to the end. A missing file gives 0, and a read error gives the
         * count reached so far.
         */
        private int getTotalLines(File file) {
            FileReader fr = null;
            try {
                fr = new FileReader(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return 0;
            }
            LineNumberReader reader = new LineNumberReader(fr);
            int highLine = 0;
            try {
                while (reader.readLine() != null) {
                    highLine++;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return highLine;
        }

        private void addCacheEvent(String eventId, String pro, String action) {
            if (TextUtils.isEmpty(eventId)) {
                return;
            }
            Properties properties = new Properties();
            // Example: "x=1|flag|url=a=b" gives x="1", flag="" and url="a=b", because the value is
            // everything after the first '='.
            if (!TextUtils.isEmpty(pro)) {
                String[] proStrs = pro.split("\\|");
                if (proStrs != null && proStrs.length >= 1) {
                    for (int i = 0; i < proStrs.length; i++) {
                        if (!TextUtils.isEmpty(proStrs[i])) {
                            // A segment made only of '=' splits into an empty array and is
                            // skipped.
                            String[] keyStr = proStrs[i].split("=");
                            if (keyStr != null && keyStr.length >= 1) {
                                String key = keyStr[0];
                                String value = "";
                                if (proStrs[i].contains("=")) {
                                    value = proStrs[i].substring(proStrs[i].indexOf("=") + 1);
                                }
                                properties.setProperty(key, value);
                            }
                        }
                    }
                }
            }
            MuiUserTrack.EventObject bean = new MuiUserTrack.EventObject();
            bean.eventId = eventId;
            bean.properties = properties;
            bean.needCache = true;
            bean.action = action;
            // Created on demand because clearCacheEventQueue can set it to null.
            if (mCachedEventQueue == null) {
                mCachedEventQueue = new ConcurrentLinkedQueue<>();
            }

            // Same lock as the check-and-poll in commitCachedEvent.
            synchronized (mCachedEventQueue) {
                mCachedEventQueue.add(bean);
            }
        }

        /**
         * Commits at most one event per call. After a commit it schedules the next one in 500 ms,
         * so the queue drains one event per interval. When the queue is empty it schedules
         * nothing, and the next read message starts committing again.
         */
        private void commitCachedEvent() {
            MuiUserTrack.EventObject bean = null;
            if (mCachedEventQueue != null) {
                synchronized (mCachedEventQueue) {
                    if (!mCachedEventQueue.isEmpty()) {
                        bean = mCachedEventQueue.poll();
                    }
                }
                if (bean != null) {
                    LogEx.d(TAG, "cache eventId：" + bean.eventId);
                    MuiUserTrack.commitEvent(bean.eventId, bean.properties, bean.action);
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(MSG_ID_COMMIT_CACHE, COMMIT_CACHE_EVENT_INTERVAL);
                    }
                    return;
                }
            }
            // Only logs when the file is gone; nothing else follows.
            File file = mCache.get(CACHE_FILE_NAME);
            if (!file.exists()) {
                LogEx.e(TAG, "all cache event has been add");
            }
        }
    }
}
