/*
 * Adds each configured common header that the request does not already carry, so a header set on
 * one request wins. It then sets the token header whenever a token is stored.
 */
package com.belnono.base.network.okhttp.interceptor;

import android.text.TextUtils;

import com.belnono.base.network.config.NetworkConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the configured common headers and the SDK token to every request. */
public class HttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : NetworkConfig.getHeads().entrySet()) {
            // Entries with a null key or value are skipped.
            if (entry.getKey() != null && entry.getValue() != null && chain.request().header(entry.getKey()) == null) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        String token = NetworkConfig.getToken();
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any token header the request already had.
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
