/*
 * Displays one web page inside a pull-to-refresh layout and keeps the host activity's title bar in
 * step with it. setup reads the address from the "url" argument and decides whether JavaScript
 * runs. initWebView then installs the clients, applies setDefault and loads the decoded address.
 * Page events and back navigation post UPDATE_TITLE_FORM_H5 to mEventHandler, which copies the
 * WebView title into the title bar and shows the close icon while history allows going back. Back
 * presses walk web history before finishing the activity, and onDestroy tears the WebView down.
 */
package com.belnono.money.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.AppUtils;
import com.belnono.base.lib.utils.DateUtil;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.common.config.ConfigWebFragment;
import com.belnono.common.config.common.TopTitleContentActivity;
import com.belnono.common.config.security.SecurityTopTitleContentActivity;
import com.belnono.common.refreshlayout.BGARefreshLayout;
import com.belnono.common.refreshlayout.BGAWebviewRefreshViewHolder;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.web.webview.ProgressWebView;
import com.belnono.money.web.webview.SafeWebChromeClient;
import com.belnono.money.web.webview.SafeWebViewClient;
import com.belnono.pay.R;

import java.net.URLDecoder;
import java.util.Date;

/**
 * 第三方H5页面
 */

public class WebFragment extends ConfigWebFragment<View> {
    /**
     * Raw "url" argument, still URL-encoded; getLob reports it in this form, while initWebView
     * decodes it only for loading.
     */
    private String webViewUrl;
    /**
     * Assigned in findView; setup, onPause and onResume dereference it directly, so findView must
     * have run before them.
     */
    private ProgressWebView mWebView;
    private boolean isChangeTitle = true;
    View webFragmentBinding;
    /**
     * Refresh header whose pull, release and refreshing texts initWebView replaces with the page
     * host.
     */
    BGAWebviewRefreshViewHolder normalRefreshViewHolder;
    /**
     * Message codes for mEventHandler; both are handled the same way, by refreshing the title and
     * close icon.
     */
    private static final int UPDATE_TITLE = 0x000a, UPDATE_TITLE_FORM_H5 = 0X000b;


    public static WebFragment newInstance(Bundle bundle) {
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.mangli_web_fragment;
    }

    @Override
    public void findView() {
        super.findView();
        webFragmentBinding = getDataBing();
        mWebView = (ProgressWebView) webFragmentBinding.findViewById(R.id.web);
        // mRefreshLayout is the inherited field; giving it the WebView header holder here lets
        // initWebView change that holder's texts later.
        mRefreshLayout = (BGARefreshLayout) webFragmentBinding.findViewById(R.id.rl_web_view_refresh);
        normalRefreshViewHolder = new BGAWebviewRefreshViewHolder(mActivity, true);
        mRefreshLayout.setRefreshViewHolder(normalRefreshViewHolder);
    }

    @Override
    public void loadData() {

    }


    @Override
    public String getLob() {
        // With a URL present the result is a JSON object with a single url key, e.g. a webViewUrl
        // of abc gives {"url":"abc"}; without one the superclass value is used.
        if (!TextUtils.isEmpty(webViewUrl)) {
            String result = "{url:" + webViewUrl + "}";
            // If fastjson serialization throws, the hand-built string is returned instead, with
            // key and value unquoted, as {url:abc}.
            try {
                ArrayMap<String, String> data = new ArrayMap<>();
                data.put("url", webViewUrl);
                return JSON.toJSONString(data);
            } catch (Exception e) {
                e.printStackTrace();
                LogEx.d(TAG, "lob:" + result);
                return result;
            }
        }
        return super.getLob();
    }

