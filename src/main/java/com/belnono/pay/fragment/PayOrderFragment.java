/*
 * Drives a payment-confirmation screen: it fetches a pre-order through PayViewModel using the
 * prepay id from its arguments, shows the amount and description, picks a payment method and runs
 * method-specific checks before verification. updateOrderInfo receives each pre-order from a
 * LiveData observer, stores it with its method list, rebuilds the method and coupon popups and
 * resolves selectPayType, which the pay button, goVerify and the popup item handler all read and
 * change. goVerify either jumps straight to the "input" scheme page or asks the view model for a
 * pay code, whose observer then makes the same jump with extra fields. onResume refetches user
 * info and the pre-order, so the screen refreshes on every return to the foreground.
 */
package com.belnono.pay.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.AmountUtils;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.view.baseview.MxScaleCalculator;
import com.belnono.common.OnRecyclerViewItemClickListener;
import com.belnono.common.OnRepeatClickListener;
import com.belnono.common.config.ConfigFragment;
import com.belnono.common.config.SchemeManager;
import com.belnono.common.config.imageload.ImageLoader;
import com.belnono.common.view.CustomToast;
import com.belnono.common.view.RecyclerViewDivider;
import com.belnono.common.view.ShapeTextView;
import com.belnono.common.window.BasePopupWindow;
import com.belnono.money.build.type.BuildTypeApi;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.my.api.MineApiManager;
import com.belnono.money.my.api.bean.EBankStatusBean;
import com.belnono.money.my.api.bean.UserBaseInfo;
import com.belnono.money.pay.api.bean.PayCodeBean;
import com.belnono.money.pay.api.bean.PayPreOrderBean;
import com.belnono.openapi.PayReq;
import com.belnono.pay.IMLAPIManager;
import com.belnono.pay.R;
import com.belnono.pay.adapter.PayCouponBean;
import com.belnono.pay.adapter.PayCouponListAdapter;
import com.belnono.pay.adapter.PayTypeBean;
import com.belnono.pay.adapter.PayTypeListAdapter;
import com.belnono.pay.viewmodel.PayViewModel;
import com.belnono.report.DataReportManager;
import com.belnono.report.model.ErrorEventModel;
import com.belnono.report.util.ExposureHelp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements View.OnClickListener only for the back and window_content views inside the popups;
 * the fragment's own controls use anonymous OnRepeatClickListener instances that drop rapid repeat
 * taps through isFastDoubleClick.
 */
public class PayOrderFragment extends ConfigFragment<View> implements View.OnClickListener {

    private View llPayContent;

    private TextView tvPayAmount;

    private TextView tvPayOrderInfo;

    private View llPayModeContent;

    private View iconPayModeNext;

    private View btnStart;

    private ProgressBar loadingContent;

    private TextView tvPayTypeInfo;

    private View llPayTypeContent;

    private View close;

    /**
     * Last pre-order passed to updateOrderInfo; it stays null until the first non-null pre-order
     * arrives, and while it is null goVerify sends no order or method fields.
     */
    PayPreOrderBean payPreOrderBean;

    /**
     * Replaced only by non-null values from the user-info LiveData, so a later null keeps the
     * previous user; while it is null the e-account pay path shows an authentication-failed toast
     * instead of paying.
     */
    UserBaseInfo userInfo;

    /**
     * Method list of the latest pre-order, kept only when non-empty; both popups build their rows
     * from it, so an empty list in a refresh leaves the previous list in place.
     */
    private List<PayPreOrderBean.PayTypeList> payTypeLists;

    PayViewModel payViewModel;

    /**
     * Method the pay button acts on. It survives refreshes: updateOrderInfo swaps it for the
     * matching entry of the new list, and the method popup replaces it when an item is chosen.
     */
    private PayPreOrderBean.PayTypeList selectPayType;

    private View llPayCouponContent;

    private TextView tvPayModeInfo;

    private View iconPayCouponNext;

    private TextView tvPayCouponInfo;

    private TextView tvPayAmountInfo;

    private ImageView iconPaySelectAgreement;

    /**
     * Rebound by each popup builder; after updateOrderInfo it points at the coupon popup's list
     * because initCouponPopupWindow runs second.
     */
    private RecyclerView rcList;

    /**
     * Keeps the fragment's own window_content view for onResume and onPause, while the field below
     * is rebound to each popup's view with the same id.
     */
    private View windowContent;
    /**
     * Starts as the fragment's view, which receives the cancel-and-finish listener in setup; the
     * popup builders rebind the field later, but that listener stays attached to the original view
     * object.
     */
    private View window_content;
    private PayTypeListAdapter serverAdapter;
    /**
     * Null until the first pre-order with methods arrives and set back to null in onResume before
     * a refetch, so showBankList does nothing in between; couponPopupWindow follows the same rule.
     */
    private BasePopupWindow typePopupWindow;
    private PayCouponListAdapter couponListAdapter;
    private BasePopupWindow couponPopupWindow;
    /**
     * Rebound to each popup's back view, ending on the coupon popup's.
     */
    View back;
    View dataBing;
    private ImageView iconPayModeHelp;
    /**
     * Built only for a type "4" method with non-null tips; onResume dismisses it but, unlike the
     * other two popups, does not clear it.
     */
    private BasePopupWindow helpWindow;

    /**
     * Corner badge views: the image shows when the corner has an icon URL, the text view when it
     * has only a font and a parsable color.
     */
    private ImageView ivItemServiceIcon;
    private ShapeTextView stvItemServiceIcon;

