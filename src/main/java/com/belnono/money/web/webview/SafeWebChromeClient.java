/*
 * Changes the default handling only for JavaScript alerts: on API 23 devices whose maker string is
 * exactly "OPPO", the message is shown as a toast and confirmed at once instead of opening a
 * dialog. Every other callback goes straight to the base class.
 */
package com.belnono.money.web.webview;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belnono.base.lib.BaseApplication;
import com.belnono.common.view.CustomToast;

public class SafeWebChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            // Both the API level, exactly 23, and the maker string must match; anything else goes
            // to the default alert.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                switch (android.os.Build.MANUFACTURER) {
                    case "OPPO":
                        CustomToast.showText(BaseApplication.getInstance(), message);
                        // Confirming releases the script waiting on the alert, and returning true
                        // tells WebView no dialog is needed.
                        result.confirm();
                        return true;
                }
            }

        } catch (Exception e) {
            // If showing the toast throws, the alert falls through to the default handling below.
            e.printStackTrace();
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
