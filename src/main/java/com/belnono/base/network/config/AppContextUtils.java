package com.belnono.base.network.config;

public class AppContextUtils {
}
