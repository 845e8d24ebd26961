/*
 * Wraps one library ImmersionBar instance, chosen by with() for an activity or a fragment. Setters
 * only record settings on that instance, and init() is the call that applies them. A chain
 * therefore starts at with() and must end with init().
 */
package com.belnono.common.immersionbar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Status bar helper over the ImmersionBar library; each setter forwards and returns this for chaining.
 */
public class ImmersionBar {

    /**
     * One library instance per wrapper, fixed at creation.
     */
    private final com.gyf.immersionbar.ImmersionBar bar;

    /**
     * The constructor is private, so instances come only from the with() factories.
     */
    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(fragment));
    }

    /** Whether the system can show dark status bar icons. */
    public static boolean isSupportStatusBarDarkFont() {
        return com.gyf.immersionbar.ImmersionBar.isSupportStatusBarDarkFont();
    }

    public ImmersionBar transparentStatusBar() {
        bar.transparentStatusBar();
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public ImmersionBar flymeOSStatusBarFontColor(int colorRes) {
        bar.flymeOSStatusBarFontColor(colorRes);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        bar.keyboardEnable(enable);
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean enable) {
        bar.navigationBarEnable(enable);
        return this;
    }

    /**
     * The alpha is handed on unchanged; this wrapper checks no range.
     */
    public ImmersionBar statusBarAlpha(float alpha) {
        bar.statusBarAlpha(alpha);
        return this;
    }

    /**
     * init returns void and ends the chain, so it must come after every setter it should honour.
     */
    public void init() {
        bar.init();
    }
}
