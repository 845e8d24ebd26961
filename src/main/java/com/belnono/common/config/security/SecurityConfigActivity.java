package com.belnono.common.config.security;

public class SecurityConfigActivity {
}
