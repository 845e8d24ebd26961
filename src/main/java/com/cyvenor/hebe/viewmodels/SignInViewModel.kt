/*
 * Handles SMS code sign-in and WeChat sign-in through the account repository. Each SMS result is
 * published on a shared flow for the screen to collect. WeChat login instead returns its result
 * directly and needs authCode to be set first.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.data.VerifySmsCodeResp
import com.cyvenor.hebe.data.WechatLoginResp
import com.cyvenor.hebe.sources.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

class SignInViewModel @Inject constructor(private val repository: AccountRepository) : BaseViewModel() {

    /**
     * A shared flow with no replay drops an emission when no collector is active, so the screen
     * must collect before calling sendSms.
     */
    private val _codeState = MutableSharedFlow<BaseResponse<Any>>()
    val codeState = _codeState.asSharedFlow()

    private val _verifyState = MutableSharedFlow<BaseResponse<VerifySmsCodeResp>>()
    val verifyState = _verifyState.asSharedFlow()

    /**
     * Must be set before wechatLogin is called, or that call fails without a request.
     */
    var authCode: String? = null

    suspend fun sendSms(mobile: String) { //sms验证码
        _codeState.emit(repository.sendSmsCode(mobile))
    }

    suspend fun verifySms(mobile: String, code: String) { //sms验证码
        _verifyState.emit(repository.verifySmsCode(mobile, code))
    }

    suspend fun wechatLogin(): BaseResponse<WechatLoginResp> { //wx登录
        // With authCode null, no network call is made and a FailedResponse is returned.
        return authCode?.let {
            repository.wechatLogin(WX_APP_ID, it)
        } ?: FailedResponse()
    }
}
