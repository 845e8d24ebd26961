/*
 * Runs a fixed start-up order for subclasses once the host activity exists: find views, set them
 * up, restore saved state, then load data; on stop it drops queued handler work.
 */
package com.belnono.base.lib;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected View rootView;
    public BaseActivity mActivity;
    public Bundle savedState;
    private String TAG = "BaseFragment";
    /**
     * 应用程序的Handler
     */
    protected Handler mEventHandler;


    public abstract int getContentViewId();

    public abstract void findView();

    public abstract void setup();

    public abstract void loadData();


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        // The cast throws ClassCastException if the host is not a BaseActivity.
        mActivity = (BaseActivity) getActivity();
        init();
    }

    private void init() {
        findView();
        setup();
        // Runs after setup so views exist and before loadData so loading can use restored state;
        // savedState is null on a fresh start.
        restoreStateFromArguments(savedState);
        loadData();
    }

    /**
     * restore state from saved state and arguments..
     */
    public void restoreStateFromArguments(Bundle savedInstanceState) {

    }

    //传递 按键事件
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (rootView != null) {
            return rootView.dispatchKeyEvent(event);
        }
        return false;
    }


    @Override
    public void onStop() {
        super.onStop();
        // A null token removes every pending callback and message, so nothing queued runs after
        // the fragment stops.
        if (mEventHandler != null)
            mEventHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
