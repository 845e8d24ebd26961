package com.belnono.base.network.retrofit.transform;

public class DoubleDefault0Adapter {
}
