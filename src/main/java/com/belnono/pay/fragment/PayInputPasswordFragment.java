/*
 * Shows a payment sheet where the user enters a six-digit numeric password, submits it with order
 * data taken from the fragment arguments, and plays a success animation before closing the host
 * activity. Digits from PasswordKeyboardView are copied into GridPasswordView, whose change
 * listener calls pay() once six characters are present. pay() passes a PayReq and a parameter map
 * to IMLAPIManager. On success, a chain of handler messages runs showSuccessAnimation, then
 * showScaleAnimation, then finishes with result 4369. Error codes decide whether the input is
 * reset for another try, a dialog is shown, or the activity is closed. mBundle, read in setup(),
 * is shared by the display, pay() and the exposure reports.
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

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.AmountUtils;
import com.belnono.base.lib.utils.EncryptUtil;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.common.config.ConfigFragment;
import com.belnono.common.config.SchemeManager;
import com.belnono.common.dialog.IDialogClick;
import com.belnono.common.dialog.TwoButtonDialog;
import com.belnono.common.view.CustomToast;
import com.belnono.common.view.keyboard.OnPasswordInputListener;
import com.belnono.common.view.keyboard.widget.PasswordKeyboardView;
import com.belnono.common.view.pwd.GridPasswordView;
import com.belnono.common.view.pwd.PasswordType;
import com.belnono.common.window.BasePopupWindow;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.config.api.error.ErrorCode;
import com.belnono.money.my.login.LoginApi;
import com.belnono.openapi.PayReq;
import com.belnono.pay.IMLAPIManager;
import com.belnono.pay.R;
import com.belnono.report.DataReportManager;
import com.belnono.report.util.ExposureHelp;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for the close button, the forget-password link and the content panel,
 * and builds its views from the root returned by getDataBing().
 */
public class PayInputPasswordFragment extends ConfigFragment<View> implements View.OnClickListener {
    private static final String TAG = "PayInputPasswordFragment";

    BasePopupWindow.SelectorCallBack callBack;
    PasswordKeyboardView passwordKeyboardView;
    GridPasswordView gridPasswordView;
    TextView tvForgetView;

    View dataBing;
    View close;
    View window_content;

    TextView tv_pay_amount;
    TextView tv_pay_des;
    LinearLayout ll_pay_content;
    ProgressBar loading;
    ImageView tv_pay_success;


    /**
     * The codes form a chain in which each step posts the next. They also travel as the type
     * argument of the animation methods, and showSuccessAnimation continues only when type is 1.
     */
    private static final int MSG_SHOW_PAY_SUCCESS = 1;
    private static final int MSG_SHOW_PAY_SCALE = 2;
    private static final int MSG_GO_PAY_STATUS = 3;

    /**
     * Created in setup(). Pay callbacks and animation listeners post to it only when it is
     * non-null.
     */
    WeakRefHandler mHandler;

