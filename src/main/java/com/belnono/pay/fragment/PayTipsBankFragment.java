/*
 * Shows a payment tips window and decides where the user goes from the server's pre-order answer
 * for a pending order. setup binds the views, reads the pre-pay order number from the arguments
 * and creates the view model. loadData registers the observer, and each onResume requests
 * pre-order info again, so coming back from the bank-card page refreshes the result. The observer
 * either forwards to another page and finishes the activity, or shows the content area with a
 * bind-card prompt or a no-payment-method message. The start button opens a bank-binding web page
 * whose redirect carries the order number back through a tbank scheme.
 */
package com.belnono.pay.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnono.base.lib.BaseApplication;
import com.belnono.common.OnRepeatClickListener;
import com.belnono.common.config.ConfigFragment;
import com.belnono.common.config.SchemeManager;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.config.network.NetWorkInitialTools;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.pay.api.bean.PayPreOrderBean;
import com.belnono.pay.R;
import com.belnono.pay.viewmodel.PayViewModel;
import com.belnono.report.DataReportManager;
import com.belnono.report.util.ExposureHelp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PayTipsBankFragment extends ConfigFragment<View> {
    /**
     * Root view from getDataBing; every child view in setup is looked up inside it.
     */
    View dataBing;
    PayViewModel payViewModel;
    /**
     * Pre-pay order number taken from the arguments in setup; onResume prefers it over re-reading
     * the arguments.
     */
    String payOrderNo;
    /**
     * Latest non-null pre-order delivered to the observer; the start button reads it, so clicks
     * before the first result do nothing.
     */
    PayPreOrderBean payPreOrderBean;

    TextView tvPayGuideTips;
    private View btnStart;
    private View close;
    private ProgressBar loadingContent;
    private View llPayContent;

    private View windowContent;

    public static PayTipsBankFragment newInstance(Bundle bundle) {
        PayTipsBankFragment fragment = new PayTipsBankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.mangli_fragment_tips_bank_pay;
    }

    @Override
    public void setup() {
        dataBing = getDataBing();
        mBundle = getArguments();
        btnStart = dataBing.findViewById(R.id.btn_start);
        close = dataBing.findViewById(R.id.close);
        loadingContent = dataBing.findViewById(R.id.pb_loading);
        llPayContent = dataBing.findViewById(R.id.ll_pay_content);

        windowContent = dataBing.findViewById(R.id.window_content);
        tvPayGuideTips = dataBing.findViewById(R.id.tv_pay_guide_tips);

        // Fill only when still empty, so a number already held in the field is not replaced by the
        // argument value.
        if (mBundle != null && TextUtils.isEmpty(payOrderNo)) {
            payOrderNo = mBundle.getString("_mlapi_payreq_prepayid");
        }
        // Created here, so subscribe and onResume skip their work until setup has run.
        payViewModel = new PayViewModel();

        btnStart.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick from OnRepeatClickListener filters rapid repeated taps, so one
                // tap opens one web page.
                if (!isFastDoubleClick()) {
                    // Acts only once a pre-order with at least one pay type has arrived; when the
                    // list is empty the observer has already hidden this button.
                    if (payPreOrderBean != null) {
                        List<PayPreOrderBean.PayTypeList> payTypeList = payPreOrderBean.getPayTypeList();
                        if (payTypeList != null && payTypeList.size() > 0) {
                            //打开tv绑定银行卡webview
                            String mgtbWebHost;
                            // Uses the first configured tv host only when network init succeeded,
                            // each link of the config chain is non-null and that entry is
                            // non-empty; every other case falls back to the build-type API web
                            // host.
                            if (NetWorkInitialTools.isInitSuccess()) {
                                if (ConfigManager.getInstance().getConfigBean() != null) {
                                    if (ConfigManager.getInstance().getConfigBean().getHost() != null) {
                                        if (ConfigManager.getInstance().getConfigBean().getHost().getTv() != null && ConfigManager.getInstance().getConfigBean().getHost().getTv().size() > 0) {
                                            mgtbWebHost = ConfigManager.getInstance().getConfigBean().getHost().getTv().get(0);
                                            if (TextUtils.isEmpty(mgtbWebHost)) {
                                                mgtbWebHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                                            }
                                        } else {
                                            mgtbWebHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                                        }

                                    } else {
                                        mgtbWebHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                                    }
                                } else {
                                    mgtbWebHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                                }

                            } else {
                                mgtbWebHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                            }


                            // Ensures exactly one slash before the path: hosts "h" and "h/" both
                            // become "h/".
                            StringBuffer stringBuffer = new StringBuffer();
                            if (mgtbWebHost.endsWith("/")) {
                                stringBuffer.append(mgtbWebHost);
                            } else {
                                stringBuffer.append(mgtbWebHost);
                                stringBuffer.append("/");
                            }
                            // Result for host "h" and order P1: "h/addBankPay?redirectUri=" +
                            // BASE_PROTOCOL + "://tbank?_mlapi_payreq_prepayid=P1".
                            stringBuffer.append("addBankPay?redirectUri=");
                            StringBuffer spstringBuffer = new StringBuffer();
                            spstringBuffer.append(SchemeManager.BASE_PROTOCOL).append("://tbank?");
                            // Without arguments the redirect ends at "tbank?" and carries no order
                            // number.
                            if (mBundle != null) {
                                mBundle.getString("_mlapi_payreq_prepayid");
                                spstringBuffer.append("_mlapi_payreq_prepayid=").append(mBundle.getString("_mlapi_payreq_prepayid"));
                            }
                            stringBuffer.append(spstringBuffer.toString());

                            SchemeManager.getInstance().jumpToActivity(mActivity, stringBuffer.toString());

                            // Click report tagged with this fragment's module name and "conf".
                            DataReportManager.getInstance().reportClickEvent(getModule(), "conf");
                        }
                    }


                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the tips finishes the hosting activity, not just this fragment.
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        });
    }

    @Override
    public void loadData() {
        subscribe();
    }

    private void subscribe() {
        // Nothing is observed if setup has not created the view model yet.
        if (payViewModel == null) {
            return;
        }
        // Observed with the fragment as lifecycle owner, so callbacks stop when the fragment is
        // destroyed.
        payViewModel.getPreOrderBeanMutableLiveData().observe(this, new Observer<PayPreOrderBean>() {
            @Override
            public void onChanged(PayPreOrderBean payPreOrderBean) {
                // The spinner is hidden for every result, including null.
                loadingContent.setVisibility(View.GONE);
                if (payPreOrderBean != null) {
                    PayTipsBankFragment.this.payPreOrderBean = payPreOrderBean;

                    List<PayPreOrderBean.PayTypeList> payTypeList = payPreOrderBean.getPayTypeList();
                    if (payTypeList != null && payTypeList.size() > 0) {
                        // Scans in list order and acts on the first entry that is available and of
                        // type "4" or "2". Example: [{available 0, type "4"}, {available 1, type
                        // "2"}] skips the first and opens the order scheme for the second.
                        for (PayPreOrderBean.PayTypeList payType : payTypeList) {
                            if (1 == payType.getIsAvailable()) {
                                // Type "4" prefers the entry's own jump URL; an empty URL falls
                                // back to the generic order scheme.
                                if (TextUtils.equals("4", payType.getPayType())) {
                                    String url = payType.getJumpUrl();
                                    if (!TextUtils.isEmpty(url)) {
                                        SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), url);
                                    } else {
                                        // Copies every argument key into the scheme parameters;
                                        // Bundle.getString yields null for values that are not
                                        // strings.
                                        Map<String, String> stringMap = new HashMap<>();
                                        if (mBundle != null) {
                                            Set<String> stringSet = mBundle.keySet();
                                            if (stringSet != null) {
                                                Iterator<String> stringIterator = stringSet.iterator();
                                                if (stringIterator != null) {
                                                    while (stringIterator.hasNext()) {
                                                        String key = stringIterator.next();
                                                        stringMap.put(key, mBundle.getString(key));
                                                    }

                                                }
                                            }
                                        }

                                        // Launched from the application context, so the jump does
                                        // not depend on this fragment's activity still being
                                        // alive.
                                        SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), SchemeManager.getInstance().generatingSchemeUrl("order", "", stringMap));

                                    }
                                    // Finishes and returns so no later entry is handled and no
                                    // prompt is shown.
                                    if (mActivity != null) {
                                        mActivity.finish();
                                    }
                                    return;
                                } else if (TextUtils.equals("2", payType.getPayType())) {
                                    Map<String, String> stringMap = new HashMap<>();
                                    if (mBundle != null) {
                                        Set<String> stringSet = mBundle.keySet();
                                        if (stringSet != null) {
                                            Iterator<String> stringIterator = stringSet.iterator();
                                            if (stringIterator != null) {
                                                while (stringIterator.hasNext()) {
                                                    String key = stringIterator.next();
                                                    stringMap.put(key, mBundle.getString(key));
                                                }

                                            }
                                        }
                                    }

                                    SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), SchemeManager.getInstance().generatingSchemeUrl("order", "", stringMap));

                                    if (mActivity != null) {
                                        mActivity.finish();
                                    }
                                    return;
                                }
                            }
                        }

                        // Reached when no available entry is type "4" or "2": the user is asked to
                        // bind a card; the finishing check avoids updating a closing screen.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            btnStart.setVisibility(View.VISIBLE);
                            tvPayGuideTips.setText("您暂未绑定银行卡，请绑定银行卡后支付");
                            llPayContent.setVisibility(View.VISIBLE);
                        }
                    } else {


                        //暂无可用支付方式
                        if (mActivity != null && !mActivity.isFinishing()) {

                            // An empty or null pay type list means no payment method is available.
                            tvPayGuideTips.setText("暂无可用支付方式");
                            // INVISIBLE keeps the button's layout space while hiding it.
                            btnStart.setVisibility(View.INVISIBLE);
                            llPayContent.setVisibility(View.VISIBLE);


                        }
                    }


                } else {
                    //暂无可用支付方式
                    if (mActivity != null && !mActivity.isFinishing()) {

                        // A null pre-order is shown the same way as an empty pay type list.
                        tvPayGuideTips.setText("暂无可用支付方式");
                        btnStart.setVisibility(View.INVISIBLE);
                        llPayContent.setVisibility(View.VISIBLE);

                    }
                }


            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The window is shown on each resume and hidden again in onPause.
        windowContent.setVisibility(View.VISIBLE);
        // Requests pre-order info again on every resume, which refreshes the screen after
        // returning from the bank-binding page.
        if (!TextUtils.isEmpty(payOrderNo)) {
            if (payViewModel != null) {
                payViewModel.getParPreInfo(payOrderNo, this);
            }
        } else {
            if (mBundle != null) {
                // This local shadows the field, so the field stays empty and later resumes read
                // the arguments again.
                String payOrderNo = mBundle.getString("_mlapi_payreq_prepayid");
                if (!TextUtils.isEmpty(payOrderNo)) {
                    if (payViewModel != null) {
                        payViewModel.getParPreInfo(payOrderNo, this);
                    }
                }
            }
        }
        // Exposure uses "mrech" only when the app id equals "kltb", otherwise "mgpay"; without
        // arguments nothing is reported, and any failure is caught so onResume still completes.
        try {
            if (mBundle != null) {
                String payVipId = mBundle.getString("_mlapi_payreq_appid");
                if (TextUtils.equals("kltb", payVipId)) {
                    ExposureHelp.getInstance().reportExposure("mrech", getModule());
                } else {
                    ExposureHelp.getInstance().reportExposure("mgpay", getModule());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        windowContent.setVisibility(View.GONE);

    }

    @Override
    public String getModule() {
        // Module name passed to the click report and the exposure reports.
        return "tiedc";
    }
}
