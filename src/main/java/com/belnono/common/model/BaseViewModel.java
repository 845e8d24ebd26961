package com.belnono.common.model;

public class BaseViewModel {
}
