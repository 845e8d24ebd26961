package com.belnono.base.network.security;

public class EncryptUtils {
}
