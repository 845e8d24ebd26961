/*
 * Runs a withdrawal confirmation screen driven by the fragment arguments "amount", "bankCardNo"
 * and "accountType". setup finds the views, creates the view model, shows a spinner and wires the
 * buttons. loadData registers observers and asks the view model for the fee. A fee result swaps
 * the spinner for the amount, fee and rate. Pressing start requests a verification code, and its
 * result is packed into a scheme URL that opens the input screen. loadData relies on the bundle
 * and view model that setup assigns.
 */
package com.belnono.pay.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.AmountUtils;
import com.belnono.common.OnRepeatClickListener;
import com.belnono.common.config.ConfigFragment;
import com.belnono.common.config.SchemeManager;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.config.network.NetWorkInitialTools;
import com.belnono.common.view.CustomToast;
import com.belnono.money.pay.api.bean.WithdrawFeeBean;
import com.belnono.money.pay.api.bean.WithdrawMsgBean;
import com.belnono.pay.R;
import com.belnono.pay.viewmodel.PayViewModel;
import com.belnono.report.DataReportManager;
import com.belnono.report.util.ExposureHelp;

import java.util.HashMap;
import java.util.Map;

public class PayCashFragment extends ConfigFragment<View> implements View.OnClickListener {
    /**
     * Root view returned by getDataBing; every view lookup in setup goes through it.
     */
    View dataBing;
    private View btnStart;
    private TextView tvPayCashTips;
    private View close;
    private ProgressBar loadingContent;
    private View llPayContent;
    private TextView tvPayTypeInfo;
    private TextView tvPayAmount;
    private TextView tvPayModeInfo;
    private View windowContent;
    /**
     * Created in setup and shared by the start listener, loadData and subscribe, so fee and code
     * results arrive on the same instance that was observed.
     */
    PayViewModel payViewModel;

    /**
     * The bundle should carry the string keys read later: "amount", "bankCardNo" and
     * "accountType".
     */
    public static PayCashFragment newInstance(Bundle bundle) {
        PayCashFragment payCashFragment = new PayCashFragment();
        payCashFragment.setArguments(bundle);
        return payCashFragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.mangli_fragment_cash_pay;
    }

