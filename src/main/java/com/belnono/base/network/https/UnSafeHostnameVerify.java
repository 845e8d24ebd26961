package com.belnono.base.network.https;

public class UnSafeHostnameVerify {
}
