package com.belnono.base.network.cache;

public interface CacheInterceptorListener {
}
