package com.belnono.money.config.api.bean;

public class ResponseBean<T> {
}
