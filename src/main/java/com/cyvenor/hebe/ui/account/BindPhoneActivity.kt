/*
 * Collects a phone number and an SMS code, asks the view model to bind them, and returns the
 * resulting user, token and wxInfo to the launching screen. The intent extra is copied into the
 * view model before any request runs. The send-code control is enabled by non-empty mobile text
 * and disabled while a request is in flight. The confirm button validates both inputs and then
 * runs bindPhone, which either finishes with RESULT_OK or reports the failure.
 */
package com.cyvenor.hebe.ui.account

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.LICENSE_URL
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.isValidPhoneNumber
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.databinding.ActivityBindPhoneBinding
import com.cyvenor.hebe.ui.web.WebPop
import com.cyvenor.hebe.viewmodels.BindPhoneViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class BindPhoneActivity() : Hilt_BindPhoneActivity() {

    private val binding by binding(ActivityBindPhoneBinding::inflate)

    private val viewModel by viewModels<BindPhoneViewModel>()

    override fun onIntentParams(params: Bundle) {
        super.onIntentParams(params)
        // Kept on the view model so getSmsCode and verifyBindSmsCode can use it later; it is null
        // when the intent has no "bindTicket" extra.
        viewModel.bindTicket = params.getString("bindTicket")
    }

    override fun initView() {
        binding.mobileInput.setTextChangeListener {
            // This only checks that the text is non-empty; whether it is a valid phone number is
            // checked later, on click.
            binding.smsCodeInput.setSendSmsCodeEnabled(it.toString().isNotEmpty())
        }

        binding.smsCodeInput.setSendSmsCodeClickListener {
            val mobile = binding.mobileInput.text
            if (mobile.isValidPhoneNumber) {
                // Disabled before the request so repeated taps cannot send twice; only failure or
                // error turns it back on, while success hands it to the countdown.
                binding.smsCodeInput.setSendSmsCodeEnabled(false)
                launchWithLoadingAndCollect(
                    request = {
                        viewModel.getSmsCode(mobile)
                    },
                    delayMillis = 500L,
                ) {
                    onSuccess {
                        toast(getString(R.string.sms_code_send_success))
                        binding.smsCodeInput.startCountdownTime()
                    }
                    // An empty response is treated the same as a successful send.
                    onEmpty {
                        toast(getString(R.string.sms_code_send_success))
                        binding.smsCodeInput.startCountdownTime()
                    }
                    onFailed { code, msg ->
                        toast(msg)
                        binding.smsCodeInput.setSendSmsCodeEnabled(true)
                    }
                    onError {
                        binding.smsCodeInput.setSendSmsCodeEnabled(true)
                    }
                }
            } else {
                toast(getString(R.string.please_input_valid_phone_number))
            }
        }

        binding.confirm.clickLimit {
            val mobile = binding.mobileInput.text
            val smsCode = binding.smsCodeInput.text
            when {
                // The checks run in order, so an invalid number is reported before a missing code.
                !mobile.isValidPhoneNumber -> toast(getString(R.string.please_input_valid_phone_number))
                smsCode.isEmpty() -> toast(getString(R.string.please_input_sms_code))
                else -> bindPhone(mobile, smsCode)
            }
        }

        binding.license.setOnClickListener {
            WebPop.showPop(this, LICENSE_URL)
        }
    }

    private fun bindPhone(mobile: String, smsCode: String) {
        launchWithLoadingAndCollect({
            viewModel.verifyBindSmsCode(mobile, smsCode)
        }, delayMillis = 500) {
            onSuccess { data ->
                data?.let {
                    // A null data does nothing, and a result missing any of the three fields shows
                    // the failure toast instead of returning.
                    if (data.user != null && data.wxInfo != null && data.token != null) {
                        setResult(RESULT_OK, Intent().apply {
                            putExtra("user", data.user)
                            putExtra("token", data.token)
                            putExtra("wxInfo", data.wxInfo)
                        })
                        // Finishing right after setResult delivers RESULT_OK and these extras to
                        // the caller.
                        finish()
                    } else {
                        toast(getString(R.string.bind_phone_failed))
                    }
                }
            }
            onFailed { code, msg ->
                // 1092: the phone number is already bound to another account
                if (code == 1092) {
                    PhoneNumberOccupiedPop.showPop(this@BindPhoneActivity)
                } else {
                    toast(msg)
                }
            }
        }

    }

    /**
     * No data is loaded up front; every request starts from a user action.
     */
    override fun initData() {

    }

}
