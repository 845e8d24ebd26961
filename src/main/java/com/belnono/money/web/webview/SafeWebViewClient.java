/*
 * Both overrides act alone without calling super. WebClientImpl extends this class for the view
 * client it hands out.
 */
package com.belnono.money.web.webview;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client that loads http(s) pages in place, hands other schemes (tel:, app links) to the
 * system, and refuses pages whose certificate fails.
 */
public class SafeWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the view load the URL itself, and a null URL is left to the view
        // too.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) return false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The view's context need not be an activity, and starting an activity from any other
            // context requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even when no app opened the URL, so the view never tries to render that
        // scheme itself.
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
