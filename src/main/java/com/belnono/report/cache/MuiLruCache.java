/*
 * Caches values in an Android LruCache with an expiry for each entry. setObject writes the
 * absolute deadline in milliseconds into the value's savetime field, and getObject returns the
 * entry only until that deadline, removing it once the deadline has passed. maxSize goes straight
 * to LruCache.
 */
package com.belnono.report.cache;

import android.util.LruCache;

import com.belnono.base.lib.utils.DateUtil;
import com.belnono.base.lib.utils.LogEx;

import java.util.Date;

public class MuiLruCache<K, V extends SaveTimeBean> {

    private static final String TAG = "MuiLruCache";
    private LruCache<K, V> mLruCache;

    public MuiLruCache(int maxSize) {
        mLruCache = new LruCache<>(maxSize);
    }

    /**
     * 放入缓存，并记录过期时间
     * @param keyurl   缓存key
     * @param object   缓存值
     * @param savetime 有效时长（秒）
     */
    public void setObject(K keyurl, V object, long savetime) {
        if (keyurl == null || object == null) {
            LogEx.e(TAG, "input parameter exception");
            return;
        }
        // Example: savetime 60 sets now + 60000 ms. The field is on the value itself, so one
        // object stored under two keys shares the last deadline set.
        object.savetime = System.currentTimeMillis() + savetime * 1000;
        LogEx.i(TAG, "Save object to  LruCache,save time :" + DateUtil.getTimeStrToFormatStr(new Date(object.savetime), "yyyyMMdd-HH:mm:ss"));
        mLruCache.put(keyurl, object);
    }

    public V getObject(K keyurl) {
        // A null key returns null here, because LruCache.get rejects null keys.
        if (keyurl == null) {
            return null;
        }
        V v = mLruCache.get(keyurl);
        if (v == null) {
            return v;
        }

        V returnV = null;
        // Only a deadline strictly before now expires the entry, so an entry exactly at its
        // deadline is still returned.
        if (v.savetime < System.currentTimeMillis()) {
            LogEx.i(TAG,  "Hit LruCache object ,but out time,cache to :" + DateUtil.getTimeStrToFormatStr(new Date(v.savetime), "yyyyMMdd-HH:mm:ss"));
            mLruCache.remove(keyurl);
        } else {
            LogEx.i(TAG, "Hit LruCache object,cache to :" + DateUtil.getTimeStrToFormatStr(new Date(v.savetime), "yyyyMMdd-HH:mm:ss"));
            returnV = v;
        }
        return returnV;
    }

    /**
     * 清空lruCache缓存
     */
    public void clearLruCache(){
        if (mLruCache!=null){
            mLruCache.evictAll();
            LogEx.i(TAG, "clearLruCache");

        }
    }
}
