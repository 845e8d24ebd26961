package com.belnono.money.web.webview;

public class SafeWebViewClient {
}
