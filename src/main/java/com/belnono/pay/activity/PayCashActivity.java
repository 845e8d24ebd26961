/*
 * Hosts a PayCashFragment in the shared no-title layout and hands it the activity's bundle
 * unchanged; setup and loadData do nothing here.
 */
package com.belnono.pay.activity;

import com.belnono.common.config.common.ContentActivity;
import com.belnono.pay.R;
import com.belnono.pay.fragment.PayCashFragment;

public class PayCashActivity extends ContentActivity<PayCashFragment> {
    @Override
    public void setup() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.mangli_activity_no_title_content;
    }

    @Override
    public PayCashFragment initFragment() {
        return PayCashFragment.newInstance(getBundle());
    }

    @Override
    public int setFragmentContentId() {
        return R.id.fragment_content;
    }

    /**
     * Returns the fixed tag "madv" whatever the bundle holds, while PayOrderActivity and
     * PayTipsBankActivity derive their tag from the app id.
     */
    @Override
    public String getCntp() {
        return "madv";
    }
}
