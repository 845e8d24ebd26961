/*
 * Abstract fragment base that inflates a content view and drives a shared loading dialog and the
 * end of pull-to-refresh through a weak-reference UI handler. It also reports page views and time
 * spent on the page. findView must run before the show and dismiss helpers do anything, because it
 * creates mUIHandler and subscribes to the login LiveData, passing each change to onChangedLogin.
 * onResume stamps the start time and may send a page-view report, and onPause stamps the end time
 * and reports the elapsed time. getCntp returns an empty string here, so by default both reporting
 * branches are skipped.
 */
package com.belnono.common.config;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.belnono.base.lib.BaseFragment;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.common.dialog.CustomProgressDialog;
import com.belnono.common.immersionbar.ImmersionBar;
import com.belnono.common.model.LoginViewModel;
import com.belnono.common.refreshlayout.BGARefreshLayout;
import com.belnono.money.my.api.bean.LoginBean;
import com.belnono.report.DataReportManager;
import com.belnono.report.api.IModule;
import com.belnono.report.model.PVModel;
import com.belnono.report.util.PTimeHelp;

public abstract class ConfigFragment<D extends View> extends BaseFragment
        implements IModule,
        BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Message codes handled by mUIHandler: MSG_END stops refreshing, and the other two hide or
     * show the progress dialog.
     */
    protected static final int MSG_END = 0x100;
    protected static final int MSG_HIDE_LOADING = 0x998;
    protected static final int MSG_SHOW_LOADING = 0x999;
    protected WeakRefHandler mUIHandler;
    protected String         TAG         = getClass().getSimpleName();
    protected Bundle         mBundle;
    /**
     * Static, so every ConfigFragment instance shares one dialog slot; the handler creates the
     * dialog lazily and nulls the slot when it dismisses it.
     */
    private static CustomProgressDialog mProgressDialog;
    protected      BGARefreshLayout     mRefreshLayout;
    /**
     * True from the start of a refresh until MSG_END or onPause ends it.
     */
    protected volatile boolean isRefresh = false;
    private View dataBinding;
    private LoginViewModel loginViewModel;
    //开始统计时间
    private long startTime ;
    //停止页面统计时间
    private long endTime;

    //是否需要隐藏弹框;
    private volatile boolean isNeedHide = false;

    /**
     * Unchecked cast of the inflated root view to D; it is null before onCreateView or when
     * getContentViewId returns 0, and a layout root of another type fails where the caller uses
     * the result.
     */
    public D getDataBing() {
        return (D) dataBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        // With a zero layout id nothing is inflated, and the rootView held by the superclass is
        // returned unchanged.
        if (getContentViewId() != 0) {
           // attachToRoot is false because the fragment manager attaches the returned view itself.
           View view1 = inflater.inflate(getContentViewId(), container, false);
            dataBinding = view1;
           if(view1 != null){
               rootView = view1;
           }
        }
        return rootView;
    }


    @Override
    public void findView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // The handler holds the fragment weakly and ignores messages once the fragment has been
        // collected.
        mUIHandler = new WeakRefHandler<ConfigFragment>(this) {
            @Override
            public void handleMessage(Message msg) {
                final ConfigFragment activity = mWeakActivityRef.get();
                if (activity == null) {
                    return;
                }
                switch (msg.what) {
                    case MSG_END:
                        if (mRefreshLayout != null) {
                            isRefresh = false;
                            mRefreshLayout.endRefreshing();
                        }
                        break;
                    case MSG_HIDE_LOADING:
                        // Set before the check so that a hide arriving while nothing is showing is
                        // remembered. Example: a show call at 0 ms posts a show for 500 ms, and a
                        // dismiss at 200 ms sets this flag, so at 500 ms the dialog is created but
                        // not shown.
                        isNeedHide = true;
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                            isNeedHide = false;
                        }
                        break;
                    case MSG_SHOW_LOADING:
                        // The String branch uses the text itself and the Integer branch treats the
                        // value as a string resource id; any other obj type shows nothing but
                        // still clears isNeedHide below.
                        if (msg.obj instanceof String) {
                            // The dialog is built only while the shared slot is empty and
                            // mActivity is set, so a later call with different text reuses the
                            // existing dialog and keeps its old text.
                            if (mProgressDialog == null && mActivity != null) {
                                String str = (String) msg.obj;
                                mProgressDialog = CustomProgressDialog.createDialog(mActivity, str);
                                mProgressDialog.setCancelable(true);
                                mProgressDialog.setCanceledOnTouchOutside(true);
                            }
                            // Without an activity no dialog exists, so there is nothing to show.
                            if (mProgressDialog == null) {
                                break;
                            }

                            // Shown only while this fragment is resumed and no hide is pending.
                            if (!mProgressDialog.isShowing() && isResumed() && !isNeedHide) {
                                mProgressDialog.show();
                            }
                        } else if (msg.obj instanceof Integer) {
                            if (mProgressDialog == null && mActivity != null) {
                                String str = getResources().getString((Integer) msg.obj);
                                mProgressDialog = CustomProgressDialog.createDialog(mActivity, str);
                                mProgressDialog.setCancelable(true);
                                mProgressDialog.setCanceledOnTouchOutside(true);
                            }
                            if (mProgressDialog == null) {
                                break;
                            }
                            if (!mProgressDialog.isShowing() && isResumed() && !isNeedHide) {
                                mProgressDialog.show();
                            }
                        }
                        // Cleared after every show message, so a hide that has already been
                        // consumed does not block later shows.
                        isNeedHide = false;
                        break;
                }
            }
        };

        subscribe();
    }

    private void subscribe(){
        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        loginViewModel.getLiveData().observe(ConfigFragment.this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                onChangedLogin(loginBean);
            }
        });
    }

    /**
     * Hook for each login LiveData value; empty by default.
     */
    public void onChangedLogin(LoginBean loginBean){

    }

    /**
     * 事件分发
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pages with a non-empty page code are timed. A hidden fragment still stamps endTime
        // but sends no report and does not update "lastp".
        if (!TextUtils.isEmpty(getCntp())) {
            endTime = System.currentTimeMillis();
            if (! isHidden()) {
                PTimeHelp.getInstance().reportPTime(this);
                // Stores this page as "lastp", which the next page's onResume sends as its
                // previous page.
                DataMemoryCache.getInstance().put("lastp", getCntp());
            }
        }
        // Ends any refresh still running so the indicator does not remain when the page comes
        // back.
        if (mRefreshLayout != null) {
            isRefresh = false;
            mRefreshLayout.endRefreshing();
        }
    }

    @Override
    public String getPTime(){
        // Milliseconds between the last onResume and onPause; for example, startTime 1000 and
        // endTime 4500 give "3500".
        return String.valueOf(endTime - startTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRefreshLayout != null) {
            // Set on every resume, once a subclass has assigned mRefreshLayout, so refresh
            // callbacks reach this fragment.
            mRefreshLayout.setDelegate(this);
        }

        startTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(getCntp())){
            PVModel model = new PVModel();
            model.setCntp(getCntp());
            model.setLob(getLob());
            // "home" and "uc" pages are still timed in onPause, but they send no page view here
            // and do not overwrite "cntp".
            if (!"home".equals(getCntp()) && !"uc".equals(getCntp())) {
                DataMemoryCache.getInstance().put("cntp", getCntp());
                model.setLastp(DataMemoryCache.getInstance().get("lastp"));
                model.setFpa(DataMemoryCache.getInstance().get("fpa"));
                DataReportManager.getInstance().reportPV(model);
            }
        }

    }

    /**
     * Removes any pending show and posts a new one after 500 ms, so work that finishes sooner can
     * dismiss before a dialog appears, and repeated calls restart the delay. Does nothing before
     * findView.
     */
    protected void showProgressDialog(int stringID) {
        if (mUIHandler != null) {
            mUIHandler.removeMessages(ConfigFragment.MSG_SHOW_LOADING);
            Message message = new Message();
            message.obj = stringID;
            message.what = ConfigFragment.MSG_SHOW_LOADING;
            mUIHandler.sendMessageDelayed(message, 500);
        }
    }

    /**
     * Same delayed scheduling as the resource-id variant, but with the text itself.
     */
    protected void showProgressDialog(String str) {
        if (mUIHandler != null) {
            mUIHandler.removeMessages(ConfigFragment.MSG_SHOW_LOADING);
            Message message = new Message();
            message.obj = str;
            message.what = ConfigFragment.MSG_SHOW_LOADING;
            mUIHandler.sendMessageDelayed(message, 500);
        }
    }

    /**
     * The hide is sent at once and does not remove a pending show; that later show sees isNeedHide
     * and stays hidden.
     */
    protected void dismissProgressDialog() {
        if (mUIHandler != null) {
            mUIHandler.removeMessages(ConfigFragment.MSG_HIDE_LOADING);
            mUIHandler.sendEmptyMessage(ConfigFragment.MSG_HIDE_LOADING);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the dialog is static, destroying any one fragment dismisses and releases the
        // dialog shared with the others.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog.cancel();
            mProgressDialog.clear();
            mProgressDialog = null;
        }
        // Pending show and hide messages are removed so the handler does not touch the dialog
        // after destroy.
        if (mUIHandler != null) {
            mUIHandler.removeMessages(ConfigFragment.MSG_HIDE_LOADING);
            mUIHandler.removeMessages(ConfigFragment.MSG_SHOW_LOADING);
            mUIHandler = null;
        }
        if (mEventHandler != null) {
            mEventHandler = null;
        }
        super.onDestroy();
        if (mActivity != null) {
            mActivity = null;
        }

        if (mRefreshLayout != null) {
            mRefreshLayout.removeAllViews();
            mRefreshLayout = null;
        }
        if(loginViewModel != null){
            loginViewModel = null;
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        LogEx.d(TAG, "下来刷新，加载数据");

        // The default only marks a refresh and ends it 2000 ms later through MSG_END.
        if (mUIHandler != null) {
            isRefresh = true;
            mUIHandler.sendEmptyMessageDelayed(MSG_END, 2000);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        LogEx.d(TAG, "加载更多数据");
        // Loading more is ended right away.
        if (mRefreshLayout != null) {
            mRefreshLayout.endLoadingMore();
        }
        return false;
    }


    @Override
    public String getModule() {
        return "";
    }

    @Override
    public String getLob() {
        return "";
    }

    @Override
    public String getCntp() {
        // An empty page code turns off timing and page-view reporting in onPause and onResume.
        return "";
    }
}
