/*
 * Answers a request that carries the HEADER_CACHE header, with any value, from RetrofitCache when
 * a cached body exists. Otherwise the call goes to the network, and the body is stored whenever
 * RetrofitCache.canCache accepts the request and response pair.
 */
package com.belnono.base.network.cache.intercept;

import com.belnono.base.network.cache.RetrofitCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stores cacheable GET responses in {@link RetrofitCache}; a request with the header
 * {@value #HEADER_CACHE}: 1 is answered from that cache instead of the network.
 */
public class MockInterceptor implements Interceptor {

    public static final String HEADER_CACHE = "mockCache";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header(HEADER_CACHE) != null) {
            // The header is dropped before the lookup and before proceeding, so it never reaches
            // the server, and both the lookup and any later put see the request without it.
            request = request.newBuilder().removeHeader(HEADER_CACHE).build();
            String cached = RetrofitCache.getInstance().get(request);
            if (cached != null) {
                // A hit builds a 200 response locally, with the cached text as a JSON body, and
                // the network is skipped.
                return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(cached, MediaType.get("application/json; charset=utf-8"))).build();
            }
        }
        Response response = chain.proceed(request);
        if (RetrofitCache.getInstance().canCache(request, response)) {
            // peekBody copies at most 1,048,576 bytes without consuming the body, so the caller
            // can still read the full response.
            RetrofitCache.getInstance().put(request, response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
