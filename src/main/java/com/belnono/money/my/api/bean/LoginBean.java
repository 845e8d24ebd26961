package com.belnono.money.my.api.bean;

public class LoginBean {
}
