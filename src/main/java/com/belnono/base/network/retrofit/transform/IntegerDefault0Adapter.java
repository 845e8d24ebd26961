package com.belnono.base.network.retrofit.transform;

public class IntegerDefault0Adapter {
}
