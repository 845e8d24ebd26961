/*
 * Keeps non-empty string values in a process-wide least-recently-used memory cache reached through
 * getInstance, weighing entries by text length and answering absent or empty keys with an empty
 * string instead of null.
 */
package com.belnono.base.lib.cache;

import android.text.TextUtils;
import android.util.LruCache;

public class DataMemoryCache implements ICache<String> {
    /**
     * 单例模式
     */
    private static DataMemoryCache sInstance;

    /**
     * 存储Cache的
     */
    private LruCache<String, String> mCache;

    /**
     * 单例构造器
     */
    private DataMemoryCache() {
        //设置最大的内存
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 16);
        // Least recently used entries are evicted once the summed sizeOf results exceed maxSize.
        mCache = new LruCache<String, String>(maxSize) {
            @Override
            protected int sizeOf(String key, String value) {
                // 需要制定值的大小
                return occupyofCacheEntry(value);
            }
        };
    }

    private int occupyofCacheEntry(String entry) {
        if (TextUtils.isEmpty(entry)) {
            return 0;
        }
        // Weight is the character count plus 9, so "abc" counts as 12.
        return entry.length() + 8 + 1;
    }

    public static synchronized DataMemoryCache getInstance() {
        if (sInstance == null) {
            sInstance = new DataMemoryCache();
        }
        return sInstance;
    }

    @Override
    public String get(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // Missing entries give "", so callers cannot tell them from empty values.
        return mCache.get(key) != null ? mCache.get(key) : "";
    }

    @Override
    public void put(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            mCache.put(key, value);
        }
    }

    @Override
    public void invalidate(String key, boolean clear) {
        String value = get(key);
        if (value != null) {
            if (clear) {
                remove(key);
            } else {
                // Putting the value back marks the entry most recently used.
                put(key, value);
            }
        }
    }

    @Override
    public void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        mCache.remove(key);
    }

    @Override
    public void clear() {
        // The singleton is then dropped, so the next getInstance builds a fresh empty cache.
        mCache.evictAll();
        if (sInstance != null) {
            sInstance = null;
        }
    }

    @Override
    public void initialize() {

    }
}
