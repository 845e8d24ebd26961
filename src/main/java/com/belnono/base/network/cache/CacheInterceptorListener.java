/*
 * Callback through which the app decides, per request and response, whether a response may be
 * cached.
 */
package com.belnono.base.network.cache;

import okhttp3.Request;
import okhttp3.Response;

public interface CacheInterceptorListener {

    boolean canCache(Request request, Response response);
}
