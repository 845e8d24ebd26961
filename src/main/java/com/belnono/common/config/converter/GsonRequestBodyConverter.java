package com.belnono.common.config.converter;

public class GsonRequestBodyConverter {
}
