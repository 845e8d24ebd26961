/*
 * On each click, schedules the fragment's delayed loading dialog with empty text through
 * showProgressDialog, and hides the soft keyboard when the host activity is a BaseActivity; with a
 * null fragment, clicks do nothing.
 */
package com.belnono.common.config;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belnono.base.lib.BaseActivity;
import com.belnono.common.OnRepeatClickListener;

public class LoadingClickListener extends OnRepeatClickListener {
    ConfigFragment mFragment;
    public LoadingClickListener(ConfigFragment fragment) {
        super();
        mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (mFragment != null) {
            mFragment.showProgressDialog("");
            FragmentActivity activity = mFragment.getActivity();
            if(activity !=null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).hideSoftKeyboard();
            }
        }
    }
}
