/*
 * Hosts a WebFragment, built from this activity's bundle, in a layout without a title bar so the
 * web page fills the screen. Results of activities started for a chooser go straight to the
 * fragment's ProgressWebView, and finishing first empties the window's decor view.
 */
package com.belnono.money.web;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.view.ViewGroup;

import com.belnono.base.lib.BaseFragment;
import com.belnono.common.config.common.ContentActivity;
import com.belnono.money.web.webview.ProgressWebView;
import com.belnono.pay.R;

/**
 * 全屏模式下的webview
 */
public class ThirdFullWebActivity extends ContentActivity<BaseFragment> {
    @Override
    public void loadData() {

    }

    @Override
    public void setup() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.mangli_activity_no_title_content;
    }

    @Override
    public int setFragmentContentId() {
        return R.id.fragment_content;
    }

    @Override
    public BaseFragment initFragment() {
        return WebFragment.newInstance(getBundle());
    }

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        // Only on SDK levels below 25 are these bits masked off; newer levels pass the
        // configuration to the superclass unchanged.
        if (Build.VERSION.SDK_INT < 25) {
            // clear the night mode bits
            configuration.uiMode &= ~0x30;
        }
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The WebView gets the result after the superclass has handled it; nothing is forwarded
        // when the fragment or its WebView is absent.
        if (mFragment != null && mFragment instanceof WebFragment) {
            ProgressWebView webView = ((WebFragment) mFragment).getWebView();
            if (webView != null) {
                webView.onChooserDataResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void finish() {
        try {
            ViewGroup view = (ViewGroup) getWindow().getDecorView();
            view.removeAllViews();
            super.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
