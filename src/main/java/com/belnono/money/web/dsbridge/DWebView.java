package com.belnono.money.web.dsbridge;

public class DWebView {
}
