/*
 * Shows a six-digit verification-code screen for a payment or a withdrawal and submits the code,
 * choosing the request by the bundle's "sceneType" string. setup wires the custom keyboard into
 * the code view. Once six characters are present, a delayed handler message runs verCode, which
 * calls IMLAPIManager.pay or IMLAPIManager.cash. On success the handler chains
 * MSG_SHOW_PAY_SUCCESS, MSG_SHOW_PAY_SCALE and MSG_GO_PAY_STATUS through two animations, and the
 * activity then finishes with result 0x1111; on failure the input is reset for another try or the
 * activity closes, depending on the error code. sendCode asks PayViewModel for a new code, and the
 * LiveData observers store the returned beans so that verCode can prefer their order identifiers
 * over the bundle's and show the masked phone tail.
 */
package com.belnono.pay.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.common.config.ConfigFragment;
import com.belnono.common.view.CustomToast;
import com.belnono.common.view.MgTypeFacesTextView;
import com.belnono.common.view.TextViewTimeCount;
import com.belnono.common.view.keyboard.OnPasswordInputListener;
import com.belnono.common.view.keyboard.widget.PasswordKeyboardView;
import com.belnono.common.view.verify.VerificationCodeInputView;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.config.api.error.ErrorCode;
import com.belnono.money.pay.api.bean.CashVerifyBean;
import com.belnono.money.pay.api.bean.PayCodeBean;
import com.belnono.money.pay.api.bean.UserAccountInfo;
import com.belnono.money.pay.api.bean.WithdrawMsgBean;
import com.belnono.openapi.PayReq;
import com.belnono.pay.IMLAPIManager;
import com.belnono.pay.R;
import com.belnono.pay.viewmodel.PayViewModel;
import com.belnono.report.DataReportManager;
import com.belnono.report.util.ExposureHelp;

import java.util.HashMap;
import java.util.Map;

public class PayInputCodeFragment extends ConfigFragment<View> implements View.OnClickListener {
    /**
     * Message codes for mHandler; the values 1, 4, 5 and 6 only need to be distinct, and
     * MSG_SHOW_PAY_SUCCESS is also passed into showSuccessAnimation as the status that lets the
     * chain continue.
     */
    private static final int MSG_GO_VERIFY_CODE = 1;
    private static final int MSG_SHOW_PAY_SUCCESS = 4;
    private static final int MSG_GO_PAY_STATUS = 5;
    private static final int MSG_SHOW_PAY_SCALE = 6;
    PayViewModel payViewModel;
    View dataBing;
    View close;
    View window_content;
    TextView tvInputTime;
    TextView tvInputPhone;
    MgTypeFacesTextView title;
    /**
     * Full phone number taken from the bundle or from whichever LiveData bean last carried one;
     * the view shows only its last four characters.
     */
    String phone;
    ProgressBar loading;
    LinearLayout ll_pay_content;
    ImageView tv_pay_success;
    /**
     * Custom keyboard whose callbacks push their string into gridPasswordView; every failure path
     * calls clear on it and makes it visible again.
     */
    PasswordKeyboardView passwordKeyboardView;
    /**
     * Created in setup after the listeners that post to it; every poster checks it for null, so a
     * message sent before it exists is skipped.
     */
    WeakRefHandler mHandler;

    /**
     * Holds the entered code; verCode reads it through getCode, and every failure path calls
     * clearCode so a new code can be typed.
     */
    VerificationCodeInputView gridPasswordView;
    /**
     * Set to the string passed to the pay success callback; the cash path leaves it unchanged.
     */
    private String verify;
    /**
     * Built lazily with 59900, 1000 and the resend view wherever it is needed; started in loadData
     * and again on each code request, then cleared and cancelled in onDestroy.
     */
    private TextViewTimeCount timeCount;

    /**
     * The bundle supplies every field read later, including sceneType, phone, payType, cardId,
     * innerSeqId, payOrderNo, verifyType, msgOrderNo, seqId, amount, bankCardNo, accountType and
     * the _mlapi_payreq_ keys; a missing key leaves its field out of the request maps.
     */
    public static PayInputCodeFragment newInstance(Bundle bundle) {
        PayInputCodeFragment fragment = new PayInputCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.mangli_fragment_pay_input_code;
    }

