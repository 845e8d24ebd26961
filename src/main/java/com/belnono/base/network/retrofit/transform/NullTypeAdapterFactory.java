package com.belnono.base.network.retrofit.transform;

public class NullTypeAdapterFactory<T> {
}