    @Override
    public void setup() {
        dataBing = getDataBing();
        mBundle = getArguments();
        payViewModel = new PayViewModel();
        btnStart = dataBing.findViewById(R.id.btn_start);
        tvPayCashTips = (TextView) dataBing.findViewById(R.id.tv_pay_cash_tips);
        close = dataBing.findViewById(R.id.close);
        loadingContent = (ProgressBar) dataBing.findViewById(R.id.pb_loading);
        llPayContent = dataBing.findViewById(R.id.ll_pay_content);
        tvPayTypeInfo = (TextView) dataBing.findViewById(R.id.tv_pay_type_info);
        tvPayAmount = (TextView) dataBing.findViewById(R.id.tv_pay_amount);
        tvPayModeInfo = (TextView) dataBing.findViewById(R.id.tv_pay_mode_info);
        windowContent = dataBing.findViewById(R.id.window_content);


        btnStart.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that the base listener reports as too close together are dropped, so one
                // press does not send several code requests.
                if (isFastDoubleClick()) {
                    return;
                }
                if (mBundle == null) {
                    return;
                }
                String amount = mBundle.getString("amount");
                String bankCardNo = mBundle.getString("bankCardNo");
                String accountType = mBundle.getString("accountType");
                // Missing or empty values are left out rather than sent blank. With no
                // accountType, only amount and cardId are sent. The card number goes out under the
                // key "cardId".
                Map<String, String> params = new HashMap<>();
                if (!TextUtils.isEmpty(amount)) {
                    params.put("amount", amount);
                }
                if (!TextUtils.isEmpty(bankCardNo)) {
                    params.put("cardId", bankCardNo);
                }
                if (!TextUtils.isEmpty(accountType)) {
                    params.put("accountType", accountType);
                }
                if (payViewModel != null) {
                    // The dialog stays up until the code observer dismisses it, on success or
                    // failure alike.
                    showProgressDialog("钱包支付");
                    payViewModel.sendWithdrawCode(params);
                }
                DataReportManager.getInstance().reportClickEvent("cter", "cter_conf");
            }
        });

        // The rate description replaces the layout's text only when network setup succeeded and a
        // config bean is loaded and non-empty.
        if (NetWorkInitialTools.isInitSuccess()) {
            if (ConfigManager.getInstance().getConfigBean() != null) {
                String withdrawRateDec = ConfigManager.getInstance().getConfigBean().getWithdrawRateDec();
                if (!TextUtils.isEmpty(withdrawRateDec)) {
                    tvPayCashTips.setText(withdrawRateDec);
                }
            }
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        });
        // The content stays hidden behind the spinner until the first non-null fee bean arrives.
        loadingContent.setVisibility(View.VISIBLE);
        llPayContent.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // Observers are registered before the bundle checks, so code results are still delivered
        // when no fee request is sent.
        subscribe();
        if (mBundle == null) {
            return;
        }
        String amount = mBundle.getString("amount");
        String accountType = mBundle.getString("accountType");
        // Both values are needed for the fee request. If either is empty, no request is made and
        // the screen stays on the spinner.
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(accountType)) {
            return;
        }
        if (payViewModel != null) {
            payViewModel.getWithdrawFee(amount, accountType);
        }
    }

    /**
     * 订阅ViewModel数据
     */
    private void subscribe() {
        if (payViewModel == null) {
            return;
        }
        // Bound to this fragment's lifecycle, so results reach the views only while the fragment
        // is active.
        payViewModel.getWithdrawFeeMutableLiveDat().observe(this, new Observer<WithdrawFeeBean>() {
            @Override
            public void onChanged(WithdrawFeeBean withdrawFeeBean) {
                // A null bean closes the hosting activity instead of showing the content.
                if (withdrawFeeBean != null) {
                    loadingContent.setVisibility(View.GONE);
                    llPayContent.setVisibility(View.VISIBLE);
                    updateInfo(withdrawFeeBean);
                } else {
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                }
            }
        });
        payViewModel.getWithdrawMsgBeanMutableLiveData().observe(this, new Observer<WithdrawMsgBean>() {
            @Override
            public void onChanged(WithdrawMsgBean withdrawMsgBean) {
                if (withdrawMsgBean != null) {
                    // Query parameters for the input screen. Amount and card number come from the
                    // fragment arguments; the order number, sequence id and phone come from the
                    // response.
                    Map<String, String> mapBundle = new HashMap<>();
                    mapBundle.put("sceneType", "0x8880");
                    String amount = mBundle.getString("amount");
                    String bankCardNo = mBundle.getString("bankCardNo");
                    mapBundle.put("msgOrderNo", withdrawMsgBean.getMsgOrderNo());
                    mapBundle.put("seqId", withdrawMsgBean.getSeqId());
                    mapBundle.put("amount", amount);
                    mapBundle.put("bankCardNo", bankCardNo);
                    mapBundle.put("phone", withdrawMsgBean.getPhone());
                    dismissProgressDialog();
                    // Builds a scheme URL for "input" with an empty second argument and the map
                    // above, then opens it from the hosting activity.
                    SchemeManager.getInstance().jumpToActivity(mActivity, SchemeManager.getInstance().generatingSchemeUrl("input", "", mapBundle));
                } else {
                    dismissProgressDialog();
                    CustomToast.showText(BaseApplication.getInstance(), "验证码发送异常");
                }
            }
        });

    }

    /**
     * 更新界面数据
     */
    private void updateInfo(WithdrawFeeBean withdrawFeeBean) {


        // Each field is set in its own try block, so a bad value in one leaves the other two
        // intact. A null or non-numeric accAmount makes parseInt throw, and that text keeps its
        // previous value. Given "1250", the integer 1250 is passed to changeF2Y.
        try {
            //提现金额
            tvPayAmount.setText("¥ " + AmountUtils.changeF2Y(Integer.parseInt(withdrawFeeBean.getAccAmount())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same handling for the charge, with a unit suffix appended after the converted value.
        try {
            //提现手续费
            tvPayTypeInfo.setText("¥ " + AmountUtils.changeF2Y(Integer.parseInt(withdrawFeeBean.getCharge())) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //提现费率
            tvPayModeInfo.setText(withdrawFeeBean.getRate());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The window content is visible only while the fragment is resumed. An exposure event is
        // reported on every resume.
        windowContent.setVisibility(View.VISIBLE);
        ExposureHelp.getInstance().reportExposure("madv", getModule());
    }

    @Override
    public void onPause() {
        super.onPause();
        windowContent.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public String getModule() {
        // The same module key is used as the category in the start button's click report.
        return "cter";
    }


}
