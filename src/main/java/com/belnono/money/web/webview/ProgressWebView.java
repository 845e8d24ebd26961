/*
 * A DWebView that draws a thin progress bar pinned to the visible top edge and carries out the
 * IJsApi page-control calls against the hosting ConfigActivity. Every constructor ends in
 * initProgress, which builds the bar, installs the clients of a WebClientImpl, enables JavaScript
 * and storage, and registers a DefaultWebBridgeAPI as the script object. Most IJsApi calls post
 * their work to the activity's UI thread and do nothing when the view has no ConfigActivity. The
 * needRefresh flag set by canRefresh is consumed in onResume, and isTop is set during overscroll
 * and cleared on each touch down or up.
 */
package com.belnono.money.web.webview;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.belnono.base.lib.utils.DisplayUtil;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.view.baseview.MxScaleCalculator;
import com.belnono.common.config.ConfigActivity;
import com.belnono.common.config.ConfigFragment;
import com.belnono.common.config.common.TopTitleContentActivity;
import com.belnono.common.config.security.SecurityTopTitleContentActivity;
import com.belnono.money.web.api.IJsApi;
import com.belnono.money.web.dsbridge.CompletionHandler;
import com.belnono.money.web.dsbridge.DWebView;
import com.belnono.pay.IMLAPIManager;
import com.belnono.pay.R;

public class ProgressWebView extends DWebView implements IJsApi{
    private final static String TAG = "ProgressWebView";
    /**
     * Child view added in initProgress; onScrollChanged moves it so it stays at the visible top.
     */
    private ProgressBar mProgressbar;
    /**
     * Owns the clients actually installed on the view; the public setters hand app clients to it
     * instead of replacing the installed ones.
     */
    private WebClientImpl mWebClientImpl;
    /**
     * Script-facing bridge; gets chooser results for codes other than 554 and 555 and is told
     * first on destroy.
     */
    private IWebBridgeAPI mWebBridgeAPI;
    /**
     * Null when the context is not a ConfigActivity, in which case every UI-thread call below is
     * skipped.
     */
    private ConfigActivity mActivity;
    /**
     * Set from script through canRefresh and cleared only once the reload has run on the UI
     * thread.
     */
    private boolean needRefresh = false;
    /**
     * Read from the MXSelfScale attribute; scaling runs on the first attach only.
     */
    private boolean mSelfScale;
    private boolean isTop = false;

    /**
     * No attributes here, so mSelfScale stays false and no self-scaling happens.
     */
    public ProgressWebView(Context context) {
        super(getFixedContext(context));
        if (context instanceof ConfigActivity){
            this.mActivity = (ConfigActivity) context;
        }
        initProgress();
    }


