/*
 * Hosts a single "home" fragment inside an activity and routes key events to it. findView gets the
 * support FragmentManager, asks the subclass for the fragment through initFragment, and places it
 * in the container given by setFragmentContentId through showFragments. Key events reach the
 * fragment before the activity's own handling. When the activity is destroyed, the value from
 * getCntp() is stored in the shared memory cache under "lastp" and the fragment reference is
 * dropped.
 */
package com.belnono.common.config.common;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnono.base.lib.BaseFragment;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.common.config.ConfigActivity;

public abstract class ContentActivity<V extends BaseFragment> extends ConfigActivity {
    protected final static String HOME = "Home";
    protected V mFragment;

    protected FragmentManager mFragmentMG;


    public WeakRefHandler eventHandler;

    @Override
    protected void onDestroy() {
        // The value is cached before super.onDestroy() runs, so it is written while the activity
        // is still fully set up.
        DataMemoryCache.getInstance().put("lastp",getCntp());
        super.onDestroy();
        if (mFragment != null) {
            mFragment = null;
        }
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override
    public void findView() {
        // mFragmentMG must be assigned before showFragments, which uses it without a null check.
        mFragmentMG =getSupportFragmentManager();
        // 创建home fragment
        mFragment = initFragment();
        // Passing false makes this a replace with no back-stack entry, so Back does not pop the
        // home fragment off an empty container.
        showFragments(HOME, false);
    }

    /**
     * 切换fragment
     *
     * @param fragmentTag fragment标识
     * @param isAddHome   是否添加到home
     */
    public void showFragments(String fragmentTag, boolean isAddHome) {
        // A null or empty tag does nothing, and no transaction is started.
        if (TextUtils.isEmpty(fragmentTag)) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentMG.beginTransaction();
        // Adding instead of replacing keeps the current fragment under the new one, and the
        // back-stack entry named by the tag lets Back pop it.
        if (isAddHome) {
            fragmentTransaction.add(setFragmentContentId(), getFragmentByTag(fragmentTag), fragmentTag);
            fragmentTransaction.addToBackStack(fragmentTag);
        } else {
            fragmentTransaction.replace(setFragmentContentId(), getFragmentByTag(fragmentTag), fragmentTag);
        }
        // The commit also goes through after the instance state has been saved, but then the
        // change may be missing when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public abstract V  initFragment() ;

    public abstract int setFragmentContentId();

    /**
     * Only HOME maps to a fragment. Any other tag gives null, so showFragments with a new tag
     * needs a subclass override that returns a fragment for it.
     */
    protected V getFragmentByTag(String tag) {
        if (HOME.equals(tag)) {
            return mFragment;
        } else {
            return null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {//重要的按键拦截,将按键事件分发给fragment
        // For Back, the fragment handles the key first, and the activity's default handling runs
        // only when the fragment returns false.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {//返回键事件
            if (null!=mFragment){
                if (!mFragment.dispatchKeyEvent(event)) {
                    return super.dispatchKeyEvent(event);
                } else {
                    return true;
                }
            }else {
                return super.dispatchKeyEvent(event);
            }
        } else {//其他按键事件
            if (null!=mFragment){
                // For any other key, the fragment's answer is returned directly, so the activity's
                // default handling never runs while a fragment exists.
                return mFragment.dispatchKeyEvent(event);
            }else {
                return super.dispatchKeyEvent(event);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

}
