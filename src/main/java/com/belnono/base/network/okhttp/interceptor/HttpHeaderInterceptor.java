package com.belnono.base.network.okhttp.interceptor;

public class HttpHeaderInterceptor {
}
