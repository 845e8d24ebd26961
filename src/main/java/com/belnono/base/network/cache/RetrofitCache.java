/*
 * Stores response bodies of GET requests in shared preferences keyed by URL and returns them for
 * later requests to the same URL. init must run first: until it does, canCache is false, put does
 * nothing and get returns null. The listener has the final say on which responses are kept.
 */
package com.belnono.base.network.cache;

import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.Request;
import okhttp3.Response;

/** Keeps the last body of each GET URL so a request can be answered from it later. */
public class RetrofitCache {

    private static RetrofitCache sInstance;
    /**
     * Null until init is given a context.
     */
    private SharedPreferences mPrefs;
    private CacheInterceptorListener mListener;

    public static synchronized RetrofitCache getInstance() {
        if (sInstance == null) sInstance = new RetrofitCache();
        return sInstance;
    }

    public void init(Context context) {
        // A null context leaves the cache uninitialized instead of failing.
        if (context != null) mPrefs = context.getSharedPreferences("mangli_retrofit_cache", Context.MODE_PRIVATE);
    }

    public void setCacheInterceptorListener(CacheInterceptorListener listener) {
        mListener = listener;
    }

    public boolean canCache(Request request, Response response) {
        // Every condition must hold: initialized, a GET, a 2xx response, and a listener that
        // accepts it; with no listener nothing is cached.
        return mPrefs != null && "GET".equals(request.method()) && response.isSuccessful()
                && mListener != null && mListener.canCache(request, response);
    }

    public void put(Request request, String body) {
        // A later body for the same key replaces the earlier one.
        if (mPrefs != null) mPrefs.edit().putString(key(request), body).apply();
    }

    public String get(Request request) {
        // Null both before init and when the URL has never been stored.
        return mPrefs == null ? null : mPrefs.getString(key(request), null);
    }

    private static String key(Request request) {
        // The timestamp parameter is dropped so requests differing only by it share an entry, e.g.
        // /a?id=1&timestamp=99 and /a?id=1&timestamp=100 both use /a?id=1.
        return request.url().newBuilder().removeAllQueryParameters("timestamp").build().toString();
    }
}
