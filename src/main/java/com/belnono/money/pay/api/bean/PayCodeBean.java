package com.belnono.money.pay.api.bean;

public class PayCodeBean {
}
