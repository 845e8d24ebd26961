/*
 * A base activity for screens that show one home fragment inside a container id supplied by the
 * subclass. findView gets the fragment manager, asks the subclass for the fragment and places it
 * under the tag HOME, so findView must run before any other showFragments call. Key events go to
 * that fragment first. When the activity is destroyed, it stores getCntp() in the memory cache
 * under "lastp".
 */
package com.belnono.common.config.security;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnono.base.lib.BaseFragment;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.WeakRefHandler;

/**
 * 所有需要显示Fragment的Activity
 */

public abstract class SecurityContentActivity<V extends BaseFragment> extends SecurityConfigActivity {

    protected FragmentManager mFragmentMG;

    /**
     * This is the only fragment getFragmentByTag returns. It is cleared when the activity is
     * destroyed.
     */
    protected V mFragment;

    protected static final String HOME = "Home";

    public WeakRefHandler eventHandler;

    /**
     * 不同Activity 设置相应的FragmentId
     */
    public abstract int setFragmentContentId();

    public abstract V initFragment() ;
    @Override
    protected void onDestroy() {
        DataMemoryCache.getInstance().put("lastp", getCntp());
        super.onDestroy();
        if (mFragment != null) {
            mFragment = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }
    public void showFragments(String tag, boolean isAddToBackStack) {
        // A null or empty tag does nothing.
        if (TextUtils.isEmpty(tag)) return;
        FragmentTransaction transaction = mFragmentMG.beginTransaction();
        if (isAddToBackStack) {
            // Adding leaves any fragment already in the container underneath it, and Back pops the
            // new one. Replacing removes the old fragment and records no back-stack entry.
            transaction.add(setFragmentContentId(), getFragmentByTag(tag), tag);
            transaction.addToBackStack(tag);
        } else {
            transaction.replace(setFragmentContentId(), getFragmentByTag(tag), tag);
        }
        // commitAllowingStateLoss still commits after onSaveInstanceState, but the change may be
        // lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 根据标签获取需要展示的Fragment
     */
    protected V getFragmentByTag(String tag) {
        // Every tag other than HOME gives null, so a subclass that shows other tags must override
        // this method.
        if (HOME.equals(tag)) {
            return mFragment;
        }
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back goes to the fragment first. It counts as consumed only when the fragment returns
        // true; otherwise the activity's default back handling runs.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (mFragment != null) {
                if (!mFragment.dispatchKeyEvent(event)) {
                    return super.dispatchKeyEvent(event);
                } else {
                    return true;
                }
            } else {
                return super.dispatchKeyEvent(event);
            }
        }

        // For every other key, the fragment's result is final while a fragment exists, and the
        // activity's default dispatch is skipped.
        if (mFragment != null) {
            return mFragment.dispatchKeyEvent(event);
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }



    @Override
    public void findView(){
        // The manager and the fragment must both be set before showFragments runs, because it uses
        // both of them.
        mFragmentMG=getSupportFragmentManager();
        mFragment=initFragment();
        showFragments(HOME, false);
    }

}
