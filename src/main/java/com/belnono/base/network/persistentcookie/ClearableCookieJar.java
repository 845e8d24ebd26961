package com.belnono.base.network.persistentcookie;

public interface ClearableCookieJar {
}
