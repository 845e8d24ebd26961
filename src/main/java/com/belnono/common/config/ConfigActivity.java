/*
 * Base activity for the app's screens: onCreate styles the status bar, locks portrait, sets the
 * layout from getContentViewId, turns the launching intent into a Bundle, then calls findView,
 * builds the loading-dialog handler and finally runs setup and loadData. The intent's extras plus
 * any data-URI host and query parameters end up in getBundle, tag and title. A loading dialog is
 * shown through a delayed message and hidden through an immediate one, both handled by one handler
 * per activity, while the dialog itself is static. onResume and onPause report page views and time
 * on page for subclasses that return a non-empty getCntp.
 */
package com.belnono.common.config;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.belnono.base.lib.BaseActivity;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.common.dialog.CustomProgressDialog;
import com.belnono.common.immersionbar.ImmersionBar;
import com.belnono.pay.R;
import com.belnono.report.DataReportManager;
import com.belnono.report.api.IModule;
import com.belnono.report.model.PVModel;
import com.belnono.report.util.PTimeHelp;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Set;

/**
 * 基类Activity
 */
public abstract class ConfigActivity extends BaseActivity implements IModule {

    /**
     * Starts as the intent's extras; when the intent carries a data URI it is created if absent
     * and gains the URI host under "host" plus every parsed query parameter. Rebuilt on each
     * parseIntent call, including from onNewIntent.
     */
    private Bundle mBundle;
    /**
     * Read from the "tag" extra, then overwritten from the URI query when one is present; a query
     * without a tag parameter sets it to null.
     */
    public String tag;
    /**
     * Only set from the URI query's "title" parameter.
     */
    public String title;

    public View dataBinding;

    public WeakRefHandler eventHandler;

    public static final int LEFT_RIGHT_ANIM = 0;
    public static final int TOP_BOTTOM_ANIM = 1;
    public static final int ALPHA_FADE_ANIM = 2;

    private static int mAnimType = ALPHA_FADE_ANIM;

