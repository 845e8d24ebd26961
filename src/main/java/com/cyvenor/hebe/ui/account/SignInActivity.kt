/*
 * Signs a user in either with a phone number and SMS code or with WeChat authorization, then sends
 * them to the main screen, to sign-up, or to phone binding. initView wires the inputs and buttons
 * to SignInViewModel, and initData collects the view model's SMS-send and verify states and reacts
 * to them. On each login path the token is stored in UserInfoManager first. A user with a
 * non-empty userName goes straight to enterMain; otherwise SignUpActivity is launched through
 * signupLauncher, whose result also ends in enterMain. The agreement checkbox must be checked
 * before either login request is sent, and the back key cannot leave this screen.
 */
package com.cyvenor.hebe.ui.account

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.cyvenor.engine.Authorizer
import com.cyvenor.hebe.R
import com.cyvenor.hebe.api.interceptors.InvalidTokenInterceptor
import com.cyvenor.hebe.common.PRIVACY_POLICY_URL
import com.cyvenor.hebe.common.USER_AGREEMENT
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.isValidPhoneNumber
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.startActivity
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.utilities.collectIn
import com.cyvenor.hebe.core.utilities.launchWithLoading
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.data.WechatLoginResp
import com.cyvenor.hebe.data.WxInfoBean
import com.cyvenor.hebe.databinding.ActivitySigninBinding
import com.cyvenor.hebe.report.Reporter
import com.cyvenor.hebe.report.constants.LoginType
import com.cyvenor.hebe.ui.main.MainActivity
import com.cyvenor.hebe.ui.me.AboutUsActivity
import com.cyvenor.hebe.ui.web.WebPop
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.utilities.extension.expandTouchArea
import com.cyvenor.hebe.view.Input
import com.cyvenor.hebe.viewmodels.SignInViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 用户登录界面
 *
 */
@AndroidEntryPoint(BaseActivity::class)
class SignInActivity : Hilt_SignInActivity() {
    private val binding: ActivitySigninBinding by binding(ActivitySigninBinding::inflate)
    private val viewModel: SignInViewModel by viewModels()

    override fun initView() {
        with(binding) {
            titleBar.disableBack()
            mobileInput.setInputLength(11)
            mobileInput.setTextChangeListener(object : Input.TextChangeListener {
                override fun onTextChange(edit: Editable) {
                    // The send button only tracks whether the field is empty; the full
                    // phone-number check happens in the click handler below.
                    smsCodeInput.setSendSmsCodeEnabled(edit.isNotEmpty())
                }
            })
            smsCodeInput.setSendSmsCodeClickListener {
                val mobile = mobileInput.text
                if (mobile.isValidPhoneNumber) {
                    // Disabled before the request so repeated taps cannot send several SMS
                    // requests; codeState turns it back on for failure or error, while success
                    // starts the countdown instead.
                    smsCodeInput.setSendSmsCodeEnabled(false)
                    launchWithLoading(delayMillis = 500) {
                        viewModel.sendSms(mobile)
                    }
                } else {
                    toast(getString(R.string.please_input_valid_phone_number))
                }
            }
            // Forwards clicks to the checkbox so tapping anywhere on the row toggles the agreement
            // state.
            checkboxWrapper.setOnClickListener {
                checkbox.performClick()
            }
            confirm.clickLimit {
                val mobile = mobileInput.text
                val code = smsCodeInput.text
                // Checks run in order: an invalid phone is reported first, then an empty code.
                // Only when both pass does doLogin run, and it still requires the agreement
                // checkbox.
                when {
                    mobile.isValidPhoneNumber.not() -> {
                        toast(getString(R.string.please_input_valid_phone_number))
                    }

                    code.isEmpty() -> {
                        toast(getString(R.string.please_input_sms_code))
                    }

                    else -> {
                        doLogin(mobile, code)
                    }
                }
            }
            privacyPolicy.expandTouchArea()
            userAgreement.expandTouchArea()
            privacyPolicy.setOnClickListener {
                showPrivacyPolicy()
            }
            userAgreement.setOnClickListener {
                showUserAgreement()
            }
            license.setOnClickListener {
                WebPop.showPop(this@SignInActivity, "https://beian.miit.gov.cn/")
            }
            loginWechat.clickLimit {
                wechatAuth()
            }
            copyright.clickLimit {
                startActivity<AboutUsActivity>()
            }
        }
    }

