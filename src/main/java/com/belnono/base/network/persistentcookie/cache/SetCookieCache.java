package com.belnono.base.network.persistentcookie.cache;

public class SetCookieCache {
}