    /**
     * The bundle becomes the arguments that setup() reads into mBundle. It carries amount,
     * description, payType and the other keys that pay() forwards.
     */
    public static PayInputPasswordFragment newInstance(Bundle bundle) {
        PayInputPasswordFragment fragment = new PayInputPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public PayInputPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public String getModule() {
        // Module name passed to every exposure report from this screen.
        return "passw";
    }

    @Override
    public int getContentViewId() {
        return R.layout.mangli_fragment_pay_password;
    }


    @Override
    public void setup() {
        dataBing = getDataBing();
        // pay(), onResume and the success animation all read mBundle. When there are no arguments,
        // each of them skips its bundle-dependent work.
        mBundle = getArguments();
        close = dataBing.findViewById(R.id.close);
        window_content = dataBing.findViewById(R.id.window_content);
        close.setOnClickListener(this);
        window_content.setOnClickListener(this);

        loading = dataBing.findViewById(R.id.pb_loading);

        tvForgetView = dataBing.findViewById(R.id.tv_pay_forget);
        tvForgetView.setOnClickListener(this);



        //金额和描述
        tv_pay_amount = dataBing.findViewById(R.id.tv_pay_amount);
        tv_pay_des = dataBing.findViewById(R.id.tv_pay_des);

        gridPasswordView = dataBing.findViewById(R.id.gr_password);
        // Masked numeric display; the listener below submits as soon as the grid holds six
        // characters.
        gridPasswordView.setPasswordType(PasswordType.NUMBER);
        gridPasswordView.setPasswordVisibility(false);

        ll_pay_content = dataBing.findViewById(R.id.ll_pay_content);
        tv_pay_success = dataBing.findViewById(R.id.tv_pay_success);



        // The amount string is converted by AmountUtils.changeF2Y and prefixed with ¥. Any
        // exception from the conversion is caught, so the label keeps its layout text and setup
        // continues.
        if(mBundle != null){
            try {
                String amount = mBundle.getString("amount");

                tv_pay_amount.setText("¥" + AmountUtils.changeF2Y(amount));
            }catch (Exception e){
                e.printStackTrace();
            }


            String description = mBundle.getString("description");
            // The description replaces the layout text only when it is non-empty.
            if(!TextUtils.isEmpty(description)){
                tv_pay_des.setText(description);
            }


        }

        gridPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                LogEx.d(TAG, "psw changed");
                // The value is read back from the view rather than from psw. A length of exactly
                // six starts payment; any other length does nothing.
                String temp = gridPasswordView.getPassWord();
                LogEx.d(TAG, "temp length:" + temp.length());
                if (temp.length() == 6){
                    pay();
                }

            }

            @Override
            public void onMaxLength(String psw) {
                // Only logs; submission is driven by onChanged.
                LogEx.d(TAG, "psw max length");

            }
        });

        passwordKeyboardView = dataBing.findViewById(R.id.password_input_view);
        // Both callbacks overwrite the grid with the keyboard's text, so the grid is the single
        // place pay() reads the password from.
        passwordKeyboardView.setPasswordInputListener(new OnPasswordInputListener() {
            @Override
            public void input(String text) {
                LogEx.d(TAG, "input changed");

                gridPasswordView.setPassword(text);

            }

            @Override
            public void exitOne(String text) {

                gridPasswordView.setPassword(text);
            }
        });

        close.setOnClickListener(this);

        // Runs the success sequence: MSG_SHOW_PAY_SUCCESS fades the spinner, MSG_SHOW_PAY_SCALE
        // pops the success image, and MSG_GO_PAY_STATUS sets the result and finishes.
        mHandler = new WeakRefHandler<PayInputPasswordFragment>(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A message is dropped if the fragment has been collected or its activity is gone
                // or finishing, so no animation starts on a closing screen.
                PayInputPasswordFragment fragment = mWeakActivityRef.get();
                if (fragment == null) {
                    return;
                }
                if (fragment.getActivity() == null) {
                    return;
                }

                if (fragment.getActivity().isFinishing()) {
                    return;
                }

                switch (msg.what) {
                    case MSG_SHOW_PAY_SUCCESS:
                        if (fragment != null){
                            // Passing MSG_SHOW_PAY_SUCCESS (value 1) lets showSuccessAnimation
                            // queue MSG_SHOW_PAY_SCALE when its fade ends.
                            fragment.showSuccessAnimation(MSG_SHOW_PAY_SUCCESS);
                        }

                        break;

                    case MSG_SHOW_PAY_SCALE:
                        if (fragment != null){
                            // MSG_GO_PAY_STATUS is the message the scale animation posts 500 ms
                            // after it ends.
                            fragment.showScaleAnimation(MSG_GO_PAY_STATUS);
                        }
                        break;

                    case MSG_GO_PAY_STATUS:

                        if (null != mActivity){
                            // The order-timeout error path sets the same result code 4369, so the
                            // caller receives one code for both outcomes.
                            mActivity.setResult(4369);
                            mActivity.finish();
                        }

                        break;
                }

            }
        };

    }

    @Override
    public void loadData() {

        // Requests the pay-password status from LoginApi; pay() later checks
        // LoginApi.syncPayPasswordStatus() to choose between hashing and sending the raw password.
        LoginApi.getInstance().getPayPasswordStatus();
        subscribe();


    }

    private void subscribe(){

    }

    public BasePopupWindow.SelectorCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(BasePopupWindow.SelectorCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    public void onClick(View v) {

        // Close finishes the activity without setting a result. The forget link reports the click
        // as kbd/kbd_2 and opens the forget-password URL with a redirectUri of BASE_PROTOCOL plus
        // ://order, the same jump the error dialogs use.
        if (R.id.close == v.getId()) {
            mActivity.finish();
        } else if (R.id.tv_pay_forget == v.getId()){

            DataReportManager.getInstance().reportClickEvent("kbd", "kbd_2");

            SchemeManager.getInstance().jumpToActivity(mActivity, SchemeManager.getInstance().getForgetPasswordUrl() + "?redirectUri=" + SchemeManager.BASE_PROTOCOL + "://order");

        } else if (R.id.window_content == v.getId()){

        }

    }

    /**
     * Fades in tv_pay_success while scaling both axes 1 → 1.3 → 1 over 400 ms through
     * DelayLinearInterpolator(0.6), so the motion overshoots and then settles. When the set ends,
     * the given message type is posted after 500 ms.
     */
    public void showScaleAnimation(final int type){

        AnimatorSet animatorSet = new AnimatorSet();
        // Made visible first so that the fade from alpha 0 is what the user sees.
        tv_pay_success.setVisibility(View.VISIBLE);
        ObjectAnimator frontAlpha = ObjectAnimator.ofFloat(tv_pay_success, "alpha", 0f, 1f);
        ObjectAnimator scaleYFrontAnimator = ObjectAnimator.ofFloat(tv_pay_success, "scaleY", 1f, 1.3f, 1f);
        ObjectAnimator scaleXFrontAnimator = ObjectAnimator.ofFloat(tv_pay_success, "scaleX", 1f, 1.3f, 1f);

        animatorSet.play(scaleXFrontAnimator).with(scaleYFrontAnimator).with(frontAlpha);
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new DelayLinearInterpolator(0.6f));
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (mHandler != null){
                    mHandler.sendEmptyMessageDelayed(type, 500);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

        });


    }

    /**
     * Fades the loading spinner from 1 to 0 over 400 ms with the default interpolator. When the
     * fade ends and type is 1, the scale step is queued with no delay. Then the same exposure
     * report as onResume is sent.
     */
    public void showSuccessAnimation(final int type){
        ObjectAnimator alphaRoundAnimatorAnimator = ObjectAnimator.ofFloat(loading, "alpha", 1f, 0);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alphaRoundAnimatorAnimator);
        animatorSet.setDuration(400);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mHandler != null && 1 == type){
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_PAY_SCALE, 0);
                }

                try {
                    if (null != mBundle) {
                        String aid = mBundle.getString("_mlapi_payreq_appid");
                        // Apps with id kltb report by scene: sceneType 0x9990 gives mrech, 0x8880
                        // gives madv, and any other scene reports nothing. Every other app id
                        // reports mgpay. Exceptions are swallowed, so reporting cannot interrupt
                        // the animation chain.
                        if (TextUtils.equals("kltb",aid)) {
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
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Expects the six-character password in the grid. Shows the spinner and hides the amount
     * panel, builds the parameter map, clears the grid, then submits. Every callback path either
     * restores the input UI or leaves the screen.
     */
    public void pay() {

        loading.setVisibility(View.VISIBLE);
        ll_pay_content.setVisibility(View.INVISIBLE);
        Map<String, String> payParams = new HashMap<>();

        // When syncPayPasswordStatus() is true, the password is sent as an MD5 digest from
        // EncryptUtil; otherwise it is sent as entered.
        if (LoginApi.getInstance().syncPayPasswordStatus()) {

            payParams.put("password", EncryptUtil.encryptMD5(gridPasswordView.getPassWord()));
        } else {
            payParams.put("password", gridPasswordView.getPassWord());
        }

        // The grid is cleared only after its value has been copied into payParams; clearing it
        // first would submit an empty password.
        gridPasswordView.clearPassword();

        // payType is always copied, even when it is null. The other keys are added only when
        // non-empty, and innerSeqId is sent under the name originSeqId.
        if (null != mBundle){
            payParams.put("payType", mBundle.getString("payType"));
            if (!TextUtils.isEmpty(mBundle.getString("innerSeqId"))) {
                payParams.put("originSeqId", mBundle.getString("innerSeqId"));
            }
            if (!TextUtils.isEmpty(mBundle.getString("cardId"))) {
                payParams.put("cardId", mBundle.getString("cardId"));
            }
            if (!TextUtils.isEmpty(mBundle.getString("ebankChannelFlag"))) {
                payParams.put("ebankChannelFlag", mBundle.getString("ebankChannelFlag"));
            }
            if (!TextUtils.isEmpty(mBundle.getString("payOrderNo"))) {
                payParams.put("payOrderNo", mBundle.getString("payOrderNo"));

            }
            if (!TextUtils.isEmpty(mBundle.getString("verifyType"))) {
                payParams.put("verifyType", mBundle.getString("verifyType"));
            }
        }

        PayReq req = new PayReq();
        // The request is filled from the same arguments, so mBundle supplies both the PayReq and
        // the extra parameters.
        req.fromBundle(mBundle);
        IMLAPIManager.getInstance().pay(req, payParams,
                new ConfigCallBack<String>() {
                    @Override
                    public void onSuccess(String obj) {

                        if (mHandler != null){
                            // Success only posts to the handler; the visible change happens in
                            // showSuccessAnimation.
                            mHandler.sendEmptyMessage(MSG_SHOW_PAY_SUCCESS);
                        }

                    }

                    @Override
                    public void onError(String desc, String code) {

                        // Each recognised error code first restores the input UI: it clears grid
                        // and keyboard, hides the spinner, and shows the keyboard and amount panel
                        // again. For a wrong password, the dialog offers forget password (report
                        // kbd_2, jump, finish) or re-entry, which keeps the screen open.
                        if (ErrorCode.PAY_MATCH_FAIL.equals(code)){ // 支付失败
                            gridPasswordView.clearPassword();
                            passwordKeyboardView.clear();
                            loading.setVisibility(View.GONE);
                            passwordKeyboardView.setVisibility(View.VISIBLE);
                            ll_pay_content.setVisibility(View.VISIBLE);

                            new TwoButtonDialog.Builder().setContext(mActivity).setMsg(desc).setLeftBtn("忘记密码").setRightBtn("重新输入").setDialogClick(new IDialogClick() {
                                @Override
                                public void leftClick() {

                                    DataReportManager.getInstance().reportClickEvent("kbd", "kbd_2");

                                    SchemeManager.getInstance().jumpToActivity(mActivity, SchemeManager.getInstance().getForgetPasswordUrl() + "?redirectUri=" + SchemeManager.BASE_PROTOCOL + "://order");

                                    if (null != mActivity){
                                        mActivity.finish();
                                    }

                                }

                                @Override
                                public void rightClick() {
                                    //跳转到重新输入密码界面
                                    gridPasswordView.clearPassword();
                                    gridPasswordView.setPassword("");
                                    ll_pay_content.setVisibility(View.VISIBLE);
                                }
                            }).build().show();

                        } else if (ErrorCode.PAY_COUNT_ERROR.equals(code)){
                            // Too many attempts: the left button goes to forget password, and the
                            // right button clears the input, opens the money scheme page and
                            // finishes. Either choice closes this screen.
                            gridPasswordView.clearPassword();
                            passwordKeyboardView.clear();
                            loading.setVisibility(View.GONE);
                            passwordKeyboardView.setVisibility(View.VISIBLE);
                            ll_pay_content.setVisibility(View.VISIBLE);

                            new TwoButtonDialog.Builder().setContext(mActivity).setMsg(desc).setLeftBtn("忘记密码").setRightBtn("确定").setDialogClick(new IDialogClick() {
                                @Override
                                public void leftClick() {

                                    DataReportManager.getInstance().reportClickEvent("kbd", "kbd_2");

                                    SchemeManager.getInstance().jumpToActivity(mActivity, SchemeManager.getInstance().getForgetPasswordUrl() + "?redirectUri=" + SchemeManager.BASE_PROTOCOL + "://order");

                                    if (null != mActivity){
                                        mActivity.finish();
                                    }

                                }

                                @Override
                                public void rightClick() {
                                    gridPasswordView.clearPassword();
                                    gridPasswordView.setPassword("");
                                    SchemeManager.getInstance().jumpToActivity(mActivity, SchemeManager.getInstance().generatingSchemeUrl("money", "", null));

                                    if (null != mActivity){
                                        mActivity.finish();
                                    }
                                }
                            }).build().show();
                        } else if (ErrorCode.SYSEM_MAINTENANCE.equals(code)){
                            //系统维护
                            gridPasswordView.clearPassword();
                            // System maintenance: both dialog buttons have empty handlers, so the
                            // user stays on the reset input screen.
                            passwordKeyboardView.clear();
                            loading.setVisibility(View.GONE);
                            passwordKeyboardView.setVisibility(View.VISIBLE);
                            ll_pay_content.setVisibility(View.VISIBLE);

                            new TwoButtonDialog.Builder().setContext(mActivity).setMsg(desc).setLeftBtn("").setRightBtn("我知道了").setDialogClick(new IDialogClick() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightClick() {
                                }
                            }).build().show();
                        } else if(ErrorCode.ORDER_TIME_OUT.equals(code)){

                            // Order timeout: shows a toast, resets the input, then finishes with
                            // result 4369 if the activity is still alive.
                            CustomToast.showText(BaseApplication.getInstance(), desc);

                            gridPasswordView.clearPassword();
                            passwordKeyboardView.clear();
                            loading.setVisibility(View.GONE);
                            passwordKeyboardView.setVisibility(View.VISIBLE);
                            ll_pay_content.setVisibility(View.VISIBLE);

                            if (null != mActivity && !mActivity.isFinishing()){

                                mActivity.setResult(4369);
                                mActivity.finish();

                            }
                        } else{
                            // Any other error code: shows a toast through the application context,
                            // resets the input, and finishes without setting a result.
                            CustomToast.showText(BaseApplication.getInstance(), desc);
                            gridPasswordView.clearPassword();
                            passwordKeyboardView.clear();
                            loading.setVisibility(View.GONE);
                            passwordKeyboardView.setVisibility(View.VISIBLE);
                            ll_pay_content.setVisibility(View.VISIBLE);
                            if (null != mActivity){

                                mActivity.finish();

                            }
                        }



                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Resets the input but keeps the screen open for another attempt. The
                        // toast is skipped once the activity is finishing.
                        ll_pay_content.setVisibility(View.VISIBLE);
                        gridPasswordView.clearPassword();
                        passwordKeyboardView.clear();
                        loading.setVisibility(View.GONE);
                        passwordKeyboardView.setVisibility(View.VISIBLE);


                        if (null != mActivity && !mActivity.isFinishing()){
                            CustomToast.showText(mActivity, msg);
                        }

                    }
                });


    }




    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground stops IMLAPIManager polling and shuts it down; onDestroy calls
        // shutdown again.
        IMLAPIManager.getInstance().stopPolling(null);
        IMLAPIManager.getInstance().shutdown(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IMLAPIManager.getInstance().shutdown(null);
    }

    @Override
    public void onResume() {
        // Sends one exposure report on every resume, using the same app-id and scene rules as the
        // end of the success fade.
        super.onResume();
        try {
            if (null != mBundle) {
                String aid = mBundle.getString("_mlapi_payreq_appid");
                if (TextUtils.equals("kltb",aid)) {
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
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Computes an elastic ease-out: f(x) = 2^(-10x)·sin((x − factor/4)·2π/factor) + 1, where
     * factor is the oscillation period in input units. With factor 0.6, f(0) = 1·sin(−π/2) + 1 = 0
     * and f(0.3) = 0.125·sin(π/2) + 1 = 1.125, an overshoot. f(1) ≈ 0.00098·0.5 + 1 ≈ 1.0005, so
     * the value settles at about 1. LinearInterpolator only supplies the base type, because
     * getInterpolation is fully replaced.
     */
    static class DelayLinearInterpolator extends LinearInterpolator {
        private float factor;
        public DelayLinearInterpolator(float factor) {
            this.factor = factor;
        }
        @Override
        public float getInterpolation(float input) {
            return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
        }
    }
}
