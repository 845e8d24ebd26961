package com.belnono.money.config.api;

public class IFaceVerifyCallback {
}
