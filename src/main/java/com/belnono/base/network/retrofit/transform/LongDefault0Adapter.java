package com.belnono.base.network.retrofit.transform;

public class LongDefault0Adapter {
}
