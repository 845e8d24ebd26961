package com.belnono.openapi;

public class PayResp {
}