    override fun initData() {
        // An empty result counts as a successful send, the same as onSuccess. onError re-enables
        // the button without a toast, while onFailed also shows the server message.
        viewModel.codeState.collectIn(this) {
            onSuccess {
                toast(getString(R.string.sms_code_send_success))
                binding.smsCodeInput.startCountdownTime()
            }
            onEmpty {
                toast(getString(R.string.sms_code_send_success))
                binding.smsCodeInput.startCountdownTime()
            }
            onFailed { _, msg ->
                toast(msg)
                binding.smsCodeInput.setSendSmsCodeEnabled(true)
            }
            onError {
                binding.smsCodeInput.setSendSmsCodeEnabled(true)
            }
        }
        viewModel.verifyState.collectIn(this) {
            onSuccess {
                // The token is saved before branching, so it is already stored whether the user
                // continues to the main screen or to sign-up.
                val user = it!!.user
                UserInfoManager.token = it.token
                // An empty userName means the account has no profile yet. The user id is passed to
                // SignUpActivity under KEY_UUID, and its result returns through signupLauncher.
                if (user.userName.isNotEmpty()) {
                    enterMain(user)
                } else {
                    val intent = Intent(this@SignInActivity, SignUpActivity::class.java)
                    intent.withArguments(KEY_UUID to user.id)
                    signupLauncher.launch(intent)
                }
            }
            onFailed { _, msg ->
                toast(msg)
            }
        }
    }

    private fun wechatAuth() {
        if (binding.checkbox.isChecked) {
            Authorizer.get().auth(this, 1, null) {
                onSuccess {
                    // The "code" extra from the authorization result is stored on the view model
                    // before wechatLogin() is called.
                    viewModel.authCode = it?.getStringExtra("code")
                    wechatLogin()
                }
                onFailed { _, msg ->
                    toast(msg)
                }
                onCancel {
                    toast(getString(R.string.login_cancel))
                }
            }
        } else {
            // After the user accepts the agreement, the checkbox is set and the WeChat button is
            // clicked again, so this method runs once more with the box checked.
            showAgreementTips {
                binding.loginWechat.performClick()
            }
        }
    }

    private fun wechatLogin() {
        launchWithLoadingAndCollect({ viewModel.wechatLogin() }, delayMillis = 500) {
            // There are three outcomes. If both token and user are present and the name is set,
            // the user goes to main with the WeChat info saved. If both are present but the name
            // is empty, the user goes to sign-up. If either is missing, BindPhoneActivity is
            // started with the bind ticket.
            onSuccess { resp: WechatLoginResp? ->
                val token = resp?.token
                val user = resp?.user
                // The token is assigned even when it is null, before the branch below is chosen.
                UserInfoManager.token = token
                if (token != null && user != null) {
                    if (user.userName.isNotEmpty()) {
                        UserInfoManager.wechatUserInfo = resp.wxInfo
                        enterMain(user)
                    } else {
                        val intent = Intent(this@SignInActivity, SignUpActivity::class.java)
                        intent.withArguments(KEY_UUID to user.id)
                        signupLauncher.launch(intent)
                    }
                } else {
                    val intent = Intent(this@SignInActivity, BindPhoneActivity::class.java)
                    intent.withArguments(KEY_BIND_TICKET to resp?.bindTicket)
                    bindPhoneLauncher.launch(intent)
                }
            }
            onFailed { _, msg ->
                toast(msg)
            }
        }
    }

