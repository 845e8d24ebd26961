package com.belnono.money.wallet.api.bean;

public class ChangeBalanceBean {
}
