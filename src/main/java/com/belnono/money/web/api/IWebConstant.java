/*
 * Holds the string key "url" as an interface constant for web view code.
 */
package com.belnono.money.web.api;

public interface IWebConstant {

    /**
     * webview  常量
     */
    String LOAD_URL = "url";
}