    /**
     * Only RESULT_OK with data continues. The user extra is required, while WeChat info is
     * optional and saved only when present. A cancel leaves the user on this screen.
     */
    private val signupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val user = result.data!!.getParcelableExtra<UserBean>(KEY_USER)!!
            result.data!!.getParcelableExtra<WxInfoBean>(KEY_WX_INFO)?.let {
                UserInfoManager.wechatUserInfo = it
            }
            enterMain(user)
        }
    }
    /**
     * Here both the user and the WeChat info extras are required, and the token comes from
     * KEY_TOKEN.
     */
    private val bindPhoneLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val user = result.data!!.getParcelableExtra<UserBean>(KEY_USER)!!
            val wxInfo = result.data!!.getParcelableExtra<WxInfoBean>(KEY_WX_INFO)!!
            val token = result.data!!.getStringExtra(KEY_TOKEN)
            UserInfoManager.token = token
            if (user.userName.isNotEmpty()) {
                UserInfoManager.wechatUserInfo = wxInfo
                enterMain(user)
            } else {
                val intent = Intent(this@SignInActivity, SignUpActivity::class.java)
                // The WeChat info is passed on to sign-up along with the user id.
                intent.withArguments(KEY_UUID to user.id, KEY_WX_INFO to wxInfo)
                signupLauncher.launch(intent)
            }
        }
    }

    private fun doLogin(mobile: String, code: String) {
        if (binding.checkbox.isChecked) {
            // No delay is given here, unlike sendSms. The outcome arrives through the verifyState
            // collector in initData.
            launchWithLoading {
                viewModel.verifySms(mobile, code)
            }
        } else {
            // The block is empty, so accepting the agreement does not retry the login; the user
            // must tap confirm again.
            showAgreementTips {
            }
        }
    }

    /**
     * Pass sets the checkbox and dismisses the pop before running block. Reject clears the
     * checkbox. Content 1 and content 2 open the user agreement and privacy policy, in the same
     * order as the strings passed in.
     */
    private fun showAgreementTips(block: (() -> Unit)? = null) {
        AgreementTipsPop.showPop(this,
                stringOf(R.string.user_agreement),
                stringOf(R.string.privacy_policy)) {
            onPass {
                binding.checkbox.isChecked = true
                dismiss()
                block?.invoke()
            }
            onReject {
                binding.checkbox.isChecked = false
                dismiss()
            }
            onContent1Click {
                showUserAgreement()
            }
            onContent2Click {
                showPrivacyPolicy()
            }
        }
    }

    private fun showPrivacyPolicy() {
        WebPop.showPop(this, PRIVACY_POLICY_URL)
    }

    private fun showUserAgreement() {
        WebPop.showPop(this, USER_AGREEMENT)
    }

    private fun enterMain(user: UserBean) {
        UserInfoManager.userInfo = user
        // Resetting this flag lets a later invalid-token tip be shown again for the new session.
        InvalidTokenInterceptor.tipsHasShowing = false
        // The login is reported as LoginType.MOBILE on every path that reaches here, including the
        // WeChat and bind-phone ones.
        Reporter.updateLoginStatus(true, user.id.toString(), LoginType.MOBILE)
        startActivity<MainActivity>()
        // Finishing removes sign-in from the back stack once the main screen is started.
        finish()
    }

    /**
     * Every back-key event is consumed; all other keys go to the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // 屏蔽返回键
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    /**
     * These keys name the intent extras exchanged with SignUpActivity and BindPhoneActivity.
     */
    companion object {
        const val KEY_ROLE_TYPE = "key_role_type"
        const val KEY_TOKEN = "token"
        const val KEY_USER = "user"
        const val KEY_UUID = "uuid"
        const val KEY_WX_INFO = "wxInfo"
        const val KEY_BIND_TICKET = "bindTicket"

        fun startNewTask() {
            // The intent is built from the application context, so it can be started without an
            // Activity at hand; newTask() is applied to the intent before starting it.
            val intent = Intent(app, SignInActivity::class.java).newTask()
            app.startActivity(intent)
        }
    }
}