    /**
     * Static and shared by all ConfigActivity instances: each onCreate replaces it, and only
     * the activity that created it clears it in onDestroy.
     */
    protected static WeakRefHandler mUIHandler = null;
    /**
     * The handler created in onCreate for this instance; the show and dismiss methods post to it
     * and do nothing while it is null, that is, before onCreate reaches it or after onDestroy.
     */
    private WeakRefHandler mLoadingHandler = null;
    protected static final int MSG_HIDE_LOADING = 2456;
    protected static final int MSG_SHOW_LOADING = 2457;
    /**
     * Static, so one dialog is shared by every ConfigActivity; it is created lazily by
     * MSG_SHOW_LOADING and set back to null when a hide dismisses it.
     */
    protected static CustomProgressDialog mProgressDialog = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Two status-bar setups: when dark status-bar font is unsupported, a transparent bar with
        // dark font, a Flyme font color, 0.2 alpha and keyboard handling off; otherwise keyboard
        // handling on and light font, applied through init().
        if (!ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.mx_color_fe5f00)
                    .keyboardEnable(false)
                    .navigationBarEnable(false)
                    .statusBarAlpha(0.2f);
        } else {
            ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .statusBarDarkFont(false)
                    .init();
        }
        super.onCreate(savedInstanceState);
        //禁止横竖屏切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Requesting a window feature after content is added throws, so this comes before
        // setContentView, and any failure is printed rather than crashing the activity.
        try {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(getContentViewId());
        // Parsed before findView, setup and loadData so that those see getBundle, tag and title
        // from the launching intent.
        parseIntent(getIntent());

        findView();

        // The same handler becomes both this activity's loading handler and the static mUIHandler,
        // so the most recently created activity owns mUIHandler.
        mUIHandler = mLoadingHandler = new WeakRefHandler<ConfigActivity>(this) {
            @Override
            public void handleMessage(Message msg) {
                // The handler holds the activity weakly; a message arriving after the activity has
                // been collected is dropped.
                ConfigActivity activity = mWeakActivityRef.get();
                if (activity == null) {
                    return;
                }

                switch (msg.what) {
                    case MSG_HIDE_LOADING:
                        // isNeedHide stays true only when a hide arrives with no dialog showing; a
                        // later show request sets it back to false.
                        isNeedHide = true;
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                            isNeedHide = false;
                        }
                        break;
                    case MSG_SHOW_LOADING:
                        // obj is either the message text or a string resource id; an existing
                        // dialog is reused, so a later request's text does not replace the text it
                        // was created with.
                        if (msg.obj instanceof String) {
                            if (mProgressDialog == null) {
                                mProgressDialog = CustomProgressDialog.createDialog(activity, (String) msg.obj);
                                mProgressDialog.setCancelable(true);
                                mProgressDialog.setCanceledOnTouchOutside(true);
                            }
                            // Not shown while the activity is finishing, so no dialog window is
                            // attached to a closing activity.
                            if (!mProgressDialog.isShowing() && !isFinishing()) {
                                mProgressDialog.show();
                            }
                        } else if (msg.obj instanceof Integer) {
                            if (mProgressDialog == null) {
                                mProgressDialog = CustomProgressDialog.createDialog(activity, getResources().getString(((int) msg.obj)));
                                mProgressDialog.setCancelable(true);
                                mProgressDialog.setCanceledOnTouchOutside(true);
                            }
                            if (!mProgressDialog.isShowing() && !isFinishing()) {
                                mProgressDialog.show();
                            }
                        }
                        isNeedHide = false;
                        break;
                }
            }
        };

        // Run after the handler exists, so setup and loadData can call showProgressDialog; calls
        // made before that point would be ignored.
        setup();

        loadData();


    }

    /**
     * 是否需要隐藏
     */
    private volatile boolean isNeedHide = false;


    @Override
    public void findView() {

    }

    /**
     * Re-parses so that getBundle, tag and title follow the new intent; getIntent still returns
     * the old intent because setIntent is not called here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pages with a non-empty getCntp are timed; endTime is set before the report so that
        // getPTime returns this visit's length at that point. The page name is then cached as
        // "lastp" for the next page's view report.
        if (!TextUtils.isEmpty(getCntp())) {
            endTime = System.currentTimeMillis();
            PTimeHelp.getInstance().reportPTime(this);
            DataMemoryCache.getInstance().put("lastp", getCntp());//记录上一次的页面名称
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //配置修改
        ImmersionBar.with(this).init();
    }

    /**
     * getPTime returns their difference in milliseconds as text: resumed at 10000 and paused at
     * 13500 gives "3500". startTime is set on every resume, endTime only on pauses of pages with a
     * cntp.
     */
    private long startTime, endTime;

    @Override
    public String getPTime() {
        return String.valueOf(endTime - startTime);
    }

    /**
     * Returns the window's content frame, or null if looking it up throws.
     */
    public View getRootView() {
        View rootView = null;
        try {
            rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * The view report reads "lastp" before this page's own onPause overwrites it, so it names the
     * most recent page with a cntp to pause; "cntp" is updated to this page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //记录页面启动时间
        startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(getCntp())) {
            PVModel pvModel = new PVModel();
            pvModel.setCntp(getCntp());
            DataMemoryCache.getInstance().put("cntp", getCntp());
            pvModel.setLastp(DataMemoryCache.getInstance().get("lastp"));
            pvModel.setFpa(DataMemoryCache.getInstance().get("fpa"));
            DataReportManager.getInstance().reportPV(pvModel);
        }
    }

    /**
     * The raw screen coordinates of every touch-up are cached as "x,y", for example "540.0,960.0",
     * before normal dispatch, which still decides whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (MotionEvent.ACTION_UP == ev.getAction()){
            DataMemoryCache.getInstance().put("pos", ev.getRawX() + "," + ev.getRawY());
        }
        return super.dispatchTouchEvent(ev);
    }

    private void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        mBundle = intent.getExtras();
        if (mBundle != null) {
            tag = mBundle.getString("tag");
        }
        Uri uri;
        String scheme = intent.getScheme();
        LogEx.d(TAG, "scheme:" + scheme);

        String dataString = intent.getDataString();
        LogEx.d(TAG, "dataString:" + dataString);

        uri = intent.getData();
        String action = intent.getAction();
        LogEx.d(TAG, "action:" + action);
        LogEx.d(TAG, "uri:" + uri);
        if (uri != null) {

            if (mBundle == null) {
                mBundle = new Bundle();
            }
            String url = uri.toString();
            try {
                // The decoded URL is only logged; the query below is parsed from the undecoded URI
                // string.
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogEx.d(TAG, "url:" + url);
            String schemes = uri.getScheme();
            LogEx.d(TAG, "schemes:" + schemes);
            //获取指定参数值
            String host = uri.getHost();
            LogEx.d(TAG, "host:" + host);
            mBundle.putString("host", host);
            int port = uri.getPort();
            LogEx.d(TAG, "port:" + port);
            //获取path
            String path = uri.getPath();
            LogEx.d(TAG, "path:" + path);
            String path1 = uri.getEncodedPath();
            LogEx.d(TAG, "path1:" + path1);
            //获取查询参数
            String queryString = uri.getQuery();
            LogEx.d(TAG, "queryString:" + queryString);
            // Only a non-empty query replaces tag and title; a null map from URLRequest leaves
            // them as read from the extras.
            if (!TextUtils.isEmpty(queryString)) {
                Map<String, String> mapRequest = StringUtils.URLRequest(uri.toString());
                if (mapRequest != null) {
                    tag = mapRequest.get("tag");
                    LogEx.d(TAG, "tag:" + tag);
                    title = mapRequest.get("title");
                    LogEx.d(TAG, "title:" + title);
                    if (mBundle == null) {
                        mBundle = new Bundle();
                    }
                    Set<Map.Entry<String, String>> entries = mapRequest.entrySet();
                    for (Map.Entry<String, String> entry : entries) {
                        LogEx.d(TAG, "param-->" + entry.getKey() + "  :" + entry.getValue());
                        mBundle.putString(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * Null when the intent had no extras and no data URI.
     */
    public Bundle getBundle() {
        return mBundle;
    }


    /**
     * msgResId is a string resource id, resolved when the message is handled; with the 500 ms
     * delay, short operations finish without any dialog appearing.
     */
    protected void showProgressDialog(int msgResId) {
        if (mLoadingHandler != null) {
            // Only the latest show request is kept. A dismiss sent within the 500 ms delay
            // removes the pending show.
            mLoadingHandler.removeMessages(MSG_SHOW_LOADING);
            Message msg = new Message();
            msg.obj = msgResId;
            msg.what = MSG_SHOW_LOADING;
            mLoadingHandler.sendMessageDelayed(msg, 500);
        }
    }

    /**
     * Same delayed path, with literal text in place of a resource id.
     */
    protected void showProgressDialog(String message) {
        if (mLoadingHandler != null) {
            mLoadingHandler.removeMessages(MSG_SHOW_LOADING);
            Message msg = new Message();
            msg.obj = message;
            msg.what = MSG_SHOW_LOADING;
            mLoadingHandler.sendMessageDelayed(msg, 500);
        }
    }

    /**
     * Drops any pending show and any queued hide, then posts one hide right away, so repeated
     * calls leave at most one hide queued.
     */
    protected void dismissProgressDialog() {
        if (mLoadingHandler != null) {
            mLoadingHandler.removeMessages(MSG_SHOW_LOADING);
            mLoadingHandler.removeMessages(MSG_HIDE_LOADING);
            mLoadingHandler.sendEmptyMessage(MSG_HIDE_LOADING);
        }
    }


    /**
     * Because the dialog is static, destroying any instance dismisses and clears the shared
     * dialog, even one opened by another activity. Queued show and hide messages are then removed
     * so none run after destruction.
     */
    @Override
    protected void onDestroy() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog.cancel();
            mProgressDialog.clear();
            mProgressDialog = null;
        }
        if (mLoadingHandler != null) {
            mLoadingHandler.removeMessages(MSG_HIDE_LOADING);
            mLoadingHandler.removeMessages(MSG_SHOW_LOADING);
            if (mUIHandler == mLoadingHandler) {
                mUIHandler = null;
            }
            mLoadingHandler = null;
        }
        if (eventHandler != null) {
            eventHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Every launch carries scene-transition options; any exception, such as no matching activity,
     * is printed and swallowed instead of reaching the caller.
     */
    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child started with request code 39321 that returns result code 4369 makes this
        // activity finish as well.
        if (39321 == requestCode && 4369 == resultCode) {
            finish();
        }
    }

    /**
     * The empty default turns off page-view and time reporting in onResume and onPause; a page
     * opts in by returning a non-empty name.
     */
    @Override
    public String getCntp() {
        return "";
    }

    /**
     * Empty defaults for the reporting interface's module and line-of-business values.
     */
    @Override
    public String getModule() {
        return "";
    }

    @Override
    public String getLob() {
        return "";
    }
}
