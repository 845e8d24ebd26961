/*
 * Sends and then verifies the SMS code that binds a phone number to a WeChat login, and both calls
 * rely on bindTicket being set first.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.data.WechatLoginResp
import com.cyvenor.hebe.sources.AccountRepository
import javax.inject.Inject

class BindPhoneViewModel @Inject constructor(private val repository: AccountRepository) :
    BaseViewModel() {

    /**
     * While this is null, both methods return a failed response with the WeChat login failure
     * message and make no repository call.
     */
    var bindTicket: String? = null

    suspend fun getSmsCode(mobile: String): BaseResponse<Any> {
        val ticket = bindTicket ?: return FailedResponse(msg = stringOf(R.string.wechat_login_failed))
        return repository.sendWechatBindSmsCode("YOUR_WECHAT_APP_ID", mobile, ticket)
    }

    suspend fun verifyBindSmsCode(mobile: String, smsCode: String): BaseResponse<WechatLoginResp> {
        val ticket = bindTicket ?: return FailedResponse(msg = stringOf(R.string.wechat_login_failed))
        return repository.verifyBindSmsCode("YOUR_WECHAT_APP_ID", mobile, ticket, smsCode)
    }
}
