package com.belnono.money.config.api;

public class ConfigCallBack<T> {
}
