/*
 * Appends the configured common query parameters to GET requests; other methods pass through
 * untouched.
 */
package com.belnono.base.network.okhttp.interceptor;

import com.belnono.base.network.config.NetworkConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the configured common parameters to the query of GET requests that lack them. */
public class QueryParameterInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!"GET".equals(request.method())) {
            return chain.proceed(request);
        }
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> entry : NetworkConfig.getParams().entrySet()) {
            // A name already in the URL keeps its value, and null keys or values are skipped. For
            // example, with params page=1 and v=3, a query of ?page=2 becomes ?page=2&v=3.
            if (entry.getKey() != null && entry.getValue() != null && request.url().queryParameter(entry.getKey()) == null) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
