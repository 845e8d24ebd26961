/*
 * Offers suspend calls for account work such as SMS codes, WeChat login and binding, face
 * authentication, profile edits, feedback, name cards and role switching. Each call passes its
 * arguments unchanged to the injected ApiService inside the inherited execute wrapper. Every
 * method except homePublication returns whatever execute yields. homePublication alone unwraps
 * that response into a Kotlin Result. The class keeps no state of its own, so its calls do not
 * depend on one another's order.
 */
package com.cyvenor.hebe.sources

import com.cyvenor.hebe.api.ApiService
import com.cyvenor.hebe.data.TakeNoticeBean

import javax.inject.Inject

import okhttp3.RequestBody

class AccountRepository @Inject constructor(
    private val service: ApiService
) : WrapperRepository() {
    suspend fun sendSmsCode(mobile: String) =
        execute { service.sendSmsCode(mobile) }

    suspend fun verifySmsCode(mobile: String, code: String) =
        execute { service.verifySmsCode(mobile, code) }

    suspend fun setAccount(body: RequestBody) =
        execute { service.setAccount(body) }

    suspend fun userInfo(lastCardId: Long) =
        execute { service.userInfo(lastCardId) }

    suspend fun faceAuth(body: RequestBody) =
        execute { service.faceAuth(body) }

    suspend fun faceAuthByAli(body: RequestBody) =
        execute { service.faceAuthByAli(body) }

    suspend fun faceAuthInitAli(body: RequestBody) =
        execute { service.faceAuthInitAli(body) }

    suspend fun editUser(body: RequestBody) =
        execute { service.editUser(body) }

    suspend fun feedback(content: String) =
        execute { service.feedback(content) }

    suspend fun logout() =
        execute { service.logout() }

    suspend fun revoke() =
        execute { service.revoke() }

    suspend fun switchRole(body: RequestBody) =
        execute { service.switchRole(body) }

    suspend fun receivedCard(lastId: Long) =
        execute { service.receivedCard(lastId) }

    suspend fun agreeNameCard(id: Long) =
        execute { service.agreeNameCard(id) }

    suspend fun refuseNameCard(id: Long) =
        execute { service.refuseNameCard(id) }

    // 微信登录
    suspend fun wechatLogin(appId: String, code: String) =
        execute { service.wechatLogin(appId, code) }

    // 获取微信绑定短信
    suspend fun sendWechatBindSmsCode(appId: String, mobile: String, bindTicket: String) =
        execute { service.sendWechatBindSmsCode(appId, mobile, bindTicket) }

    // 验证微信绑定短信
    suspend fun verifyBindSmsCode(
        appid: String,
        mobile: String,
        bindTicket: String,
        smsCode: String
    ) =
        execute { service.verifyBindSmsCode(appid, mobile, bindTicket, smsCode) }

    // 微信绑定
    suspend fun bindWechat(appId: String, code: String) =
        execute { service.bindWechat(appId, code) }

    // 微信解绑
    suspend fun unbindWechat() =
        execute { service.unbindWechat() }

    // 根据邀请码获取企业信息
    suspend fun getInviteCodeInfo(inviteCode: String) =
        execute { service.getInviteCodeInfo(inviteCode) }

    // 获取首页公告
    suspend fun homePublication(): Result<TakeNoticeBean?> {
        // The wrapped response is checked here rather than returned as it is, so that callers get
        // a standard Result instead of the API wrapper.
        val rsp = execute { service.homePublication() }
        return if (rsp.isSuccess()) {
            // A successful response may still carry a null notice, which the nullable
            // TakeNoticeBean type allows.
            Result.success(rsp.data)
        } else {
            // The response's msg becomes the exception message, so callers read it through
            // exceptionOrNull()?.message.
            Result.failure(Exception(rsp.msg))
        }
    }
}
