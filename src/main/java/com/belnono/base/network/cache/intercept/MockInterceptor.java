package com.belnono.base.network.cache.intercept;

public class MockInterceptor {
}
