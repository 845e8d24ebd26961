package com.belnono.base.network.cache;

public class RetrofitCache {
}
