/*
 * Shows either a verification-code fragment or a payment-password fragment, chosen by the bundle's
 * "verifyType" string. onCreate reads that value to decide whether the window is marked secure.
 * initFragment reads it again to pick the fragment, so the two steps agree as long as the bundle
 * does not change. Any value other than "2", including a missing one, gives the code fragment and
 * a normal window.
 */
package com.belnono.pay.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.belnono.common.config.ConfigFragment;
import com.belnono.common.config.common.ContentActivity;
import com.belnono.pay.R;
import com.belnono.pay.fragment.PayInputCodeFragment;
import com.belnono.pay.fragment.PayInputPasswordFragment;

public class PayInputActivity extends ContentActivity<ConfigFragment> {

    /**
     * Starts as "1", but a bundle without the key replaces it with null, and both later checks
     * treat null as not "2".
     */
    String verifyType = "1";//验证类型 1验证码(默认) 2支付密码

    @Override
    public void setup() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getBundle() != null) {
                verifyType = getBundle().getString("verifyType");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the password path sets FLAG_SECURE; with "1", null or any other value the window
        // flags stay as they are.
        if (TextUtils.equals("2", verifyType)) {
            //禁止截屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.mangli_activity_no_title_content;
    }

    @Override
    public ConfigFragment initFragment() {
        // The bundle is read again here so the choice does not rely on onCreate having stored
        // verifyType first.
        try {
            if (getBundle() != null) {
                verifyType = getBundle().getString("verifyType");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.equals("1", verifyType)) {
            return PayInputCodeFragment.newInstance(getBundle());
        } else if (TextUtils.equals("2", verifyType)) {
            return PayInputPasswordFragment.newInstance(getBundle());
        }
        return PayInputCodeFragment.newInstance(getBundle());
    }

    @Override
    public int setFragmentContentId() {
        return R.id.fragment_content;
    }


}