    /**
     * Arguments become mBundle in setup; "_mlapi_payreq_prepayid" keys the pre-order fetch and the
     * cancel call, "_mlapi_payreq_appid" picks the exposure channel, and goVerify forwards every
     * key to the input page.
     */
    public static PayOrderFragment newInstance(Bundle args) {
        PayOrderFragment fragment = new PayOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentViewId() {
        return R.layout.mangli_fragment_order_pay;
    }

    /**
     * Must run before setup, which sets listeners and visibility on these views; window_content
     * and windowContent are bound to the same view here.
     */
    @Override
    public void findView() {
        super.findView();
        dataBing = getDataBing();
        window_content = dataBing.findViewById(R.id.window_content);
        loadingContent = (ProgressBar) dataBing.findViewById(R.id.pb_loading);
        llPayContent = dataBing.findViewById(R.id.ll_pay_content);
        btnStart = dataBing.findViewById(R.id.btn_start);
        close = dataBing.findViewById(R.id.close);
        llPayModeContent = dataBing.findViewById(R.id.ll_pay_mode_content);
        iconPayModeNext = dataBing.findViewById(R.id.icon_pay_mode_next);
        tvPayAmount = (TextView)dataBing.findViewById(R.id.tv_pay_amount);
        tvPayOrderInfo = (TextView)dataBing.findViewById(R.id.tv_pay_order_info);
        tvPayTypeInfo = (TextView) dataBing.findViewById(R.id.tv_pay_type_info);
        llPayTypeContent = dataBing.findViewById(R.id.ll_pay_type_content);
        tvPayModeInfo = (TextView) dataBing.findViewById(R.id.tv_pay_mode_info);
        windowContent = dataBing.findViewById(R.id.window_content);

        llPayCouponContent = dataBing.findViewById(R.id.ll_pay_coupon_content);
        tvPayAmountInfo = (TextView) dataBing.findViewById(R.id.tv_pay_amount_info);
        tvPayCouponInfo = (TextView) dataBing.findViewById(R.id.tv_pay_coupon_info);
        iconPayCouponNext = dataBing.findViewById(R.id.icon_pay_coupon_next);
        iconPaySelectAgreement = (ImageView) dataBing.findViewById(R.id.icon_pay_select_agreement);
        iconPayModeHelp = (ImageView) dataBing.findViewById(R.id.icon_pay_mode_help);
        ivItemServiceIcon = (ImageView) dataBing.findViewById(R.id.iv_item_service_icon);
        stvItemServiceIcon = (ShapeTextView) dataBing.findViewById(R.id.stv_item_service_icon);
    }


    /**
     * Creates the view model before loadData's subscribe, which returns without observing if it is
     * still null. The loading bar stays up and the content hidden until the pre-order observer
     * fires.
     */
    @Override
    public void setup() {
        mBundle = getArguments();
        payViewModel = new PayViewModel();
        loadingContent.setVisibility(View.VISIBLE);
        llPayContent.setVisibility(View.GONE);

        //支付
        btnStart.setOnClickListener(new OnRepeatClickListener() {
            // Validates the chosen method before goVerify: type "3" depends on the e-account open
            // flag, type "4" on the credit open flag and usable amount, and every other type goes
            // straight to verification.
            @Override
            public void onClick(View view) {
                if (isFastDoubleClick()) {
                    return;
                }
                if (selectPayType != null) {
                    // Open flag 0 sends the user to the wallet-opening page, 2 asks the server for
                    // the current status, 1 checks the payment password and balance, and any other
                    // value marks the method unavailable.
                    if (TextUtils.equals("3", selectPayType.getPayType())) {
                        //电子账户
                        int openFlat = selectPayType.getEbankOpenFlag();
                        if (openFlat == 0) {
                            // The redirect points back to this app's order scheme and the channel
                            // flag names the account to open, giving
                            // opening-URL?redirectUri=<protocol>://order&channel=<flag>.
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append(SchemeManager.getInstance().getOpenWalletUrl())
                                    .append("?redirectUri=")
                                    .append(SchemeManager.BASE_PROTOCOL + "://order")
                                    .append("&channel=")
                                    .append(selectPayType.getEbankChannelFlag());
                            CustomToast.showText(BaseApplication.getInstance(), "您暂未开通电子账户，请开通后再支付！");
                            SchemeManager.getInstance().jumpToActivity(mActivity, stringBuffer.toString());
                        } else if (2 == openFlat) {
                            //通道厂商访问接口获取状态
                            MineApiManager.MineApi().getEBankStatus(selectPayType.getEbankChannelFlag()).enqueue(new ConfigCallBack<EBankStatusBean>() {
                                @Override
                                public void onSuccess(EBankStatusBean dataBean) {
                                    // Maps the server status onto the local flag so the next tap
                                    // takes the matching branch without another request: statuses
                                    // 0 and 2 become 0, 1 becomes 2 so the next tap asks again,
                                    // and 3 becomes 1. A null body, onError or onFailure changes
                                    // nothing and shows nothing.
                                    if (dataBean != null) {
                                        if (dataBean.getOpenStatus() == 0) {
                                            selectPayType.setEbankOpenFlag(0);
                                        } else if (1 == dataBean.getOpenStatus()) {
                                            selectPayType.setEbankOpenFlag(2);
                                        } else if (2 == dataBean.getOpenStatus()) {
                                            selectPayType.setEbankOpenFlag(0);
                                        } else if (3 == dataBean.getOpenStatus()) {
                                            selectPayType.setEbankOpenFlag(1);
                                        }
                                        // The toast and jump follow the same status: 1 only
                                        // reports that the account is still opening, 2 shows the
                                        // server remark and reopens the wallet page, and 3 runs
                                        // the same password and balance checks as open flag 1.
                                        if (1 == dataBean.getOpenStatus()) {
                                            // 开通中
                                            CustomToast.showText(BaseApplication.getInstance(), "电子账号开通中，请稍后再试！");
                                        } else if (2 == dataBean.getOpenStatus()) {
                                            //  开通失败
                                            CustomToast.showText(BaseApplication.getInstance(), "电子账号开通失败，\r\n" + dataBean.getRemark());
                                            StringBuffer stringBuffer = new StringBuffer();
                                            stringBuffer.append(SchemeManager.getInstance().getOpenWalletUrl())
                                                    .append("?redirectUri=")
                                                    .append(SchemeManager.BASE_PROTOCOL + "://order")
                                                    .append("&channel=")
                                                    .append(selectPayType.getEbankChannelFlag());
                                            SchemeManager.getInstance().jumpToActivity(mActivity, stringBuffer.toString());
                                        } else if (3 == dataBean.getOpenStatus()) {
                                            //  已开通
                                            if (userInfo != null) {
                                                // The payment password is checked before the
                                                // balance; without one the user is sent to the
                                                // set-password page with their mobile number and no
                                                // verification starts.
                                                if (!userInfo.isExistPaymentPassword()) {
                                                    StringBuffer stringBuffer = new StringBuffer();
                                                    stringBuffer.append(SchemeManager.getInstance().getSetPasswordUrl());
                                                    stringBuffer.append("?redirectUri=");
                                                    stringBuffer.append(SchemeManager.BASE_PROTOCOL + "://order");
                                                    stringBuffer.append("&mobile=");
                                                    if (userInfo != null) {
                                                        stringBuffer.append(userInfo.getMobilePhone());
                                                    }
                                                    CustomToast.showText(BaseApplication.getInstance(),"您暂未设置交易密码，请先设置交易密码！");
                                                    SchemeManager.getInstance().jumpToActivity(mActivity, stringBuffer.toString());
                                                    return;
                                                }
                                                //验证余额
                                                int amount = payPreOrderBean.getAmount();
                                                // Compares the raw balance with the raw order
                                                // amount, e.g. balance 500 against amount 1000 opens
                                                // the recharge page instead of verifying; equal
                                                // values pass.
                                                if (selectPayType.getBalance() < amount) {
                                                    //余额不足
                                                    StringBuffer stringBuffer = new StringBuffer();
                                                    stringBuffer.append(SchemeManager.getInstance().getRechargeWalletUrl())
                                                            .append("?redirectUri=")
                                                            .append(SchemeManager.BASE_PROTOCOL + "://order")
                                                            .append("&channel=")
                                                            .append(selectPayType.getEbankChannelFlag());
                                                    CustomToast.showText(BaseApplication.getInstance(), "您的账户余额不足，请先充值后再支付！");
                                                    SchemeManager.getInstance().jumpToActivity(mActivity, stringBuffer.toString());
                                                    return;
                                                }
                                                // Status 3 reaches verification only with a known
                                                // user, a payment password and enough balance.
                                                goVerify();
                                            } else {
                                                CustomToast.showText(BaseApplication.getInstance(), "用户鉴权失败！");
                                            }
                                        }
                                    }
                                }
                                @Override
                                public void onError(String throwable, String errorCode) {
                                }
                                @Override
                                public void onFailure(int code, String msg) {
                                }
                            });
                        } else if (1 == openFlat) {
                            //开通成功验证余额
                            if (userInfo != null) {
                                // Same checks as the status-3 path in the callback, but driven by
                                // the cached open flag without a network call.
                                if (!userInfo.isExistPaymentPassword()) {
                                    StringBuffer stringBuffer = new StringBuffer();
                                    stringBuffer.append(SchemeManager.getInstance().getSetPasswordUrl());
                                    stringBuffer.append("?redirectUri=");
                                    stringBuffer.append(SchemeManager.BASE_PROTOCOL + "://order");
                                    stringBuffer.append("&mobile=");
                                    if (userInfo != null) {
                                        stringBuffer.append(userInfo.getMobilePhone());
                                    }
                                    CustomToast.showText(BaseApplication.getInstance(),"您暂未设置交易密码，请先设置交易密码！");
                                    SchemeManager.getInstance().jumpToActivity(mActivity, stringBuffer.toString());
                                    return;
                                }
                                // 验证余额
                                int amount = payPreOrderBean.getAmount();
                                if (selectPayType.getBalance() < amount) {
                                    // 余额不足
                                    StringBuffer stringBuffer = new StringBuffer();
                                    stringBuffer.append(SchemeManager.getInstance().getRechargeWalletUrl())
                                            .append("?redirectUri=")
                                            .append(SchemeManager.BASE_PROTOCOL + "://order")
                                            .append("&channel=")
                                            .append(selectPayType.getEbankChannelFlag());
                                    CustomToast.showText(BaseApplication.getInstance(), "您的账户余额不足，请先充值后再支付！");
                                    SchemeManager.getInstance().jumpToActivity(mActivity, stringBuffer.toString());
                                    return;
                                }
                                goVerify();
                            } else {
                                CustomToast.showText(BaseApplication.getInstance(), "用户鉴权失败！");
                            }
                        } else {
                            // 其它情况支付方式不可用
                            LogEx.e(TAG, "unknown  eBank  openFlag ");
                            // Reached for any open flag other than 0, 1 or 2; only a toast is
                            // shown, with no jump.
                            CustomToast.showText(BaseApplication.getInstance(), "支付方式不可用！");
                        }
                    }else if (TextUtils.equals("4", selectPayType.getPayType())){
                        //花卡
                        String jumpUrl = selectPayType.getJumpUrl();
                        // Credit open flag 1 goes ahead when usableAmount covers the amount; any
                        // other value opens the credit page instead, adding fullScreen=1 to
                        // jumpUrl or falling back to the default page on the host from
                        // BuildTypeApi.
                        if(1 == selectPayType.getCreditOpenFlag()){
                            //验证余额
                            int amount = payPreOrderBean.getAmount();
                            // Unlike the e-account path, a short usableAmount only shows a toast
                            // and offers no recharge jump.
                            if (selectPayType.getUsableAmount() < amount) {
                                //余额不足
                                CustomToast.showText(BaseApplication.getInstance(), "您的账户余额不足,请选择其他支付方式！");
                                return;
                            }
                            goVerify();
                        }else {
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                HashMap<String, String> params = new HashMap<>();
                                params.put("fullScreen", "1");
                                String url = SchemeManager.getInstance().addParamsH5SchemeUrl(jumpUrl, params);
                                SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), url);
                            } else {
                                SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), SchemeManager.getInstance().generatingH5SchemeUrl(BuildTypeApi.getInstance().getWebHuaKHost(), "flowerCard?fullScreen=1", null));
                            }
                        }
                    }else {
                        // 其他情况直接验证支付
                        goVerify();
                    }
                }else{
                    // Shown whenever no method has been resolved, for example before any pre-order
                    // has arrived.
                    LogEx.e(TAG, "selectPayType is null!");
                    CustomToast.showText(BaseApplication.getInstance(), "请选择支付方式！");
                }

            }
        });
        close.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling through IMLAPIManager happens only when a prepay id was passed in;
                // the request is rebuilt from the same arguments and marked as an order payment,
                // and the activity finishes either way.
                if (isFastDoubleClick()) {
                    return;
                }
                if (mActivity != null) {
                    if(mBundle != null && !TextUtils.isEmpty(mBundle.getString("_mlapi_payreq_prepayid"))){
                        PayReq payReq = new PayReq();
                        payReq.fromBundle(mBundle);
                        payReq.setPayType(PayReq.ORDER_TYPE_PAY);
                        IMLAPIManager.getInstance().cancelPay(payReq);
                    }
                    mActivity.finish();
                }
            }
        });

        // Tapping the outer area behaves exactly like the close button.
        window_content.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastDoubleClick()) {
                    return;
                }
                if (mActivity != null) {
                    if(mBundle != null && !TextUtils.isEmpty(mBundle.getString("_mlapi_payreq_prepayid"))){
                        PayReq payReq = new PayReq();
                        payReq.fromBundle(mBundle);
                        payReq.setPayType(PayReq.ORDER_TYPE_PAY);
                        IMLAPIManager.getInstance().cancelPay(payReq);
                    }
                    mActivity.finish();
                }
            }
        });

        // The row and its arrow both open the method popup and report a "type" click under this
        // screen's module.
        llPayModeContent.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastDoubleClick()) {
                    return;
                }
                showBankList();
                DataReportManager.getInstance().reportClickEvent(getModule(), "type");
            }
        });
        iconPayModeNext.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastDoubleClick()) {
                    return;
                }
                showBankList();
                DataReportManager.getInstance().reportClickEvent(getModule(), "type");
            }
        });
        // Both coupon controls open the coupon popup, which is built from the same method list as
        // the method popup.
        llPayCouponContent.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastDoubleClick()) {
                    return;
                }
                showCouponList();
                DataReportManager.getInstance().reportClickEvent(getModule(), "coupon");
            }
        });
        iconPayCouponNext.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastDoubleClick()) {
                    return;
                }
                showCouponList();
                DataReportManager.getInstance().reportClickEvent(getModule(), "coupon");
            }
        });
        // Opens the help popup, which exists only after a type "4" method with tips was shown or
        // chosen.
        iconPayModeHelp.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastDoubleClick()) {
                    return;
                }
                showHelpWindow();
            }
        });

    }



    /**
     * Observers are attached here while the fetches themselves start in onResume.
     */
    @Override
    public void loadData() {
        subscribe();
    }


    /**
     * Builds the pay-code request, shows a progress dialog and branches on verifyType: "2" skips
     * the pay code and opens the input page at once, and any other value calls sendPayCode and
     * leaves the dialog up until the pay-code observer fires. A "conf" click is reported on every
     * call.
     */
    public void goVerify(){
        Map<String, String> params = new HashMap<>();
        if(payPreOrderBean != null){
            // An empty payOrderNo from the server falls back to the prepay id from the arguments.
            if(!TextUtils.isEmpty(payPreOrderBean.getPayOrderNo())){
                params.put("payOrderNo", payPreOrderBean.getPayOrderNo());
            }else{
                params.put("payOrderNo", mBundle.getString("_mlapi_payreq_prepayid"));
            }
            if(selectPayType != null){
                params.put("payType", selectPayType.getPayType());
                if(!TextUtils.isEmpty(selectPayType.getCardId())){
                    params.put("cardId", selectPayType.getCardId());
                }
            }
        }
        showProgressDialog( "钱包支付");
        // Defaults to "1" when nothing is selected, which takes the pay-code branch; the numeric
        // verify type is turned into a string to compare with "2".
        String  verifyType = "1";
        if(selectPayType != null){
            verifyType =  selectPayType.getVerifyType()+"";
        }
        if(TextUtils.equals("2", verifyType)){
            //直接跳转到输入页
            Map<String, String> params2 = new HashMap<>();
            if (mBundle != null){
                // Every argument is copied first so the payment fields put afterwards overwrite
                // any same-named key; Bundle.getString yields null for a key whose value is not a
                // String.
                Set<String> keys = mBundle.keySet();
                if(keys != null){
                    Iterator<String> it = keys.iterator();
                    if(it != null){
                        while (it.hasNext()){
                            String key = it.next();
                            params2.put(key, mBundle.getString(key));
                        }
                    }
                }
            }
            if(payPreOrderBean != null){
                // A fixed sceneType is sent with every input-page jump from this screen, both here
                // and in the pay-code observer.
                params2.put("sceneType", "0x9990");
                params2.put("payOrderNo", payPreOrderBean.getPayOrderNo());
                params2.put("amount", payPreOrderBean.getAmount()+"");
                params2.put("description", payPreOrderBean.getDescription());
                if(selectPayType != null){
                    params2.put("payType", selectPayType.getPayType());
                    params2.put("verifyType", selectPayType.getVerifyType() + "");
                    if(!TextUtils.isEmpty(selectPayType.getCardId())){
                        params2.put("cardId", selectPayType.getCardId());
                    }
                    if(!TextUtils.isEmpty(selectPayType.getEbankChannelFlag())){
                        params2.put("ebankChannelFlag", selectPayType.getEbankChannelFlag());
                    }
                }
            }
            // The dialog is dismissed before the jump because this branch never waits on the
            // network.
            dismissProgressDialog();
            SchemeManager.getInstance().jumpToActivity(mActivity,SchemeManager.getInstance().generatingSchemeUrl("input", "", params2));

        }else{
            // The result returns through getPayCodeMutableLiveDat, observed in subscribe, which
            // then opens the input page.
            if(payViewModel != null){
                payViewModel.sendPayCode(params);
            }
        }
        DataReportManager.getInstance().reportClickEvent(getModule(), "conf");

    }

    /**support 【1.余额2.绑卡支付3.电子账户支付4花卡支付】**/
    private boolean isSupportPayType(String payType){
        // Only the exact strings "1" to "4" are accepted; null or any other value is filtered out
        // of both popups.
        if( TextUtils.equals("2", payType)
                || TextUtils.equals("1", payType)
                || TextUtils.equals("3", payType)
                || TextUtils.equals("4", payType)
        ){
            return true;
        }
        return false;
    }

    /**
     * Each observer is bound to this fragment's lifecycle, so updates arrive only while it is
     * active and stop when it is destroyed.
     */
    private void subscribe() {
        if (payViewModel == null) {
            return;
        }
        //监听 用户信息
        payViewModel.getUserInfoMutableLiveData().observe(this, new Observer<UserBaseInfo>() {
            @Override
            public void onChanged(UserBaseInfo userBaseInfo) {
                if (userBaseInfo != null) {
                    userInfo = userBaseInfo;
                }

            }
        });
        //预下单信息
        payViewModel.getPreOrderBeanMutableLiveData().observe(this, new Observer<PayPreOrderBean>() {
            @Override
            public void onChanged(PayPreOrderBean payPreOrderBean) {
                // Both branches hide the loading bar and reveal the content, so a null pre-order
                // leaves earlier or empty values visible instead of a spinner.
                if (payPreOrderBean != null) {
                    loadingContent.setVisibility(View.GONE);
                    llPayContent.setVisibility(View.VISIBLE);
                    // The content is made visible before updateOrderInfo, so an early return there
                    // still leaves the screen shown.
                    updateOrderInfo(payPreOrderBean);
                } else {
                    loadingContent.setVisibility(View.GONE);
                    llPayContent.setVisibility(View.VISIBLE);
                }
            }
        });
        //发送验证码
        payViewModel.getPayCodeMutableLiveDat().observe(this, new Observer<PayCodeBean>() {
            @Override
            public void onChanged(PayCodeBean dataBean) {
                // A non-null pay code opens the same input page as goVerify's direct branch,
                // adding innerSeqId and phone from the response; a null result only dismisses the
                // progress dialog opened in goVerify.
                if (dataBean != null) {
                    //获取验证码后跳转过去
                    Map<String, String> params2 = new HashMap<>();
                    if (mBundle != null){
                        Set<String> keys = mBundle.keySet();
                        if(keys != null){
                            Iterator<String> it = keys.iterator();
                            if(it != null){
                                while (it.hasNext()){
                                    String key = it.next();
                                    params2.put(key, mBundle.getString(key));
                                }
                            }
                        }
                    }
                    if(payPreOrderBean != null){
                        params2.put("sceneType", "0x9990");
                        params2.put("payOrderNo", payPreOrderBean.getPayOrderNo());
                        params2.put("innerSeqId", dataBean.getInnerSeqId());
                        params2.put("phone", dataBean.getPhone());
                        params2.put("amount", payPreOrderBean.getAmount()+"");
                        params2.put("description", payPreOrderBean.getDescription());
                        if(selectPayType != null){
                            params2.put("payType", selectPayType.getPayType());
                            params2.put("verifyType", selectPayType.getVerifyType() + "");
                            if(!TextUtils.isEmpty(selectPayType.getCardId())){
                                params2.put("cardId", selectPayType.getCardId());
                            }
                            if(!TextUtils.isEmpty(selectPayType.getEbankChannelFlag())){
                                params2.put("ebankChannelFlag", selectPayType.getEbankChannelFlag());
                            }
                        }
                    }
                    dismissProgressDialog();
                    SchemeManager.getInstance().jumpToActivity(mActivity,SchemeManager.getInstance().generatingSchemeUrl("input", "", params2));

                } else {
                    dismissProgressDialog();
                }
            }
        });

    }


    /**
     * Fills the screen from a pre-order and resolves selectPayType in steps: take the entry
     * flagged default, then either pick a fallback by order type when nothing is selected or swap
     * an existing selection for its match in the new list. The popups are rebuilt between the
     * first step and the fallback. Bank-card branches for order type "2" may return early; other
     * paths end by updating the pay button, help icon and corner badge.
     */
    private void updateOrderInfo(PayPreOrderBean payPreOrderBean) {
        // 初始化支付金额，订单信息等
        this.payPreOrderBean = payPreOrderBean;
        try {
            // Formatting failures are caught so one bad value cannot stop the rest of the screen
            // from filling.
            tvPayAmount.setText(AmountUtils.changeF2Y(payPreOrderBean.getAmount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvPayAmountInfo.setText(AmountUtils.changeF2Y(payPreOrderBean.getAmount()) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvPayOrderInfo.setText(payPreOrderBean.getDescription());
        String orderType = payPreOrderBean.getOrderType();
        // Order type "1" shows the type row, "2" hides it, and any other value leaves its
        // visibility unchanged; the same two values decide which fallback and refresh rules apply
        // below.
        if(TextUtils.equals("1", orderType)){
            llPayTypeContent.setVisibility(View.VISIBLE);
            tvPayTypeInfo.setText("商品购买");
        }else if(TextUtils.equals("2", orderType)) {
            llPayTypeContent.setVisibility(View.GONE);
        }
        //初始化支付方式
        List<PayPreOrderBean.PayTypeList> list = payPreOrderBean.getPayTypeList();
        // A null or empty list skips all selection logic and popup building, leaving the popup
        // fields and the old selection as they were.
        if(list != null && list.size() > 0){
            payTypeLists = list;
            for(PayPreOrderBean.PayTypeList payTypeList: list){
                // The loop does not stop at the first match, so if several entries are flagged
                // default the last one becomes the selection and its label and icon are the ones
                // left on screen.
                if(1 == payTypeList.getIsDefault()){
                    selectPayType = payTypeList;
                    // The label is the method name followed by the usable amount in brackets, with
                    // a fixed default title when the name is empty and a bundled logo when there
                    // is no icon URL.
                    if(TextUtils.equals("4", payTypeList.getPayType())){
                        //花卡
                        String moneyTitle = !TextUtils.isEmpty(selectPayType.getName()) ? selectPayType.getName() : "花卡";

                        String amountStr = "";
                        // amountStr stays empty only if formatting throws, and the label then
                        // falls back to the title alone.
                        try {
                            amountStr = "¥" + AmountUtils.changeF2Y(payTypeList.getUsableAmount()) + "元";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(TextUtils.isEmpty(amountStr)){
                            tvPayModeInfo.setText(moneyTitle);
                        }else{
                            tvPayModeInfo.setText(moneyTitle+ "(" + amountStr + ")");
                        }
                        if(!TextUtils.isEmpty(selectPayType.getIconUrl())){
                            ImageLoader.get().loadImage(BaseApplication.getInstance(), selectPayType.getIconUrl(), iconPaySelectAgreement);
                        }else {
                            ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_huaka_logo, iconPaySelectAgreement);
                        }
                    }else if(TextUtils.equals("1", payTypeList.getPayType())){
                        //余额
                        String amountStr = "";
                        try {
                            amountStr = "¥" + AmountUtils.changeF2Y(payTypeList.getBalance()) + "元";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(TextUtils.isEmpty(amountStr)){
                            tvPayModeInfo.setText("余额");
                        }else{
                            tvPayModeInfo.setText("余额(" + amountStr + ")");
                        }
                        ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_type_e, iconPaySelectAgreement);

                    }else if(TextUtils.equals("2", payTypeList.getPayType())){
                        // 银行卡
                        String bankName = payTypeList.getBankName();
                        String bankNo = payTypeList.getBankCardNo();
                        // Only a named card whose number is longer than four characters gets a
                        // label, e.g. "1234567890" shows the bank name with tail 7890; otherwise
                        // the label keeps its earlier text.
                        if(!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankNo) && bankNo.length() > 4){
                            String ban4CardNo = bankNo.substring(bankNo.length()-4);
                            String moneyTitle =  payTypeList.getBankName() + "(尾号"+ ban4CardNo +")";
                            tvPayModeInfo.setText(moneyTitle);
                        }
                        if(!TextUtils.isEmpty(selectPayType.getBankIconUrl())){
                            ImageLoader.get().loadImage(BaseApplication.getInstance(), selectPayType.getBankIconUrl(), iconPaySelectAgreement);
                        }

                    }else if(TextUtils.equals("3", payTypeList.getPayType())){
                        // 电子账号
                        String ebankName = payTypeList.getEbankName();
                        String amountStr = "";
                        try {
                            amountStr = "余额¥" + AmountUtils.changeF2Y(payTypeList.getBalance()) + "元";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A zero or negative balance shows just the account name.
                        if(TextUtils.isEmpty(amountStr) || 0 >= payTypeList.getBalance()){
                            tvPayModeInfo.setText(ebankName);
                        }else{
                            tvPayModeInfo.setText(ebankName + "(" + amountStr + ")");
                        }
                        if(!TextUtils.isEmpty(selectPayType.getEbankIconUrl())){
                            ImageLoader.get().loadImage(BaseApplication.getInstance(), selectPayType.getEbankIconUrl(), iconPaySelectAgreement);
                        }

                    }
                }
            }
            // Both popups are built before the fallback below picks a method, so their rows see
            // isDefault as it stands at this point; the fallback then sets the flag on the chosen
            // list entry.
            initTypePopupWindow();
            initCouponPopupWindow();
            // With no default in the list and no earlier selection, order type "1" takes the first
            // entry and order type "2" takes the first bank card; other order types leave nothing
            // selected.
            if(null == selectPayType){
                //没有设置默认支付方式，就选中第一个支付方式
                if(TextUtils.equals("1", orderType)){
                    //支持所有的支付
                    if(payTypeLists.size() > 0){
                        // The first entry is chosen even when isSupportPayType would filter it out
                        // of the popup, and a type outside "1" to "4" leaves the label untouched.
                        selectPayType = payTypeLists.get(0);
                        selectPayType.setIsDefault(1);
                        if(TextUtils.equals("4", selectPayType.getPayType())){
                            //花卡
                            String moneyTitle = !TextUtils.isEmpty(selectPayType.getName()) ? selectPayType.getName() : "花卡";

                            String amountStr = "";
                            try {
                                amountStr = "¥" + AmountUtils.changeF2Y(selectPayType.getUsableAmount()) + "元";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if(TextUtils.isEmpty(amountStr)){
                                tvPayModeInfo.setText(moneyTitle);
                            }else{
                                tvPayModeInfo.setText(moneyTitle+ "(" + amountStr + ")");
                            }
                            if(!TextUtils.isEmpty(selectPayType.getIconUrl())){
                                ImageLoader.get().loadImage(BaseApplication.getInstance(), selectPayType.getIconUrl(), iconPaySelectAgreement);
                            }else {
                                ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_huaka_logo, iconPaySelectAgreement);
                            }
                        }else if(TextUtils.equals("1", selectPayType.getPayType())){
                            //余额
                            String amountStr = "";
                            try {
                                amountStr = "¥" + AmountUtils.changeF2Y(selectPayType.getBalance()) + "元";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if(TextUtils.isEmpty(amountStr)){
                                tvPayModeInfo.setText("余额");
                            }else{
                                tvPayModeInfo.setText("余额(" + amountStr + ")");
                            }
                            ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_type_e, iconPaySelectAgreement);

                        }else if(TextUtils.equals("2", selectPayType.getPayType())){
                            // 银行卡
                            String bankName = selectPayType.getBankName();
                            String bankNo = selectPayType.getBankCardNo();
                            if(!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankNo) && bankNo.length() > 4){
                                String ban4CardNo = bankNo.substring(bankNo.length()-4);
                                String moneyTitle =  selectPayType.getBankName() + "(尾号"+ ban4CardNo +")";
                                tvPayModeInfo.setText(moneyTitle);
                            }
                            if(!TextUtils.isEmpty(selectPayType.getBankIconUrl())){
                                ImageLoader.get().loadImage(BaseApplication.getInstance(), selectPayType.getBankIconUrl(), iconPaySelectAgreement);
                            }
                        }else if(TextUtils.equals("3", selectPayType.getPayType())){
                            // 电子账号
                            String ebankName = selectPayType.getEbankName();
                            String amountStr = "";
                            try {
                                amountStr = "余额¥" + AmountUtils.changeF2Y(selectPayType.getBalance()) + "元";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if(TextUtils.isEmpty(amountStr) || 0 >= selectPayType.getBalance()){
                                tvPayModeInfo.setText(ebankName);
                            }else{
                                tvPayModeInfo.setText(ebankName + "(" + amountStr + ")");
                            }
                            if(!TextUtils.isEmpty(selectPayType.getEbankIconUrl())){
                                ImageLoader.get().loadImage(BaseApplication.getInstance(), selectPayType.getEbankIconUrl(), iconPaySelectAgreement);
                            }
                        }
                    }
                }else if(TextUtils.equals("2", orderType)){
                    //只支持银行卡支付
                    for(PayPreOrderBean.PayTypeList payTypeList: list) {
                        // Each bank card is selected and flagged in turn until one has a
                        // displayable number, e.g. a first card without a number followed by one
                        // with a number ends with the second card selected and labelled.
                        if(TextUtils.equals("2", payTypeList.getPayType())){

                            selectPayType = payTypeList;
                            payTypeList.setIsDefault(1);
                            // 银行卡
                            String bankName = payTypeList.getBankName();
                            String bankNo = payTypeList.getBankCardNo();
                            // If no card has both a name and a number longer than four characters,
                            // the loop ends with the last card selected and the method goes on to
                            // the trailing updates.
                            if(!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankNo) && bankNo.length() > 4){
                                String ban4CardNo = bankNo.substring(bankNo.length()-4);
                                String moneyTitle =  payTypeList.getBankName() + "(尾号"+ ban4CardNo +")";
                                tvPayModeInfo.setText(moneyTitle);
                                return;
                            }
                        }
                    }
                }
            }else{
                //已经设置了默认支付方式,刷新数据包括电子账户、银行卡、余额的状态

                for(PayPreOrderBean.PayTypeList payTypeList: list){
                    // Matching rules: e-accounts by a non-empty channel flag, bank cards by
                    // cardId, balance and type "4" by payType alone; with no match the previous
                    // object stays selected.
                    if(TextUtils.equals("3", selectPayType.getPayType())){
                        //电子账户
                        if(!TextUtils.isEmpty(selectPayType.getEbankChannelFlag()) && TextUtils.equals(selectPayType.getEbankChannelFlag(), payTypeList.getEbankChannelFlag())){
                            //说明是同一个电子账户的支付
                            selectPayType = payTypeList;
                            // Replacing the object picks up the fresh balance, open flag and
                            // availability from the new list.
                            break;
                        }

                    }else if(TextUtils.equals("2", selectPayType.getPayType())){
                        //银行卡
                        if(TextUtils.equals(selectPayType.getCardId(), payTypeList.getCardId())){
                            //说明是同一张银行卡的支付
                            selectPayType = payTypeList;
                            // TextUtils.equals counts two null cardIds as equal, and the loop does
                            // not check the entry's type here, so a card without an id matches the
                            // first entry of any type whose cardId is also null.
                            break;
                        }
                    }else if(TextUtils.equals("1", selectPayType.getPayType())){
                        //余额
                        if(TextUtils.equals(selectPayType.getPayType(), payTypeList.getPayType())){
                            //说明是余额支付
                            selectPayType = payTypeList;
                            break;
                        }
                    }else if(TextUtils.equals("4", selectPayType.getPayType())){
                        //花卡
                        if(TextUtils.equals(selectPayType.getPayType(), payTypeList.getPayType())){
                            selectPayType = payTypeList;
                            break;
                        }
                    }
                }
                // Rewrites only the label text, for types 1, 2 and 3; icons are not reloaded and
                // type "4" has no case here, so they keep whatever was set earlier.
                if(TextUtils.equals("1", orderType)){
                    //支持所有的支付
                    if(payTypeLists.size() > 0){
                        selectPayType.setIsDefault(1);
                        if(TextUtils.equals("1", selectPayType.getPayType())){
                            //余额
                            String amountStr = "";
                            try {
                                amountStr = "¥" + AmountUtils.changeF2Y(selectPayType.getBalance()) + "元";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if(TextUtils.isEmpty(amountStr)){
                                tvPayModeInfo.setText("余额");
                            }else{
                                tvPayModeInfo.setText("余额(" + amountStr + ")");
                            }

                        }else if(TextUtils.equals("2", selectPayType.getPayType())){
                            // 银行卡
                            String bankName = selectPayType.getBankName();
                            String bankNo = selectPayType.getBankCardNo();
                            if(!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankNo) && bankNo.length() > 4){
                                String ban4CardNo = bankNo.substring(bankNo.length()-4);
                                String moneyTitle =  selectPayType.getBankName() + "(尾号"+ ban4CardNo +")";
                                tvPayModeInfo.setText(moneyTitle);
                            }

                        }else if(TextUtils.equals("3", selectPayType.getPayType())){
                            // 电子账号
                            String ebankName = selectPayType.getEbankName();
                            String amountStr = "";
                            try {
                                amountStr = "余额¥" + AmountUtils.changeF2Y(selectPayType.getBalance()) + "元";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if(TextUtils.isEmpty(amountStr) || 0 >= selectPayType.getBalance()){
                                tvPayModeInfo.setText(ebankName);
                            }else{
                                tvPayModeInfo.setText(ebankName + "(" + amountStr + ")");
                            }
                        }
                    }
                }else if(TextUtils.equals("2", orderType)){
                    //只支持银行卡支付
                    for(PayPreOrderBean.PayTypeList payTypeList: list) {
                        // Flags the current selection and labels it when it is a listed bank card
                        // with a displayable number. Like the fallback branch, it returns before the
                        // enablement and badge updates.
                        if(TextUtils.equals("2", payTypeList.getPayType()) && TextUtils.equals(selectPayType.getCardId(), payTypeList.getCardId())) {
                            selectPayType.setIsDefault(1);
                            // 银行卡
                            String bankName = payTypeList.getBankName();
                            String bankNo = payTypeList.getBankCardNo();
                            if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankNo) && bankNo.length() > 4) {
                                String ban4CardNo = bankNo.substring(bankNo.length() - 4);
                                String moneyTitle = payTypeList.getBankName() + "(尾号" + ban4CardNo + ")";
                                tvPayModeInfo.setText(moneyTitle);
                                return;
                            }
                        }
                    }

                }
            }
        }

        // isAvailable 1 enables the pay button and 0 disables it; any other value leaves the
        // button in its previous state.
        if (null != selectPayType) {
            if (1 == selectPayType.getIsAvailable()) {
                btnStart.setEnabled(true);
                btnStart.setClickable(true);
            } else if (0 == selectPayType.getIsAvailable()) {
                btnStart.setEnabled(false);
                btnStart.setClickable(false);
            }
            // Type "4" shows the help icon and its tips rebuild helpWindow; without tips any
            // earlier helpWindow stays and opens on tap.
            if (TextUtils.equals("4", selectPayType.getPayType())) {
                //花卡
                iconPayModeHelp.setVisibility(View.VISIBLE);
                if (null != selectPayType.getTips()){
                    initHelpWindow(selectPayType.getTips());
                }
            }else{
                iconPayModeHelp.setVisibility(View.GONE);
            }
            // Badge choice: no corner, or neither font nor icon URL, hides both views; an icon URL
            // wins and loads into the image; otherwise the text badge appears only when the color
            // parses.
            PayPreOrderBean.PayTypeList.Corner corner = selectPayType.getCorner();
            if (null == corner) {
                stvItemServiceIcon.setVisibility(View.GONE);
                ivItemServiceIcon.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(corner.getFont()) && TextUtils.isEmpty(corner.getIconUrl())) {
                    stvItemServiceIcon.setVisibility(View.GONE);
                    ivItemServiceIcon.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(corner.getIconUrl())) {
                        // -1 is the value tested below: if Color.parseColor throws for the corner
                        // color, the failure is reported, color keeps -1 and the text badge is
                        // hidden.
                        int color = -1;
                        try {
                            color = Color.parseColor(corner.getColor());
                        } catch (Exception e) {
                            ErrorEventModel errorEventModel = new ErrorEventModel();
                            errorEventModel.setErrorCode("05.100304");
                            errorEventModel.setResponse(e.getMessage());
                            errorEventModel.setErrorMessage("IllegalArgumentException");
                            DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                        }
                        try {
                            if (color != -1) {
                                stvItemServiceIcon.setVisibility(View.VISIBLE);
                                ivItemServiceIcon.setVisibility(View.GONE);
                                stvItemServiceIcon.setTextColor(color);
                                stvItemServiceIcon.setText(corner.getFont());
                                stvItemServiceIcon.setSolidColor(BaseApplication.getInstance().getResources().getColor(R.color.mx_color_19FE5F00));
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                // A zero-width stroke plus eight equal radii, an x and y value for
                                // each of the four corners, rounds every corner by 15 scaled
                                // through MxScaleCalculator.scaleHeight.
                                gradientDrawable.setStroke(0
                                        , BaseApplication.getInstance().getResources().getColor(R.color.mx_color_19FE5F00)
                                        , 0, 0);
                                int keyDP = 15;
                                int dp = MxScaleCalculator.getInstance().scaleHeight(keyDP);
                                gradientDrawable.setCornerRadii(new float[]{dp, dp, dp, dp, dp, dp, dp, dp});
                                gradientDrawable.setGradientRadius(dp);
                                stvItemServiceIcon.setGradientDrawable(gradientDrawable);
                            } else {
                                stvItemServiceIcon.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ErrorEventModel errorEventModel = new ErrorEventModel();
                            errorEventModel.setErrorCode("05.100304");
                            errorEventModel.setResponse(e.getMessage());
                            errorEventModel.setErrorMessage("Exception");
                            DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                        }
                    } else {
                        ivItemServiceIcon.setVisibility(View.VISIBLE);
                        stvItemServiceIcon.setVisibility(View.GONE);
                        ImageLoader.get().loadImage(BaseApplication.getInstance(),
                                corner.getIconUrl(), ivItemServiceIcon, R.drawable.mangli_shape_default_null, R.drawable.mangli_shape_default_null);
                    }

                }
            }
        }
    }

    /**
     * Runs on every return to the foreground: open popups are dismissed, user info is refetched
     * and, when a prepay id is present, the popup fields are cleared and the pre-order refetched
     * so updateOrderInfo rebuilds them with fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        windowContent.setVisibility(View.VISIBLE);
        if(typePopupWindow != null && typePopupWindow.isShowing()){
            typePopupWindow.dismiss();
        }
        if(couponPopupWindow != null && couponPopupWindow.isShowing()){
            couponPopupWindow.dismiss();
        }
        if(helpWindow != null && helpWindow.isShowing()){
            helpWindow.dismiss();
        }
        if(payViewModel != null){
            // Refetching here lets the payment-password check see a password set on the page this
            // screen jumps to.
            payViewModel.getUserInfo();
        }
        if(mBundle != null){
            String prepayId = mBundle.getString("_mlapi_payreq_prepayid");

            if(!TextUtils.isEmpty(prepayId)) {
                if(payViewModel != null){
                    // With the references cleared, the method and coupon controls do nothing until
                    // the new pre-order arrives, so a list built from old data cannot be shown.
                    typePopupWindow = null;
                    couponPopupWindow = null;
                    payViewModel.getParPreInfo(prepayId, this);
                }
            }
        }
        // A reporting failure is caught so it cannot break resume; an app id equal to "kltb"
        // selects "mrech", and any other or missing id selects "mgpay".
        try {
            if(mBundle != null){
                if(TextUtils.equals(mBundle.getString("_mlapi_payreq_appid"), "kltb")){
                    ExposureHelp.getInstance().reportExposure("mrech", getModule());
                }else{
                    ExposureHelp.getInstance().reportExposure("mgpay", getModule());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the fragment's own window_content view, which onResume shows again.
     */
    @Override
    public void onPause() {
        super.onPause();
        windowContent.setVisibility(View.GONE);
    }

    /**
     * Shows the method popup from the bottom; the window is full-screen, so tvPayModeInfo only
     * supplies the window token. Exposure uses the same app-id switch as onResume with "type" as
     * the page.
     */
    public void showBankList() {
        if(typePopupWindow != null){
            typePopupWindow.showAtLocation(tvPayModeInfo, Gravity.BOTTOM, 0, 0);
            try {
                if(mBundle != null){
                    if(TextUtils.equals(mBundle.getString("_mlapi_payreq_appid"), "kltb")){
                        ExposureHelp.getInstance().reportExposure("mrech", "type");
                    }else{
                        ExposureHelp.getInstance().reportExposure("mgpay", "type");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same as showBankList for the coupon popup, reporting "coupon".
     */
    public void showCouponList() {
        if(couponPopupWindow != null){
            couponPopupWindow.showAtLocation(tvPayCouponInfo, Gravity.BOTTOM, 0, 0);
            try {
                if(mBundle != null){
                    if(TextUtils.equals(mBundle.getString("_mlapi_payreq_appid"), "kltb")){
                        ExposureHelp.getInstance().reportExposure("mrech", "coupon");
                    }else{
                        ExposureHelp.getInstance().reportExposure("mgpay", "coupon");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Centres the help popup and reports "help" through the same app-id switch.
     */
    public void showHelpWindow() {
        if (helpWindow != null) {
            helpWindow.showAtLocation(tvPayModeInfo, Gravity.CENTER, 0, 0);
            try {
                if (mBundle != null) {
                    if (TextUtils.equals(mBundle.getString("_mlapi_payreq_appid"), "kltb")) {
                        ExposureHelp.getInstance().reportExposure("mrech", "help");
                    } else {
                        ExposureHelp.getInstance().reportExposure("mgpay", "help");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new full-screen, focusable method popup on each call, replacing the old one. Rows
     * are the supported entries of payTypeLists, each carrying the order amount for the balance
     * check in the item handler, plus an extra entry of view type 0 when the pre-order allows card
     * binding. With an empty list the window is still created but no adapter is set.
     */
    private void initTypePopupWindow() {

        //弹窗布局
        View typePopupWindowView = LayoutInflater.from(mActivity).inflate(R.layout.mangli_layout_pay_type_list_popupwindow, null, false);
        //窗口，宽、高、可以获取焦点
        int contentViewWindowWidth = WindowManager.LayoutParams.MATCH_PARENT;
        int contentViewWindowHeight = WindowManager.LayoutParams.MATCH_PARENT;
        boolean canFocus = true;
        typePopupWindow = new BasePopupWindow(typePopupWindowView, contentViewWindowWidth,
                contentViewWindowHeight, canFocus);
        //设置半透明背景色
        typePopupWindow.setBackgroundDrawable(new ColorDrawable(mActivity.getResources().getColor(R.color.mx_color_e3000000)));
        rcList = (RecyclerView) typePopupWindowView.findViewById(R.id.rc_list);
        back = (View) typePopupWindowView.findViewById(R.id.back);
        window_content = (View) typePopupWindowView.findViewById(R.id.window_content);
        // Tapping the dim area or back routes to onClick below, which dismisses every popup.
        window_content.setOnClickListener(this);
        back.setOnClickListener(this);

        if (payTypeLists != null && payTypeLists.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rcList.setLayoutManager(linearLayoutManager);
            serverAdapter = new PayTypeListAdapter(this);
            List<PayTypeBean> list = new ArrayList<>();
            for(int i =0; i< payTypeLists.size(); i++){
                // Each bean is created with view type 2 and the order amount, even for entries
                // later filtered out.
                PayTypeBean payTypeBean = new PayTypeBean(2);
                if(payPreOrderBean != null){
                    payTypeBean.setAmount(payPreOrderBean.getAmount());
                }
                if(payTypeLists.get(i) != null){
                    if(selectPayType != null){
                        // An entry equal to the current selection takes the selection's isDefault
                        // value so both flags match.
                        if(selectPayType.equals(payTypeLists.get(i))){
                            if(payTypeLists.get(i) != null){
                                payTypeLists.get(i).setIsDefault(selectPayType.getIsDefault());
                            }
                        }
                    }
                    payTypeBean.setTypeBean(payTypeLists.get(i));
                    // Only supported types become rows, so row positions can differ from
                    // payTypeLists indexes; the position reported on click is the row position.
                    if(isSupportPayType(payTypeLists.get(i).getPayType())) {
                        //过滤不支持的方式
                        list.add(payTypeBean);
                    }
                }
            }
            if(payPreOrderBean != null){
                int canBindCard = payPreOrderBean.getCanBindCard();
                // canBindCard of exactly 1 appends the extra entry after all method rows.
                if( 1 == canBindCard){
                    //显示绑卡
                    list.add(new PayTypeBean(0));
                }
            }
            serverAdapter.setData(mActivity, list);
            serverAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<PayTypeBean>() {
                @Override
                public void onItemClick(PayTypeBean item, int position) {
                    // Rows without a type bean are ignored.
                    if (item != null && item.getTypeBean() != null) {
                        try {

                            //关闭弹出框
                            if(typePopupWindow != null){
                                // The popup closes before any checks, so any jump or toast below
                                // happens with it already gone.
                                typePopupWindow.dismiss();
                            }
                            String jumpUrl = item.getTypeBean().getJumpUrl();
                            // Type "4" updates the label and icon first, even when the card ends
                            // up unselected. An unopened card jumps to the opening page and
                            // returns; an opened card with a jumpUrl also jumps and returns; only
                            // an opened card with an empty jumpUrl becomes the selection.
                            if(TextUtils.equals("4", item.getTypeBean().getPayType())){
                                //花卡
                                String moneyTitle = !TextUtils.isEmpty(item.getTypeBean().getName()) ? item.getTypeBean().getName() : "花卡";

                                String amountStr = "";
                                try {
                                    amountStr = "¥" + AmountUtils.changeF2Y(item.getTypeBean().getUsableAmount()) + "元";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if(TextUtils.isEmpty(amountStr)){
                                    tvPayModeInfo.setText(moneyTitle);
                                }else{
                                    tvPayModeInfo.setText(moneyTitle+ "(" + amountStr + ")");
                                }
                                if(!TextUtils.isEmpty(item.getTypeBean().getIconUrl())){
                                    ImageLoader.get().loadImage(BaseApplication.getInstance(), item.getTypeBean().getIconUrl(), iconPaySelectAgreement);
                                }else {
                                    ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_huaka_logo, iconPaySelectAgreement);
                                }
                                if(1 != item.getTypeBean().getCreditOpenFlag()){
                                    //不可用
                                    if(!TextUtils.isEmpty(jumpUrl)) {
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("fullScreen", "1");
                                        String url = SchemeManager.getInstance().addParamsH5SchemeUrl(jumpUrl, params);
                                        SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), url);
                                    }else {
                                        SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(),  SchemeManager.getInstance().generatingH5SchemeUrl(BuildTypeApi.getInstance().getWebHuaKHost(), "flowerCard?fullScreen=1", null));
                                    }
                                    return;
                                }
                                if(!TextUtils.isEmpty(jumpUrl)) {
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("fullScreen", "1");
                                    String url = SchemeManager.getInstance().addParamsH5SchemeUrl(jumpUrl, params);
                                    SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), url);
                                    return;
                                }
                            }else if(TextUtils.equals("1", item.getTypeBean().getPayType())){
                                //余额
                                String amountStr = "";
                                try {
                                    amountStr = "¥" + AmountUtils.changeF2Y(item.getTypeBean().getBalance()) + "元";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if(TextUtils.isEmpty(amountStr)){
                                    tvPayModeInfo.setText("余额");
                                }else{
                                    tvPayModeInfo.setText("余额(" + amountStr + ")");
                                }
                                ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_type_e, iconPaySelectAgreement);

                            }else if(TextUtils.equals("2", item.getTypeBean().getPayType())){
                                // 银行卡
                                String bankName = item.getTypeBean().getBankName();
                                String bankNo = item.getTypeBean().getBankCardNo();
                                if(!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankNo) && bankNo.length() > 4){
                                    String ban4CardNo = bankNo.substring(bankNo.length()-4);
                                    String moneyTitle =  item.getTypeBean().getBankName() + "(尾号"+ ban4CardNo +")";
                                    tvPayModeInfo.setText(moneyTitle);
                                }
                                if(!TextUtils.isEmpty(item.getTypeBean().getBankIconUrl())){
                                    ImageLoader.get().loadImage(BaseApplication.getInstance(), item.getTypeBean().getBankIconUrl(), iconPaySelectAgreement);
                                }

                            }else if(TextUtils.equals("3", item.getTypeBean().getPayType())){
                                // 电子账号
                                if(!TextUtils.isEmpty(item.getTypeBean().getEbankIconUrl())){
                                    ImageLoader.get().loadImage(BaseApplication.getInstance(), item.getTypeBean().getEbankIconUrl(), iconPaySelectAgreement);
                                }

                                // Flag 0 jumps to the opening page and flag 2 only shows a toast,
                                // both without selecting. Flag 1 without a payment password jumps
                                // to the set-password page and still goes on to select the
                                // account; with a password, or when userInfo is null, the balance
                                // is checked. Any other flag selects without checks.
                                int openFlat = item.getTypeBean().getEbankOpenFlag();
                                if (openFlat == 0) {
                                    StringBuffer stringBuffer = new StringBuffer();
                                    stringBuffer.append(SchemeManager.getInstance().getOpenWalletUrl())
                                            .append("?redirectUri=")
                                            .append(SchemeManager.BASE_PROTOCOL + "://order")
                                            .append("&channel=")
                                            .append(item.getTypeBean().getEbankChannelFlag());
                                    SchemeManager.getInstance().jumpToActivity(mActivity, stringBuffer.toString());
                                    return;
                                } else if (2 == openFlat) {
                                    // 开通中
                                    CustomToast.showText(mActivity, "电子账号开通中，请稍后再试！");
                                    return;
                                } else if (1 == openFlat) {
                                    //开通成功验证余额
                                    if (userInfo != null && !userInfo.isExistPaymentPassword()) {
                                        StringBuffer stringBuffer = new StringBuffer();
                                        stringBuffer.append(SchemeManager.getInstance().getSetPasswordUrl());
                                        stringBuffer.append("?redirectUri=");
                                        stringBuffer.append(SchemeManager.BASE_PROTOCOL + "://order");
                                        stringBuffer.append("&mobile=");
                                        if (userInfo != null) {
                                            stringBuffer.append(userInfo.getMobilePhone());
                                        }
                                        SchemeManager.getInstance().jumpToActivity(mActivity, stringBuffer.toString());
                                    } else {
                                        // 验证余额
                                        int amount = item.getAmount();
                                        // Uses the amount stored in the row, e.g. balance 200
                                        // against 300 opens recharge and keeps the old selection;
                                        // equal values pass.
                                        if (item.getTypeBean().getBalance() < amount) {
                                            // 余额不足
                                            StringBuffer stringBuffer = new StringBuffer();
                                            stringBuffer.append(SchemeManager.getInstance().getRechargeWalletUrl())
                                                    .append("?redirectUri=")
                                                    .append(SchemeManager.BASE_PROTOCOL + "://order")
                                                    .append("&channel=")
                                                    .append(item.getTypeBean().getEbankChannelFlag());
                                            SchemeManager.getInstance().jumpToActivity(mActivity, stringBuffer.toString());
                                            return;
                                        }
                                    }
                                }
                                // The account label is rewritten only when the flag checks above
                                // let the account through.
                                String ebankName = item.getTypeBean().getEbankName();
                                String amountStr = "";
                                try {
                                    amountStr = "余额¥" + AmountUtils.changeF2Y(item.getTypeBean().getBalance()) + "元";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if(TextUtils.isEmpty(amountStr) || 0 >= item.getTypeBean().getBalance()){
                                    tvPayModeInfo.setText(ebankName);
                                }else{
                                    tvPayModeInfo.setText(ebankName + "(" + amountStr + ")");
                                }

                            }

                            // Every row flagged default is cleared, then the chosen bean is
                            // flagged and the adapter redrawn, so the chosen row is the only
                            // flagged one among the adapter's rows.
                            selectPayType = item.getTypeBean();
                            //更新其他是否选中
                            for(PayTypeBean payTypeBean : serverAdapter.getData()){
                                if(payTypeBean.getTypeBean() != null && 1 == payTypeBean.getTypeBean().getIsDefault()){
                                    payTypeBean.getTypeBean().setIsDefault(0);
                                }
                            }
                            selectPayType.setIsDefault(1);
                            item.setTypeBean(selectPayType);
                            serverAdapter.notifyDataSetChanged();
                            // Applies the same enablement, help-icon and corner-badge rules as the
                            // end of updateOrderInfo to the new choice.
                            if (1 == selectPayType.getIsAvailable()) {
                                btnStart.setEnabled(true);
                                btnStart.setClickable(true);
                            } else if (0 == selectPayType.getIsAvailable()) {
                                btnStart.setEnabled(false);
                                btnStart.setClickable(false);
                            }
                            // Reports under "type" rather than getModule(), with the row position,
                            // e.g. the third row sends "c1-2".
                            DataReportManager.getInstance().reportClickEvent("type", "c1-" + position);
                            if (TextUtils.equals("4", selectPayType.getPayType())) {
                                //花卡
                                iconPayModeHelp.setVisibility(View.VISIBLE);
                                if (null != selectPayType.getTips()){
                                    initHelpWindow(selectPayType.getTips());
                                }
                            }else{
                                iconPayModeHelp.setVisibility(View.GONE);
                            }

                            PayPreOrderBean.PayTypeList.Corner corner = selectPayType.getCorner();
                            if (null == corner) {
                                stvItemServiceIcon.setVisibility(View.GONE);
                                ivItemServiceIcon.setVisibility(View.GONE);
                            } else {
                                if (TextUtils.isEmpty(corner.getFont()) && TextUtils.isEmpty(corner.getIconUrl())) {
                                    stvItemServiceIcon.setVisibility(View.GONE);
                                    ivItemServiceIcon.setVisibility(View.GONE);
                                } else {
                                    if (TextUtils.isEmpty(corner.getIconUrl())) {
                                        int color = -1;
                                        try {
                                            color = Color.parseColor(corner.getColor());
                                        } catch (Exception e) {
                                            ErrorEventModel errorEventModel = new ErrorEventModel();
                                            errorEventModel.setErrorCode("05.100304");
                                            errorEventModel.setResponse(e.getMessage());
                                            errorEventModel.setErrorMessage("IllegalArgumentException");
                                            DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                                        }
                                        try {
                                            if (color != -1) {
                                                stvItemServiceIcon.setVisibility(View.VISIBLE);
                                                ivItemServiceIcon.setVisibility(View.GONE);
                                                stvItemServiceIcon.setTextColor(color);
                                                stvItemServiceIcon.setText(corner.getFont());
                                                stvItemServiceIcon.setSolidColor(BaseApplication.getInstance().getResources().getColor(R.color.mx_color_19FE5F00));
                                                GradientDrawable gradientDrawable = new GradientDrawable();
                                                gradientDrawable.setStroke(0
                                                        , BaseApplication.getInstance().getResources().getColor(R.color.mx_color_19FE5F00)
                                                        , 0, 0);
                                                int keyDP = 15;
                                                int dp = MxScaleCalculator.getInstance().scaleHeight(keyDP);
                                                gradientDrawable.setCornerRadii(new float[]{dp, dp, dp, dp, dp, dp, dp, dp});
                                                gradientDrawable.setGradientRadius(dp);
                                                stvItemServiceIcon.setGradientDrawable(gradientDrawable);
                                            } else {
                                                stvItemServiceIcon.setVisibility(View.GONE);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ErrorEventModel errorEventModel = new ErrorEventModel();
                                            errorEventModel.setErrorCode("05.100304");
                                            errorEventModel.setResponse(e.getMessage());
                                            errorEventModel.setErrorMessage("Exception");
                                            DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                                        }
                                    } else {
                                        ivItemServiceIcon.setVisibility(View.VISIBLE);
                                        stvItemServiceIcon.setVisibility(View.GONE);
                                        ImageLoader.get().loadImage(BaseApplication.getInstance(),
                                                corner.getIconUrl(), ivItemServiceIcon, R.drawable.mangli_shape_default_null, R.drawable.mangli_shape_default_null);
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // Any exception is only printed, leaving whatever UI changes were
                            // already made.
                            e.printStackTrace();
                        }
                    }
                }
            });
            rcList.setAdapter(serverAdapter);
        }
        // Animation, outside touch and update are applied even when no adapter was set.
        typePopupWindow.setAnimationStyle(R.style.MXPopupAnimation);//设置窗口动画
        typePopupWindow.setOutsideTouchable(true);  //设置窗口外可点击
        typePopupWindow.update();//刷新窗口
        typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Builds the coupon popup the same way as the method popup and from the same method list, so
     * its rows are method entries wrapped as PayCouponBean. One extra view-type-0 entry is
     * appended whenever a pre-order exists, and item clicks do nothing.
     */
    private void initCouponPopupWindow() {

        //弹窗布局
        View couponPopupWindowView = LayoutInflater.from(mActivity).inflate(R.layout.mangli_layout_pay_coupon_list_popupwindow, null, false);
        //窗口，宽、高、可以获取焦点
        int contentViewWindowWidth = WindowManager.LayoutParams.MATCH_PARENT;
        int contentViewWindowHeight = WindowManager.LayoutParams.MATCH_PARENT;
        boolean canFocus = true;
        couponPopupWindow = new BasePopupWindow(couponPopupWindowView, contentViewWindowWidth,
                contentViewWindowHeight, canFocus);
        //设置半透明背景色
        couponPopupWindow.setBackgroundDrawable(new ColorDrawable(mActivity.getResources().getColor(R.color.mx_color_e3000000)));
        rcList = (RecyclerView) couponPopupWindowView.findViewById(R.id.rc_list);
        back = (View) couponPopupWindowView.findViewById(R.id.back);
        // This rebind leaves window_content, back and rcList pointing at the coupon popup once
        // updateOrderInfo finishes.
        window_content = (View) couponPopupWindowView.findViewById(R.id.window_content);
        window_content.setOnClickListener(this);
        back.setOnClickListener(this);

        if (payTypeLists != null && payTypeLists.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            // The divider goes on the freshly inflated list, so decorations do not pile up across
            // rebuilds; it adds transparent spacing the height of the y29px dimension.
            RecyclerViewDivider linearLayout = new RecyclerViewDivider(mActivity, 0, mActivity.getResources().getDimensionPixelSize(R.dimen.y29px), ContextCompat.getColor(mActivity, R.color.mx_color_transparent));
            rcList.addItemDecoration(linearLayout);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rcList.setLayoutManager(linearLayoutManager);
            couponListAdapter = new PayCouponListAdapter(this);
            List<PayCouponBean> list = new ArrayList<>();
            for(int i =0; i< payTypeLists.size(); i++){
                PayCouponBean payTypeBean = new PayCouponBean(2);
                if(payPreOrderBean != null){
                    payTypeBean.setAmount(payPreOrderBean.getAmount());
                }
                if(payTypeLists.get(i) != null){
                    if(selectPayType != null){
                        if(selectPayType.equals(payTypeLists.get(i))){
                            if(payTypeLists.get(i) != null){
                                payTypeLists.get(i).setIsDefault(selectPayType.getIsDefault());
                            }
                        }
                    }
                    payTypeBean.setTypeBean(payTypeLists.get(i));
                    if(isSupportPayType(payTypeLists.get(i).getPayType())) {
                        //过滤不支持的方式
                        list.add(payTypeBean);
                    }
                }
            }
            if(payPreOrderBean != null) {
                list.add(new PayCouponBean(0));
            }
            couponListAdapter.setData(mActivity, list);
            couponListAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<PayCouponBean>() {
                @Override
                public void onItemClick(PayCouponBean item, int position) {
                }
            });
            rcList.setAdapter(couponListAdapter);
        }
        couponPopupWindow.setAnimationStyle(R.style.MXPopupAnimation);//设置窗口动画
        couponPopupWindow.setOutsideTouchable(true);  //设置窗口外可点击
        couponPopupWindow.update();//刷新窗口
        couponPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Rebuilds the help popup from the tips each time a type "4" method is shown or chosen; an
     * empty title, content or button text keeps the layout's own text.
     */
    private void initHelpWindow(PayPreOrderBean.PayTypeList.Tips tips) {

        //弹窗布局
        View view = LayoutInflater.from(mActivity).inflate(R.layout.mangli_layout_tips_window, null, false);
        //窗口，宽、高、可以获取焦点
        int contentViewWindowWidth = WindowManager.LayoutParams.MATCH_PARENT;
        int contentViewWindowHeight = WindowManager.LayoutParams.MATCH_PARENT;
        boolean canFocus = true;
        helpWindow = new BasePopupWindow(view, contentViewWindowWidth,
                contentViewWindowHeight, canFocus);
        //设置半透明背景色
        helpWindow.setBackgroundDrawable(new ColorDrawable(mActivity.getResources().getColor(R.color.mx_color_e3000000)));

        TextView titleView = (TextView) view.findViewById(R.id.title_text);
        TextView msgView = (TextView) view.findViewById(R.id.msg_text);
        Button buttonView = (Button) view.findViewById(R.id.cancel_btn);

        if (tips != null) {
            if (!TextUtils.isEmpty(tips.getTitle())) {
                titleView.setText(tips.getTitle());
            }
            if (!TextUtils.isEmpty(tips.getContent())) {
                msgView.setText(tips.getContent());
            }
            if (!TextUtils.isEmpty(tips.getButton())) {
                buttonView.setText(tips.getButton());
            }
        }
        helpWindow.setAnimationStyle(R.style.MXPopupAnimation);//设置窗口动画
        helpWindow.setOutsideTouchable(true);  //设置窗口外可点击
        helpWindow.update();//刷新窗口
        helpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The button's only action is dismissing the help popup.
        buttonView.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastDoubleClick()) {
                    return;
                }
                if (helpWindow != null) {
                    helpWindow.dismiss();
                }
            }
        });

    }


    /**
     * back and window_content from every popup are handled alike: each existing popup is
     * dismissed, whichever one was tapped.
     */
    @Override
    public void onClick(View v) {
        //点击取消弹窗
        if (R.id.back == v.getId()) {
            //关闭弹出框
            if(typePopupWindow != null){
                typePopupWindow.dismiss();
            }
            if(couponPopupWindow != null){
                couponPopupWindow.dismiss();
            }
            if(helpWindow != null){
                helpWindow.dismiss();
            }
        }
        if (R.id.window_content == v.getId()) {
            //关闭弹出框
            if(typePopupWindow != null){
                typePopupWindow.dismiss();
            }
            if(couponPopupWindow != null){
                couponPopupWindow.dismiss();
            }
            if(helpWindow != null){
                helpWindow.dismiss();
            }
        }
    }

    /**
     * Module name used for click reports and for exposure in onResume; the method popup's item
     * handler reports under "type" instead.
     */
    @Override
    public String getModule() {
        return "check";
    }
}
