/*
 * Hosts PayTipsBankFragment in the shared no-title layout with the bundle passed through, and tags
 * the screen by the bundle's app id.
 */
package com.belnono.pay.activity;

import android.text.TextUtils;

import com.belnono.common.config.common.ContentActivity;
import com.belnono.pay.R;
import com.belnono.pay.fragment.PayTipsBankFragment;

public class PayTipsBankActivity extends ContentActivity<PayTipsBankFragment> {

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
    public PayTipsBankFragment initFragment() {
        return PayTipsBankFragment.newInstance(getBundle());
    }

    @Override
    public int setFragmentContentId() {
        return R.id.fragment_content;
    }

    @Override
    public String getCntp() {
        // Empty when the bundle is missing or reading it fails; "kltb" gives "mrech", and any
        // other or absent app id gives "mgpay", the same mapping PayOrderActivity uses.
        String cntp = "";
        try {
            if (getBundle() != null) {
                if(TextUtils.equals("kltb", getBundle().getString("_mlapi_payreq_appid"))){
                    cntp = "mrech";
                }else{
                    cntp = "mgpay";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cntp;
    }
}
