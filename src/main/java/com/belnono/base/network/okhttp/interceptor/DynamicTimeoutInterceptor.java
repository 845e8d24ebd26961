/*
 * Lets one request override the connect, read and write timeouts through headers holding
 * milliseconds, then strips those headers before proceeding. It must be added as an application
 * interceptor, because OkHttp refuses timeout changes inside a network interceptor.
 */
package com.belnono.base.network.okhttp.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Per-request timeouts: the headers connectTimeout, readTimeout and writeTimeout (milliseconds)
 * override the client's for that request and are not sent.
 */
public class DynamicTimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int connect = millis(request, "connectTimeout", chain.connectTimeoutMillis());
        int read = millis(request, "readTimeout", chain.readTimeoutMillis());
        int write = millis(request, "writeTimeout", chain.writeTimeoutMillis());
        // The headers are removed even when they are absent or invalid, so they are never sent.
        request = request.newBuilder().removeHeader("connectTimeout").removeHeader("readTimeout").removeHeader("writeTimeout").build();
        return chain.withConnectTimeout(connect, TimeUnit.MILLISECONDS)
                .withReadTimeout(read, TimeUnit.MILLISECONDS)
                .withWriteTimeout(write, TimeUnit.MILLISECONDS)
                .proceed(request);
    }

    private static int millis(Request request, String name, int defValue) {
        String value = request.header(name);
        // A missing or empty header keeps the chain's value. For example, readTimeout " 30000 "
        // becomes 30000 after trimming, while "30s" fails to parse and also keeps the default.
        if (TextUtils.isEmpty(value)) return defValue;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
