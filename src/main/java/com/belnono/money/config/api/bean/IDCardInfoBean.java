package com.belnono.money.config.api.bean;

public class IDCardInfoBean {
}