    @Override
    public void setup() {

        if (getArguments() != null) {
            webViewUrl = getArguments().getString("url");
        }
        if (!TextUtils.isEmpty(webViewUrl)) {
            try {
                if (webViewUrl.startsWith("file://")) {
                    mWebView.getSettings().setJavaScriptEnabled(false);
                } else {
                    mWebView.getSettings().setJavaScriptEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            initWebView(webViewUrl);
        }

        // Created after initWebView has started the load; the web clients test it for null, so a
        // title event fired before this assignment is not posted.
        mEventHandler = new WeakRefHandler<WebFragment>(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case UPDATE_TITLE:
                    case UPDATE_TITLE_FORM_H5:
                        if (getActivity() == null) {
                            break;
                        }
                        if (getActivity() instanceof TopTitleContentActivity) {
                            final TopTitleContentActivity activity = (TopTitleContentActivity) getActivity();
                            // The title is read when the message is handled, so a delayed message
                            // after goBack picks up the new page's title; the close icon shows
                            // only while the WebView can still go back.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    activity.setTitle(mWebView.getTitle());
                                    if (mWebView.canGoBack()) {
                                        activity.showCloseIcon(true);
                                    } else {
                                        activity.showCloseIcon(false);
                                    }
                                }
                            });
                        } else if (getActivity() instanceof SecurityTopTitleContentActivity) {
                            final SecurityTopTitleContentActivity activity = (SecurityTopTitleContentActivity) getActivity();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    activity.setTitle(mWebView.getTitle());
                                    if (mWebView.canGoBack()) {
                                        activity.showCloseIcon(true);
                                    } else {
                                        activity.showCloseIcon(false);
                                    }
                                }
                            });
                        }
                        break;
                }

            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the WebView with the fragment stops the page's processing while the
        // fragment is not in the foreground.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            if (mWebView != null) {
                // The WebView is detached from its parent first, and destroy comes last, after
                // loading is stopped, history cleared and about:blank loaded.
                ViewParent parent = mWebView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWebView);
                }
                mWebView.stopLoading();
                mWebView.getSettings().setJavaScriptEnabled(false);
                mWebView.clearHistory();
                mWebView.clearView();
                mWebView.removeAllViews();
                mWebView.loadUrl("about:blank");
                // destroy has its own Throwable catch, so errors as well as exceptions are
                // swallowed; either way super.onDestroy still runs.
                try {
                    mWebView.destroy();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public void showMenus() {
        mWebView.getWebBridgeAPI().showShare();
    }

    /**
     * Used by the host activities to forward chooser results; null before findView has run.
     */
    public ProgressWebView getWebView() {
        return mWebView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The WebView gets the first chance at the result; super handles it only when
        // onChooserDataResult returns false.
        if (!mWebView.onChooserDataResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initWebView(String webViewUrl) {
        // A new title from the page posts an immediate UPDATE_TITLE_FORM_H5 so the host's title
        // bar follows it.
        mWebView.setWebChromeClient(new SafeWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (getActivity() != null) {
                    if (getActivity() instanceof TopTitleContentActivity) {
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessageDelayed(UPDATE_TITLE_FORM_H5, 0);
                        }
                    } else if (getActivity() instanceof SecurityTopTitleContentActivity) {
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessageDelayed(UPDATE_TITLE_FORM_H5, 0);
                        }
                    }
                }
            }


        });

        mWebView.setWebViewClient(new SafeWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getActivity() != null) {
                    if (getActivity() instanceof TopTitleContentActivity) {
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessageDelayed(UPDATE_TITLE_FORM_H5, 0);
                        }
                    } else if (getActivity() instanceof SecurityTopTitleContentActivity) {
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessageDelayed(UPDATE_TITLE_FORM_H5, 0);
                        }
                    }

                    // After every finished load the inherited isRefresh flag is set and message
                    // 256 goes to mUIHandler at once, the same pair
                    // onBGARefreshLayoutBeginRefreshing sends with a 50 ms delay.
                    if (mUIHandler != null) {
                        isRefresh = true;
                        mUIHandler.sendEmptyMessageDelayed(256, 0);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogEx.d("WebFragment", "url:" + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Settings are applied after the clients are installed and before loadUrl, so the first
        // request already carries the extended user agent.
        setDefault();
        try {
            // The argument is decoded as UTF-8 before loading, e.g. a%20b becomes a b and a plus
            // sign becomes a space; a malformed escape throws and is caught, so nothing is loaded.
            String unescape_url = URLDecoder.decode(webViewUrl, "UTF-8");
            mWebView.loadUrl(unescape_url);
            Uri uri = Uri.parse(unescape_url);
            // All three refresh states show the same text built from the decoded address's host,
            // naming the site the page comes from.
            if (uri != null && normalRefreshViewHolder != null) {
                normalRefreshViewHolder.setPullDownRefreshText("此网页由 " + uri.getHost() + "提供");
                normalRefreshViewHolder.setRefreshingText("此网页由 " + uri.getHost() + "提供");
                normalRefreshViewHolder.setReleaseRefreshText("此网页由 " + uri.getHost() + "提供");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setDefault() {

        WebSettings settings = mWebView.getSettings();

        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 排版适应屏幕
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        settings.setAllowFileAccess(true);// 允许访问文件
        // File access stays on for the WebView, while pages loaded from file URLs are denied
        // access to other file URLs and to any other origin.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSupportZoom(true);// 设置可以支持缩放
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // The existing user agent is extended with the SDK version and the current time, e.g.
        // agent A, version v and formatted time t give A; MangliSDK-aphone/v.t.
        String agent = settings.getUserAgentString();
        String sdkVersion = AppUtils.getSdkVersionName(BaseApplication.getInstance());
        String time = DateUtil.getDate2Format().format(new Date());
        settings.setUserAgentString(agent + "; MangliSDK-aphone/" + sdkVersion + "." + time);
        settings.setLoadWithOverviewMode(true);
        // Web contents debugging is turned on only for debug builds; the call is static and
        // applies to every WebView in the process.
        if (ConfigApiManager.BuildTypeApi().Debug()) {
            ProgressWebView.setWebContentsDebuggingEnabled(true);
        }
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        DisplayMetrics metrics = new DisplayMetrics();
        // If the window manager or display is unavailable the metrics stay zeroed, so density is 0
        // and the final branch below picks MEDIUM.
        if (getActivity() != null && getActivity().getWindowManager() != null && getActivity().getWindowManager().getDefaultDisplay() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
        //设置缩放
        int density = metrics.densityDpi;
        if (density == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (density == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (density == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent dispatchKeyEvent) {
        // Both the down and up events of the back key are consumed, but handleBack runs only on
        // the up event, so one press steps back once.
        if (KeyEvent.KEYCODE_BACK == dispatchKeyEvent.getKeyCode()) {
            if (KeyEvent.ACTION_UP == dispatchKeyEvent.getAction()) {
                handleBack();  // 自定义处理网页back返回
            }
            return true;// 不给系统传递back 事件
        }
        return super.dispatchKeyEvent(dispatchKeyEvent);
    }


    public void handleBack() {
        if (mWebView != null) {
            // Every passing check leads to a single goBack, never a jump of several entries; the
            // title refresh is posted 500 ms later so it reads the page reached. With no history
            // the host activity is finished.
            if (mWebView.canGoBackOrForward(-2)) {
                mWebView.goBack();
                mEventHandler.sendEmptyMessageDelayed(UPDATE_TITLE_FORM_H5, 500);
            } else if (mWebView.canGoBackOrForward(-1)) {
                mEventHandler.sendEmptyMessageDelayed(UPDATE_TITLE_FORM_H5, 500);
                mWebView.goBack();
            } else if (mWebView.canGoBackOrForward(-4)) {
                mEventHandler.sendEmptyMessageDelayed(UPDATE_TITLE_FORM_H5, 500);
                mWebView.goBack();
            } else if (mWebView.canGoBackOrForward(-3)) {
                mEventHandler.sendEmptyMessageDelayed(UPDATE_TITLE_FORM_H5, 500);
                mWebView.goBack();
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        super.onBGARefreshLayoutBeginRefreshing(refreshLayout);
        // Pull-to-refresh sets isRefresh and posts message 256 to mUIHandler after 50 ms; nothing
        // in this override reloads the page itself.
        if (mUIHandler != null) {
            isRefresh = true;
            mUIHandler.sendEmptyMessageDelayed(256, 50);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        super.onBGARefreshLayoutBeginLoadingMore(refreshLayout);
        return false;
    }

    @Override
    public String getCntp() {
        return "h5";
    }
}
