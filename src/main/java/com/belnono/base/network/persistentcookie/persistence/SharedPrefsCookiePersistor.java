package com.belnono.base.network.persistentcookie.persistence;

public class SharedPrefsCookiePersistor {
}
