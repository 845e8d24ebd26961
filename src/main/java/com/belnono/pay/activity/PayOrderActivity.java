/*
 * Cashier screen that wraps PayOrderFragment and passes the bundle through. Leaving with back
 * cancels the pending payment through IMLAPIManager when the bundle carries a prepay id. finish
 * turns off the exit animation.
 */
package com.belnono.pay.activity;

import android.text.TextUtils;

import com.belnono.common.config.common.ContentActivity;
import com.belnono.openapi.PayReq;
import com.belnono.pay.IMLAPIManager;
import com.belnono.pay.R;
import com.belnono.pay.fragment.PayOrderFragment;

/**
 * 支付收银台界面
 */
public class PayOrderActivity extends ContentActivity<PayOrderFragment> {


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
    public PayOrderFragment initFragment() {
        return PayOrderFragment.newInstance(getBundle());
    }

    @Override
    public int setFragmentContentId() {
        return R.id.fragment_content;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only a bundle with a non-empty prepay id counts as an open order; the PayReq is rebuilt
        // from that same bundle and marked as an order payment before cancelPay.
        if (getBundle() != null && !TextUtils.isEmpty(getBundle().getString("_mlapi_payreq_prepayid"))) {
            PayReq payReq = new PayReq();
            payReq.fromBundle(getBundle());
            payReq.setPayType(PayReq.ORDER_TYPE_PAY);
            IMLAPIManager.getInstance().cancelPay(payReq);
        }

    }

    @Override
    public String getCntp() {
        // Stays empty when there is no bundle or reading it throws; app id "kltb" maps to "mrech",
        // and any other id, even a missing one, maps to "mgpay".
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

    @Override
    public void finish() {
        super.finish();
        try {
            // Zero for both animation resources turns off the closing transition.
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