    @Override
    public void setup() {
        dataBing = getDataBing();
        // mBundle is set from the arguments here, so the later reads in verCode, sendCode,
        // onResume and showScaleAnimation all see the bundle given to newInstance.
        mBundle = getArguments();
        payViewModel = new PayViewModel();
        close = dataBing.findViewById(R.id.close);
        window_content = dataBing.findViewById(R.id.window_content);
        close.setOnClickListener(this);
        window_content.setOnClickListener(this);


        loading = (ProgressBar) dataBing.findViewById(R.id.pb_loading);


        gridPasswordView = dataBing.findViewById(R.id.ed_input_code);

        gridPasswordView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(final String str) {
                LogEx.d(TAG, "code==>" + str);
                // onComplete can fire with fewer than six characters; only exactly six schedules
                // verification. The 100 ms delay routes the call through mHandler, whose checks
                // drop it if the fragment or its activity is gone, and verCode then reads the code
                // again from the view instead of using str.
                if (str.length() == 6) {
                    //    验证支付验证码
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(MSG_GO_VERIFY_CODE, 100);
                    }
                }


            }

            @Override
            public void onInput() {

            }
        });

        tvInputTime = (TextView) dataBing.findViewById(R.id.tv_input_time);
        tvInputPhone = (TextView) dataBing.findViewById(R.id.tv_input_phone);
        tvInputTime.setOnClickListener(this);
        ll_pay_content = (LinearLayout) dataBing.findViewById(R.id.ll_pay_content);
        tv_pay_success = (ImageView) dataBing.findViewById(R.id.tv_pay_success);
        title = (MgTypeFacesTextView) dataBing.findViewById(R.id.title);
        if (title != null) {
            title.setText("请输入验证码");
        }

        // The same lazy construction appears in loadData and sendCode; whichever runs first
        // creates the timer and the others reuse it.
        if (timeCount == null) {
            timeCount = new TextViewTimeCount(59900, 1000, tvInputTime);
        }

        passwordKeyboardView = (PasswordKeyboardView) dataBing.findViewById(R.id.password_input_view);
        passwordKeyboardView.setPasswordInputListener(new OnPasswordInputListener() {
            @Override
            public void input(String str) {
                // Each keyboard callback replaces the code view's content with the string it
                // receives through setCode.
                gridPasswordView.setCode(str);
            }

            @Override
            public void exitOne(String str) {
                gridPasswordView.setCode(str);
            }

        });
        close.setOnClickListener(this);
        // Each message re-reads the fragment from mWeakActivityRef and is ignored once that is
        // null or its activity is null or finishing, so a step queued during the animations does
        // nothing after the screen closes.
        this.mHandler = new WeakRefHandler<PayInputCodeFragment>(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                PayInputCodeFragment fragment = mWeakActivityRef.get();
                if (fragment == null) {
                    return;
                }
                if (fragment.getActivity() == null) {
                    return;
                }
                if (fragment.getActivity().isFinishing()) {
                    return;
                }
                // Success order: MSG_SHOW_PAY_SUCCESS fades the spinner, the end of that fade
                // posts MSG_SHOW_PAY_SCALE, and the end of the scale animation posts
                // MSG_GO_PAY_STATUS 500 ms later, which finishes the activity. MSG_GO_VERIFY_CODE
                // comes only from the input listener.
                switch (msg.what) {
                    case MSG_GO_VERIFY_CODE:
                        if (fragment != null) {
                            fragment.verCode();
                        }

                        break;
                    case MSG_GO_PAY_STATUS:
                        TextUtils.isEmpty(PayInputCodeFragment.this.verify);
                        // Result 0x1111 is also set on ORDER_TIME_OUT in verCode, so the caller
                        // receives the same code for a completed flow and for a timed-out order.
                        if (mActivity != null && !mActivity.isFinishing()) {

                            mActivity.setResult(0x1111);
                            mActivity.finish();
                        }
                        break;

                    case MSG_SHOW_PAY_SUCCESS:
                        if (fragment != null) {
                            fragment.showSuccessAnimation(MSG_SHOW_PAY_SUCCESS);
                        }
                        break;
                    case MSG_SHOW_PAY_SCALE:
                        if (fragment != null) {
                            fragment.showScaleAnimation(MSG_GO_PAY_STATUS);
                        }

                        break;
                }
            }
        };

        // Prefills the masked phone from the bundle. Only numbers longer than four characters are
        // shown, so "12345678" becomes 尾号5678; a four-character number is still stored by setPhone
        // but leaves the view empty, which makes loadData fetch account info.
        if (mBundle != null) {
            String phone = mBundle.getString("phone");
            if (!TextUtils.isEmpty(phone)) {
                if (phone.length() > 4) {
                    String tail = phone.substring(phone.length() - 4);
                    tvInputPhone.setText("尾号" + tail);
                }
                setPhone(phone);
            }
        }


    }

    @Override
    public void loadData() {
        // Subscribing first means the account-info observer is registered by the time
        // getAccountInfo is requested.
        subscribe();
        CharSequence text = tvInputPhone.getText();
        // The prefill writes "尾号" plus four characters, six in total, so a filled view fails this
        // test and skips the lookup; an empty view triggers it.
        if (TextUtils.isEmpty(text) || text.length() < 4) {
            if (payViewModel != null) {
                payViewModel.getAccountInfo();
            }


        }
        if (timeCount == null) {
            timeCount = new TextViewTimeCount(59900, 1000, tvInputTime);
        }
        // The timer starts on every loadData call, in addition to each resend in sendCode.
        timeCount.start();

    }

    /**
     * Registers three observers tied to this fragment's lifecycle. The pay-code and withdraw-code
     * beans are kept in fields because verCode prefers their identifiers over the bundle's; the
     * account-info result only fills the phone tail.
     */
    private void subscribe() {

        if (payViewModel == null) {
            return;
        }
        payViewModel.getPayCodeMutableLiveDat().observe(this, new Observer<PayCodeBean>() {
            @Override
            public void onChanged(PayCodeBean ret) {
                if (ret != null) {
                    // With this bean set, verCode sends its innerSeqId as originSeqId instead of
                    // the bundle's; if the bean's id is empty, no originSeqId is sent at all, even
                    // when the bundle has one.
                    PayInputCodeFragment.this.payCodeBean = ret;
                    String phone = ret.getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        if (phone.length() > 4) {
                            String tail = phone.substring(phone.length() - 4);
                            tvInputPhone.setText("尾号" + tail);
                        }
                        setPhone(phone);

                    }

                    // The success toast appears for any non-null bean, even one without a phone.
                    CustomToast.showText(BaseApplication.getInstance(), "验证码发送成功");
                }
            }
        });
        payViewModel.getWithdrawMsgBeanMutableLiveData().observe(this, new Observer<WithdrawMsgBean>() {
            @Override
            public void onChanged(WithdrawMsgBean ret) {
                if (ret != null) {
                    // With this bean set, verCode takes msgOrderNo and seqId only from it and
                    // ignores the bundle values, even where the bean's values are null.
                    PayInputCodeFragment.this.withdrawMsgBean = ret;
                    String phone = ret.getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        if (phone.length() > 4) {
                            String tail = phone.substring(phone.length() - 4);
                            tvInputPhone.setText("尾号" + tail);
                        }
                        setPhone(phone);
                    }
                }
            }
        });
        payViewModel.getUserAccountInfoMutableLiveData().observe(this, new Observer<UserAccountInfo>() {
            @Override
            public void onChanged(UserAccountInfo ret) {

                // Returns early when the view already holds more than four characters, such as the
                // six-character 尾号1234, so account data never overwrites a tail set from the
                // bundle or from a code response.
                CharSequence text = tvInputPhone.getText();
                if (!TextUtils.isEmpty(text) && text.length() > 4) {
                    //      已经填充内容了 不在填充
                    return;
                }
                if (ret != null) {
                    if (!TextUtils.isEmpty(ret.getPhone())) {
                        String phone = ret.getPhone();
                        if (phone.length() > 4) {
                            phone = phone.substring(phone.length() - 4);
                            tvInputPhone.setText("尾号" + phone);
                        }
                        setPhone(ret.getPhone());

                    } else {
                        // The getPhoneExt fallback only updates the view; phone keeps its old
                        // value because setPhone is not called on this branch.
                        if (!TextUtils.isEmpty(ret.getPhoneExt())) {
                            String phone = ret.getPhoneExt();
                            if (phone.length() > 4) {
                                phone = phone.substring(phone.length() - 4);
                                tvInputPhone.setText("尾号" + phone);
                            }
                        }
                    }
                }
            }
        });
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Dropping mActivity makes every mActivity-guarded branch in the callbacks and the handler
     * skip its toast, setResult and finish.
     */
    public void clear() {
        if (mActivity != null) {
            mActivity = null;
        }
    }

    @Override
    public void onClick(View v) {
        // close finishes the activity with no result set, and tv_input_time requests a new code.
        // window_content has a listener but no action; the listener makes the view clickable, so
        // taps on the panel are consumed there.
        if (R.id.close == v.getId()) {
            mActivity.finish();
        } else if (R.id.window_content == v.getId()) {

        } else if (R.id.tv_input_time == v.getId()) {
            sendCode();
        }
    }

    /**
     * Shows the success image with a fade-in and a 1.0→1.3→1.0 scale on both axes over 400 ms,
     * then posts status to mHandler 500 ms after the animation ends; the handler passes
     * MSG_GO_PAY_STATUS here. It also reports a "finish" exposure.
     */
    public void showScaleAnimation(final int status) {
        AnimatorSet animSet = new AnimatorSet();

        tv_pay_success.setVisibility(View.VISIBLE);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(tv_pay_success,
                "alpha", 0.0F, 1.0F);
        ObjectAnimator bounceAnimX = ObjectAnimator.ofFloat(tv_pay_success, "scaleY", 1.0f,
                1.3f, 1.0f);
        ObjectAnimator bounceAnimY = ObjectAnimator.ofFloat(tv_pay_success, "scaleX", 1.0f,
                1.3f, 1.0f);

        // The three animators run together. DelayLinearInterpolator with factor 0.6 replaces
        // linear timing, so the scale and alpha overshoot before they settle, as traced in
        // getInterpolation.
        animSet.play(bounceAnimY).with(bounceAnimX).with(alpha);

        //duration为400ms
        animSet.setDuration(400);
        //设置动画变化速度
        animSet.setInterpolator(new DelayLinearInterpolator(0.6f));
        //启动动画
        animSet.start();

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // status reaches the handler 500 ms after the end; with MSG_GO_PAY_STATUS, this
                // closes the activity.
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(status, 500);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Exposure choice: appId "kltb" reports "mrech" or "madv" according to sceneType and
        // nothing for any other sceneType, while any other appId reports "mgpay". Exceptions are
        // printed so that a reporting failure does not propagate out of the handler.
        try {
            if (mBundle != null) {
                String mAppId = mBundle.getString("_mlapi_payreq_appid");
                if (TextUtils.equals("kltb", mAppId)) {
                    String sceneType = "";
                    if (mBundle != null) {
                        sceneType = mBundle.getString("sceneType");
                    }
                    if (TextUtils.equals("0x9990", sceneType)) {
                        ExposureHelp.getInstance().reportExposure("mrech", "finish");
                    } else if (TextUtils.equals("0x8880", sceneType)) {
                        ExposureHelp.getInstance().reportExposure("madv", "finish");
                    }
                } else {
                    ExposureHelp.getInstance().reportExposure("mgpay", "finish");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fades the loading spinner from alpha 1 to 0 over 400 ms. Only when status is
     * MSG_SHOW_PAY_SUCCESS does the end of the fade post MSG_SHOW_PAY_SCALE with no delay, so any
     * other status stops the chain here.
     */
    public void showSuccessAnimation(final int status) {
        ObjectAnimator alphaLoading = ObjectAnimator.ofFloat(loading, "alpha", 1.0F, 0.0F);
        AnimatorSet animatorFlash = new AnimatorSet();
        animatorFlash.play(alphaLoading);
        //duration为400ms
        animatorFlash.setDuration(400);
        //启动动画
        animatorFlash.start();
        animatorFlash.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (mHandler != null) {
                    if (MSG_SHOW_PAY_SUCCESS == status) {
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_PAY_SCALE, 0);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The "finish"/"conf" click event is reported as soon as the fade starts, not when it
        // ends.
        DataReportManager.getInstance().reportClickEvent("finish", "conf");
    }
    /**
     * Last non-null bean delivered by the pay-code LiveData; null until one arrives.
     */
    private PayCodeBean payCodeBean;
    /**
     * Last non-null bean delivered by the withdraw-code LiveData; null until one arrives.
     */
    private WithdrawMsgBean withdrawMsgBean;

    /**
     * Reads the code again and proceeds only if it has exactly six characters; it then hides the
     * input panel, shows the spinner and builds reqMap for the bundle's sceneType. Both request
     * paths recover from failure the same way: the panel and keyboard are shown again and the code
     * and keyboard are cleared.
     */
    public void verCode() {
        String code = gridPasswordView.getCode();
        if (!TextUtils.isEmpty(code) && code.length() == 6) {
            loading.setVisibility(View.VISIBLE);
            ll_pay_content.setVisibility(View.INVISIBLE);
            String sceneType = "";
            Map<String, String> reqMap = new HashMap<>();
            if (mBundle != null) {
                sceneType = mBundle.getString("sceneType");
            }
            // For "0x9990", verifyCode and payType are put whenever a bundle exists (payType may
            // be null if the key is absent); originSeqId, cardId, payOrderNo and verifyType are
            // added only when non-empty.
            if (TextUtils.equals("0x9990", sceneType)) {
                reqMap.put("verifyCode", gridPasswordView.getCode());
                if (mBundle != null) {
                    reqMap.put("payType", mBundle.getString("payType"));
                    if (payCodeBean != null) {
                        if (!TextUtils.isEmpty(payCodeBean.getInnerSeqId())) {
                            reqMap.put("originSeqId", payCodeBean.getInnerSeqId());
                        }
                    } else {
                        if (!TextUtils.isEmpty(mBundle.getString("innerSeqId"))) {
                            reqMap.put("originSeqId", mBundle.getString("innerSeqId"));
                        }
                    }
                    if (!TextUtils.isEmpty(mBundle.getString("cardId"))) {
                        reqMap.put("cardId", mBundle.getString("cardId"));
                    }
                    if (!TextUtils.isEmpty(mBundle.getString("payOrderNo"))) {
                        reqMap.put("payOrderNo", mBundle.getString("payOrderNo"));
                    }

                    if (!TextUtils.isEmpty(mBundle.getString("verifyType"))) {
                        reqMap.put("verifyType", mBundle.getString("verifyType"));
                    }
                }
                // PayReq is filled from the whole bundle, while reqMap carries the fields specific
                // to the code.
                PayReq payReq = new PayReq();
                payReq.fromBundle(mBundle);
                IMLAPIManager.getInstance().pay(payReq, reqMap, new ConfigCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The returned string is kept in verify, and the success chain starts
                        // through MSG_SHOW_PAY_SUCCESS.
                        verify = s;
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(MSG_SHOW_PAY_SUCCESS);
                        }
                    }

                    @Override
                    public void onError(String msg, String errorCode) {

                        ll_pay_content.setVisibility(View.VISIBLE);
                        gridPasswordView.clearCode();
                        passwordKeyboardView.clear();
                        loading.setVisibility(View.GONE);
                        passwordKeyboardView.setVisibility(View.VISIBLE);
                        if (mActivity != null && !mActivity.isFinishing()) {
                            CustomToast.showText(BaseApplication.getInstance(), msg);
                            // BANK_VERIFY_CODE_ERROR or VERIFY_CODE_ERROR keeps the screen open
                            // after the toast for another attempt. ORDER_TIME_OUT shows the
                            // message a second time, sets 0x1111 and finishes, and any other code
                            // finishes without a result. None of this, not even the toast, runs
                            // once the activity is null or finishing.
                            if (TextUtils.equals(ErrorCode.BANK_VERIFY_CODE_ERROR, errorCode) || TextUtils.equals(ErrorCode.VERIFY_CODE_ERROR, errorCode)) {
                            } else {
                                if (ErrorCode.ORDER_TIME_OUT.equals(errorCode)) {
                                    CustomToast.showText(BaseApplication.getInstance(), msg);
                                    if (mActivity != null && !mActivity.isFinishing()) {
                                        mActivity.setResult(0x1111);
                                        mActivity.finish();
                                    }
                                } else {
                                    if (mActivity != null && !mActivity.isFinishing()) {
                                        mActivity.finish();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Unlike onError, onFailure always leaves the screen open after the reset,
                        // whatever errorCode is.
                        ll_pay_content.setVisibility(View.VISIBLE);
                        gridPasswordView.clearCode();
                        passwordKeyboardView.clear();
                        loading.setVisibility(View.GONE);
                        passwordKeyboardView.setVisibility(View.VISIBLE);
                        if (mActivity != null && !mActivity.isFinishing()) {
                            CustomToast.showText(mActivity, errorMsg);
                        }
                    }
                });
            } else if (TextUtils.equals("0x8880", sceneType)) {
                // For "0x8880", a new PayReq carries only the pay type ORDER_TYPE_CASH, so bundle
                // fields reach the request only through reqMap.
                PayReq req = new PayReq();
                req.setPayType(PayReq.ORDER_TYPE_CASH);

                reqMap.put("msgCode", gridPasswordView.getCode());
                // notifyUrl is always sent as an empty string. msgOrderNo and seqId are checked
                // only for null, so empty strings are still sent.
                reqMap.put("notifyUrl", "");
                if (mBundle != null) {
                    if (withdrawMsgBean != null) {

                        if (withdrawMsgBean.getMsgOrderNo() != null) {
                            reqMap.put("msgOrderNo", withdrawMsgBean.getMsgOrderNo());
                        }
                        if (withdrawMsgBean.getSeqId() != null) {
                            reqMap.put("seqId", withdrawMsgBean.getSeqId());
                        }
                    } else {
                        String msgOrderNo = mBundle.getString("msgOrderNo");
                        if (msgOrderNo != null) {
                            reqMap.put("msgOrderNo", msgOrderNo);
                        }
                        if (mBundle.getString("seqId") != null) {
                            reqMap.put("seqId", mBundle.getString("seqId"));
                        }
                    }
                }

                IMLAPIManager.getInstance().cash(req, reqMap, new ConfigCallBack<CashVerifyBean>() {
                    @Override
                    public void onSuccess(CashVerifyBean cashVerifyBean) {
                        // A null bean counts as a failure: the panel resets and the screen stays
                        // open with a toast.
                        if (cashVerifyBean != null) {

                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(MSG_SHOW_PAY_SUCCESS);
                            }

                        } else {
                            ll_pay_content.setVisibility(View.VISIBLE);
                            gridPasswordView.clearCode();
                            passwordKeyboardView.clear();
                            loading.setVisibility(View.GONE);
                            passwordKeyboardView.setVisibility(View.VISIBLE);
                            if (mActivity != null && !mActivity.isFinishing()) {
                                CustomToast.showText(mActivity, "验证异常！");
                            }
                        }
                    }

                    @Override
                    public void onError(String msg, String errorCode) {

                        ll_pay_content.setVisibility(View.VISIBLE);
                        gridPasswordView.clearCode();
                        passwordKeyboardView.clear();
                        loading.setVisibility(View.GONE);
                        passwordKeyboardView.setVisibility(View.VISIBLE);
                        if (mActivity != null && !mActivity.isFinishing()) {
                            CustomToast.showText(BaseApplication.getInstance(), msg);
                            if (TextUtils.equals(ErrorCode.BANK_VERIFY_CODE_ERROR, errorCode) || TextUtils.equals(ErrorCode.VERIFY_CODE_ERROR, errorCode)) {
                            } else {
                                if (ErrorCode.ORDER_TIME_OUT.equals(errorCode)) {
                                    CustomToast.showText(BaseApplication.getInstance(), msg);
                                    if (mActivity != null && !mActivity.isFinishing()) {
                                        mActivity.setResult(0x1111);
                                        mActivity.finish();
                                    }
                                } else {
                                    if (mActivity != null && !mActivity.isFinishing()) {
                                        mActivity.finish();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ll_pay_content.setVisibility(View.VISIBLE);
                        gridPasswordView.clearCode();
                        passwordKeyboardView.clear();
                        loading.setVisibility(View.GONE);
                        passwordKeyboardView.setVisibility(View.VISIBLE);
                        if (mActivity != null && !mActivity.isFinishing()) {
                            CustomToast.showText(mActivity, errorMsg);
                        }
                    }
                });
            }
        } else {
            LogEx.e(TAG, "不是有效的验证码！");

        }
    }


    /**
     * Asks for a new code for the bundle's sceneType and starts the timer before the request; the
     * response arrives through the observers in subscribe. Without a bundle nothing happens, not
     * even the report.
     */
    public void sendCode() {


        if (mBundle != null) {
            String sceneType = "";
            if (mBundle != null) {
                sceneType = mBundle.getString("sceneType");
            }

            if (TextUtils.equals("0x9990", sceneType)) {
                String _mlapi_payreq_prepayid = mBundle.getString("_mlapi_payreq_prepayid");
                String payType = mBundle.getString("payType");
                String cardId = mBundle.getString("cardId");
                // Without _mlapi_payreq_prepayid, no request is made and the timer is not started;
                // otherwise its value is sent as payOrderNo.
                if (!TextUtils.isEmpty(_mlapi_payreq_prepayid)) {
                    Map<String, String> reqMap = new HashMap<>();
                    reqMap.put("payOrderNo", _mlapi_payreq_prepayid);
                    if (!TextUtils.isEmpty(payType)) {
                        reqMap.put("payType", payType);
                    }
                    if (!TextUtils.isEmpty(cardId)) {
                        reqMap.put("cardId", cardId);
                    }

                    if (timeCount == null) {
                        timeCount = new TextViewTimeCount(59900, 1000, tvInputTime);
                    }
                    timeCount.start();
                    if (payViewModel != null) {
                        payViewModel.sendPayCode(reqMap);
                    }
                }
            } else if (TextUtils.equals("0x8880", sceneType)) {
                String amount = mBundle.getString("amount");
                // bankCardNo is sent under the key cardId. This branch sends the request and
                // starts the timer even when every field is empty.
                String _mlapi_payreq_prepayid = mBundle.getString("bankCardNo");
                String accountType = mBundle.getString("accountType");
                Map<String, String> reqMap = new HashMap<>();
                if (!TextUtils.isEmpty(amount)) {
                    reqMap.put("amount", amount);
                }
                if (!TextUtils.isEmpty(_mlapi_payreq_prepayid)) {
                    reqMap.put("cardId", _mlapi_payreq_prepayid);
                }
                if (!TextUtils.isEmpty(accountType)) {
                    reqMap.put("accountType", accountType);
                }
                if (timeCount == null) {
                    timeCount = new TextViewTimeCount(59900, 1000, tvInputTime);
                }
                timeCount.start();
                if (payViewModel != null) {
                    payViewModel.sendWithdrawCode(reqMap);
                }
            } else {
                TextUtils.equals("0x7770", sceneType);
            }
            // The "ref" click is reported for every sceneType, including ones that sent no
            // request.
            DataReportManager.getInstance().reportClickEvent(getModule(), "ref");

        }

    }


    @Override
    public void onStop() {
        super.onStop();
        // Both calls pass null and run on every stop; onDestroy calls shutdown again.
        IMLAPIManager.getInstance().stopPolling(null);
        IMLAPIManager.getInstance().shutdown(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IMLAPIManager.getInstance().shutdown(null);
        // clear runs before cancel; an exception from either is printed and swallowed so onDestroy
        // completes.
        if (timeCount != null) {
            try {
                timeCount.clear();
                timeCount.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same exposure choice as in showScaleAnimation, but with getModule(), "passw", as the
        // second argument; it repeats on every resume.
        try {
            if (mBundle != null) {
                String mAppId = mBundle.getString("_mlapi_payreq_appid");
                if (TextUtils.equals("kltb", mAppId)) {
                    String sceneType = "";
                    if (mBundle != null) {
                        sceneType = mBundle.getString("sceneType");
                    }
                    if (TextUtils.equals("0x9990", sceneType)) {
                        ExposureHelp.getInstance().reportExposure("mrech", getModule());
                    } else if (TextUtils.equals("0x8880", sceneType)) {
                        ExposureHelp.getInstance().reportExposure("madv", getModule());
                    }
                } else {
                    ExposureHelp.getInstance().reportExposure("mgpay", getModule());
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getModule() {
        return "passw";
    }

    /**
     * Replaces the linear curve with a damped sine: the output starts at 0 and oscillates around 1
     * with an amplitude that shrinks as 2^(-10·input), and factor sets the period in input units.
     */
    static class DelayLinearInterpolator extends LinearInterpolator {
        private float factor;

        public DelayLinearInterpolator(float factor) {
            this.factor = factor;
        }

        @Override
        public float getInterpolation(float input) {
            return (float) (Math.pow(2, -10 * input) * Math.sin((input
                    - factor / 4) * (2 * Math.PI) / factor) + 1);
        }

    }
}