    public ProgressWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        init(context, attrs);
        if (context instanceof ConfigActivity){
            this.mActivity = (ConfigActivity) context;
        }
        initProgress();
    }

    /**
     * The context comes from the fragment, but mActivity comes from the fragment's activity.
     */
    public ProgressWebView(ConfigFragment configFragment) {
        super(getFixedContext(configFragment.getContext()));
        init(configFragment.getContext(), null);
        if (configFragment.getActivity() instanceof ConfigActivity){
            this.mActivity = (ConfigActivity) configFragment.getActivity();
        }
        initProgress();
    }

    public void init(Context context, AttributeSet attrs)
    {
        if (attrs != null)
        {
            // Reads only MXSelfScale, defaulting to false; the TypedArray must be recycled after
            // use.
            TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.MXScale);
            mSelfScale = styled.getBoolean(R.styleable.MXScale_MXSelfScale, false);
            styled.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mSelfScale)
        {
            // Cleared before scaling so a later detach and re-attach does not scale the view a
            // second time.
            mSelfScale = false;
            MxScaleCalculator.getInstance().scaleView(this);
        }
    }

    private void initProgress() {
        // Prefers the activity as the bar's context and falls back to the view's own context when
        // there is none.
        mProgressbar = new ProgressBar(mActivity != null ? mActivity : getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 3dp tall, at x=0 y=0; onScrollChanged casts to these AbsoluteLayout params,
        // so the type must stay.
        mProgressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(),3), 0, 0));
        Drawable drawable = getResources().getDrawable(R.drawable.mangli_shape_webview_progress_bg);

        mProgressbar.setProgressDrawable(drawable);
        // As a child of the web view the bar would scroll with the page unless repositioned.
        addView(mProgressbar);
        mWebClientImpl = new WebClientImpl(mActivity != null ? mActivity : getContext(), mProgressbar);
        // Calls super directly because this class's own setters hand clients to mWebClientImpl
        // rather than installing them.
        super.setWebChromeClient(mWebClientImpl.getInnerWebChromeClient());
        super.setWebViewClient(mWebClientImpl.getInnerWebViewClient());
        //设置支持js方法调用
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //以下代码设置缓存,为复用H5缓存资源提供支持.
        getSettings().setAppCacheEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        // Fixed at 100 so the system font size setting does not scale page text.
        getSettings().setTextZoom(100);
        // Allows some insecure subresources on secure pages instead of blocking all mixed content.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // mActivity may be null here; the bridge also gets this view, and is registered with no
        // namespace name.
        mWebBridgeAPI = new DefaultWebBridgeAPI(this.mActivity,this);
        addJavascriptObject(mWebBridgeAPI, null);
    }

    public IWebBridgeAPI getWebBridgeAPI(){
        return mWebBridgeAPI;
    }

    /**
     * The given client goes to WebClientImpl; the inner client installed in initProgress stays on
     * the view.
     */
    public void setWebChromeClient(WebChromeClient client) {
        mWebClientImpl.setWebChromeClient(client);
    }

    public void setWebViewClient(WebViewClient client) {
        mWebClientImpl.setWebViewClient(client);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moves the bar to the current scroll offset; scrolling to t=500 places it at y=500, the
        // top of the visible area.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) mProgressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        mProgressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public boolean onChooserDataResult(int requestCode, int resultCode, Intent data){
        // Codes 554 and 555 go to the web clients, all other codes to the bridge, and the result
        // is whichever one answered.
        if (requestCode == 554 || requestCode == 555){
            return mWebClientImpl.onChooserDataResult(requestCode, resultCode, data);
        }
        return mWebBridgeAPI.onChooserDataResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only if the page asked through canRefresh(true); reLoad clears the flag once the
        // reload actually runs.
        if (needRefresh){
            reLoad();
        }
    }


    @Override
    public void destroy() {
        if (mWebBridgeAPI != null){
            // The bridge is told before the view is torn down, while the view is still usable.
            mWebBridgeAPI.onDestroy();
        }
        super.destroy();
    }

    @Override
    public void closeUI() {
        LogEx.d(TAG, "closeUI");
        // Ignored without a ConfigActivity; child views, the progress bar included, are removed
        // before the activity finishes.
        if (mActivity != null){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    removeAllViews();
                    mActivity.finish();
                }
            });
        }
    }

    @Override
    public void reLoad() {
        LogEx.d(TAG, "reLoad");
        if (mActivity != null){
            // Posted to the UI thread because WebView methods such as reload must run there.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reload();
                    needRefresh = false;
                }
            });
        }
    }

    @Override
    public void setTitle(String title) {
        LogEx.d(TAG, title);
        if (mActivity != null){
            if(title != null){
                // Only these two activity types can show the title; for any other ConfigActivity
                // the title is dropped.
                if(mActivity instanceof TopTitleContentActivity){
                    TopTitleContentActivity mo = (TopTitleContentActivity) mActivity;
                    mo.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mo.setTitle(title);
                        }
                    });
                }else if(mActivity instanceof SecurityTopTitleContentActivity){
                    SecurityTopTitleContentActivity mo = (SecurityTopTitleContentActivity) mActivity;
                    mo.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mo.setTitle(title);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void goBackWebView() {
        if (mActivity != null){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Tries offsets -2, -1, -4 and -3 in turn, but any match steps back just one
                    // entry; at the first history entry all four fail and the activity finishes.
                    // With two entries and the second showing, -2 fails, -1 succeeds, and goBack
                    // returns to the first.
                    if (canGoBackOrForward(-2)){
                        goBack();
                    }else if (canGoBackOrForward(-1)){
                        goBack();
                    }else if (canGoBackOrForward(-4)){
                        goBack();
                    }else if (canGoBackOrForward(-3)){
                        goBack();
                    }else {
                        removeAllViews();
                        mActivity.finish();
                    }
                }
            });
        }

    }

    @Override
    public void setBouncing(boolean bouncing) {

    }

    @Override
    public void canRefresh(boolean refresh) {
        // Only records the request; the reload happens on the next onResume.
        this.needRefresh = refresh;
    }

    @Override
    public void setPopGesture(boolean popGesture) {

    }

    @Override
    public void setTheme(String theme) {
        // No activity, or a null or empty theme, returns at once.
        if(mActivity == null || TextUtils.isEmpty(theme)) {
            return;
        }

        // Same dispatch as setTitle: only the two top-title activity types react.
        if(mActivity instanceof TopTitleContentActivity) {
            TopTitleContentActivity mo = (TopTitleContentActivity) mActivity;
            mo.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mo.setTheme(theme);
                }
            });
        }else if(mActivity instanceof SecurityTopTitleContentActivity){
            SecurityTopTitleContentActivity mo = (SecurityTopTitleContentActivity) mActivity;
            mo.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mo.setTheme(theme);
                }
            });
        }
    }

    @Override
    public void setBackgroundColor(String color) {
        // No activity, or a null or empty colour string, returns at once.
        if(mActivity == null || TextUtils.isEmpty(color)) {
            return;
        }

        if(mActivity instanceof TopTitleContentActivity) {
            TopTitleContentActivity mo = (TopTitleContentActivity) mActivity;
            mo.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mo.setBackgroundColor(color);
                }
            });
        }else if(mActivity instanceof SecurityTopTitleContentActivity){
            SecurityTopTitleContentActivity mo = (SecurityTopTitleContentActivity) mActivity;
            mo.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mo.setBackgroundColor(color);
                }
            });
        }
    }

    @Override
    public void setNavigationBarTextStyle(String style) {
        // No activity, or a null or empty style, returns at once.
        if(mActivity == null || TextUtils.isEmpty(style)) {
            return;
        }

        if(mActivity instanceof TopTitleContentActivity) {
            TopTitleContentActivity mo = (TopTitleContentActivity) mActivity;
            mo.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mo.setNavigationBarTextStyle(style);
                }
            });
        }else if(mActivity instanceof SecurityTopTitleContentActivity){
            SecurityTopTitleContentActivity mo = (SecurityTopTitleContentActivity) mActivity;
            mo.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mo.setNavigationBarTextStyle(style);
                }
            });
        }
    }

    @Override
    public void callNativeMethod(String json, CompletionHandler<String> handler) {
        try {
            // Without an activity the JSON is neither forwarded nor is the handler registered, so
            // the handler is never completed.
            if (mActivity != null){
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The JSON is forwarded before it is parsed, so malformed JSON still
                            // reaches IMLAPIManager, and the parse failure is caught below.
                            IMLAPIManager.getInstance().callNativeMethod(json);
                            String callId = JSONObject.parseObject(json).getString("callId");
                            // The handler is stored only under a non-empty callId; for input such
                            // as {"callId":"a1"} it is registered under "a1", otherwise it is
                            // dropped.
                            if(!TextUtils.isEmpty(callId)) {
                                IMLAPIManager.getInstance().addCompletionEventHandler(callId,handler);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the context unchanged; every constructor passes its context through here before
     * calling super.
     */
    public static Context getFixedContext(Context context) {
        return context;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // mark as reaching the top when pulled further down while already at the top
        if(scrollY <= 0 && !isTop && deltaY < 0) {
            // Needs scrollY <= 0 and a downward pull; scrollY 0 with deltaY -12 sets it, while
            // deltaY 12 or scrollY 40 leaves it as is.
            isTop = true;
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    /**
     * True from a downward overscroll at the top until the next touch down or up.
     */
    public boolean isTop() {
        return isTop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reset on both down and up, so isTop covers only the gesture in progress; MOVE and CANCEL
        // leave it unchanged.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN: {
                isTop = false;
                break;
            }

            case MotionEvent.ACTION_UP:{
                isTop = false;
                break;
            }
        }
        return super.onTouchEvent(event);
    }
}
