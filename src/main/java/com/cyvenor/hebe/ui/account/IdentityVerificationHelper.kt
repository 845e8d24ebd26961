/*
 * Runs one identity-verification flow at a time. requestIdentityVerification either reports an
 * already verified user at once, or registers the face API with the current token, stores the
 * callback and opens IdentityVerificationActivity. notifyVerifyResult later sends the outcome to
 * that stored callback and clears the busy flag and the callback. verify wraps this in a coroutine
 * that resumes with true on pass and false on failure. Because isUsing and callback are shared,
 * notifyVerifyResult must be called once for each launched flow, or every later request is
 * ignored.
 */
package com.cyvenor.hebe.ui.account

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.belnono.openapi.IMLAPI
import com.belnono.openapi.MLAPIFactory
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.getMetaData
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.utilities.UserInfoManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object IdentityVerificationHelper {
    /**
     * Result codes for notifyVerifyResult; any other value sends nothing to the callback but still
     * ends the flow.
     */
    const val CODE_SUCCESS = -1
    const val CODE_USER_CANCEL = -2
    const val CODE_VERIFICATION_FAIL = -3

    private var callback: IdentityVerificationCallback? = null
    /**
     * True from a request until notifyVerifyResult, so overlapping requests return without doing
     * anything.
     */
    private var isUsing = false

    private val faceApi: IMLAPI by lazy {
        MLAPIFactory.createMLAPI(app as Application, app.packageName, false)
    }

    private fun register(token: String?) {
        // With no token the API is not registered, but the activity is still launched.
        token ?: return
        faceApi.registerApp(token, app.getMetaData("mgtb_appid"), app.getMetaData("mgtb_appkey"))
    }

    suspend fun verify(ctx: Context): Boolean {
        return if (isUsing) {
            false
        } else {
            // Suspends until the stored callback fires; if notifyVerifyResult is never called, the
            // coroutine never resumes.
            suspendCoroutine<Boolean> { cont ->
                requestIdentityVerification(ctx, object : IdentityVerificationCallback {
                    override fun onPassed(user: UserBean?) {
                        cont.resume(true)
                    }

                    override fun onFailed(code: Int, message: String) {
                        cont.resume(false)
                    }
                })
            }
        }
    }

    /**
     * 请求身份认证
     */
    fun requestIdentityVerification(context: Context, callback: IdentityVerificationCallback?) {
        if (isUsing) return
        isUsing = true
        // 已经认证过了
        if (UserInfoManager.isRealNameAuth) {
            // Cleared before the callback runs, so the callback can start a new request.
            isUsing = false
            callback?.onPassed(UserInfoManager.userInfo)
            return
        }
        register(UserInfoManager.token)
        this@IdentityVerificationHelper.callback = callback
        val intent = Intent(context, IdentityVerificationActivity::class.java)
        // Starting from a non-Activity context requires a new task
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }

    /**
     * 通知身份认证结果
     */
    fun notifyVerifyResult(code: Int) {
        when (code) {
            CODE_SUCCESS -> {
                callback?.onPassed(UserInfoManager.userInfo)
            }
            CODE_USER_CANCEL -> {
                callback?.onFailed(CODE_USER_CANCEL, "用户取消")
            }
            CODE_VERIFICATION_FAIL -> {
                callback?.onFailed(CODE_VERIFICATION_FAIL, "认证失败")
            }
        }
        // Runs for every code, including unknown ones.
        isUsing = false
        callback = null
    }

    /**
     * 身份认证回调
     */
    interface IdentityVerificationCallback {
        /**
         * 成功
         */
        fun onPassed(user: UserBean?)

        /**
         * 失败
         * @param code 失败code， 若是[CODE_USER_CANCEL]代表用户取消
         * @param message 失败信息
         */
        fun onFailed(code: Int, message: String)
    }
}
