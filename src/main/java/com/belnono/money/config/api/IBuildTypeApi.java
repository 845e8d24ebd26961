package com.belnono.money.config.api;

public interface IBuildTypeApi {
}
