/*
 * Groups three route key strings for web view screens, inherited as constants by any implementer.
 */
package com.belnono.money.web.api;

public interface IWebARouterPath {
    /**
     * webview
     */
    String Web_View = "webview";
    /**
     * full screen webview
     */
    String Web_View_Full_Screen = "webviewf";
    /**
     * top title webview
     */
    String Web_Top_title = "webtoptitle";
}
