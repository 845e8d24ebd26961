/*
 * Declares the page-control operations a web page can request from its host: title, theme and
 * colours, closing, reloading, back navigation, and a JSON native call answered through a
 * CompletionHandler.
 */
package com.belnono.money.web.api;

import com.belnono.money.web.dsbridge.CompletionHandler;

public interface IJsApi {
    void setTitle(String title);
    void closeUI();
    void reLoad();
    void goBackWebView();
    void canRefresh(boolean refresh);
    void setTheme(String theme);
    void setBackgroundColor(String color);
    void setBouncing(boolean bouncing);
    void setPopGesture(boolean popGesture);
    void setNavigationBarTextStyle(String style);
    void callNativeMethod(String method, CompletionHandler<String> handler);
}
