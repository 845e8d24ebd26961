/*
 * Holds two fixed inner clients to install once, plus caller-set delegates that the setters can
 * swap at any time. Choosing files spans two calls. onShowFileChooser stores the page's callback
 * and starts an activity. The hosting activity must pass its result to onChooserDataResult, which
 * answers the page.
 */
package com.belnono.money.web.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * The clients a {@link ProgressWebView} installs: they drive its progress bar and file chooser and
 * pass every event on to the clients its users set.
 */
public class WebClientImpl {

    private static final int REQUEST_CHOOSE_FILE = 554;
    private final Context mContext;
    private final ProgressBar mProgressBar;
    private WebChromeClient mChromeClient;
    private WebViewClient mViewClient;
    /**
     * Non-null only while a chooser activity is open.
     */
    private ValueCallback<Uri[]> mFileCallback;

    private final WebChromeClient mInnerChromeClient = new SafeWebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mProgressBar.setProgress(newProgress);
            // The bar hides at 100 and reappears when a new load reports less.
            mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            if (mChromeClient != null) mChromeClient.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mChromeClient != null) mChromeClient.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // Without an activity there is no startActivityForResult; false tells the view no
            // chooser was shown.
            if (!(mContext instanceof Activity)) return false;
            // An earlier request that was never answered is closed with null before the new one
            // replaces it.
            if (mFileCallback != null) mFileCallback.onReceiveValue(null);
            mFileCallback = callback;
            try {
                ((Activity) mContext).startActivityForResult(params.createIntent(), REQUEST_CHOOSE_FILE);
            } catch (Exception e) {
                // No activity handled the intent, so the callback is dropped and no later result
                // reaches it.
                mFileCallback = null;
                return false;
            }
            return true;
        }
    };

    private final WebViewClient mInnerViewClient = new SafeWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A caller-set client decides alone and replaces the scheme handling of
            // SafeWebViewClient. onReceivedSslError is not overridden here, so the inherited
            // cancel always applies.
            return mViewClient != null ? mViewClient.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mViewClient != null) mViewClient.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mViewClient != null) mViewClient.onPageFinished(view, url);
        }
    };

    public WebClientImpl(Context context, ProgressBar progressBar) {
        mContext = context;
        mProgressBar = progressBar;
    }

    public WebChromeClient getInnerWebChromeClient() {
        return mInnerChromeClient;
    }

    public WebViewClient getInnerWebViewClient() {
        return mInnerViewClient;
    }

    public void setWebChromeClient(WebChromeClient client) {
        mChromeClient = client;
    }

    public void setWebViewClient(WebViewClient client) {
        mViewClient = client;
    }

    /** Delivers the chosen files to the page; false when no choice was pending. */
    public boolean onChooserDataResult(int requestCode, int resultCode, Intent data) {
        if (mFileCallback == null) return false;
        // parseResult turns the activity result into URIs, giving null when cancelled. Clearing
        // the callback afterwards means each request is answered only once.
        mFileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        mFileCallback = null;
        return true;
    }
}
