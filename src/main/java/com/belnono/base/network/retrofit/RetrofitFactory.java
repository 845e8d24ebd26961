package com.belnono.base.network.retrofit;

public class RetrofitFactory {
}
