/*
 * Shows a WebFragment, built from the activity's bundle, under the title bar supplied by
 * TopTitleContentActivity, and wires that bar's controls to the page. The back area steps through
 * web history by way of the fragment, the left icon closes the activity outright, and the right
 * icon opens the fragment's share menu. Chooser results are passed to the fragment's
 * ProgressWebView, and finishing empties the decor view first.
 */
package com.belnono.money.web;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.belnono.base.lib.BaseFragment;
import com.belnono.common.config.common.TopTitleContentActivity;
import com.belnono.money.web.webview.ProgressWebView;

/**
 * H5页 公共activity
 */
public class ThirdWebActivity extends TopTitleContentActivity<WebFragment> {

    @Override
    public BaseFragment initFragment() {
        return WebFragment.newInstance(getBundle());
    }

    @Override
    public void setup() {
        super.setup();
    }

    @Override
    public void loadData() {

        // Unlike the left icon, this goes through handleBack, so the activity finishes only once
        // the WebView has no history left to step back through.
        ll_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragment != null && mFragment instanceof WebFragment) {
                    ((WebFragment) mFragment).handleBack();
                }
            }
        });

        top_left_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        top_right_icon.setVisibility(View.VISIBLE);
        top_right_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WebFragment) mFragment).showMenus();
            }
        });
    }

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        // Below SDK 25 the bits are masked before the superclass applies the configuration.
        if (Build.VERSION.SDK_INT < 25) {
            // clear the night mode bits
            configuration.uiMode &= ~0x30;
        }
        super.applyOverrideConfiguration(configuration);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
            // Removing the decor view's children detaches the WebView from the window before
            // finish runs.
            ViewGroup view = (ViewGroup) getWindow().getDecorView();
            view.removeAllViews();
            super.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
