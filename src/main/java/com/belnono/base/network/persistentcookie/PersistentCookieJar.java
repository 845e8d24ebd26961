package com.belnono.base.network.persistentcookie;

public class PersistentCookieJar {
}
