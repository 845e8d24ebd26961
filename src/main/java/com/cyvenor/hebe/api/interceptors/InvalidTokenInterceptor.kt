/*
 * Checks every response for HTTP 401. On a 401 it shows a token-invalid toast, opens the sign-in
 * screen in a new task and clears stored user info, and it still returns the response to the
 * caller.
 */
package com.cyvenor.hebe.api.interceptors

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.ui.account.SignInActivity
import com.cyvenor.hebe.utilities.UserInfoManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection

class InvalidTokenInterceptor : Interceptor {

    companion object {
        /**
         * Shared by all instances, so the toast appears at most once until this flag is set back
         * to false; nothing here resets it.
         */
        var tipsHasShowing: Boolean = false
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (HttpURLConnection.HTTP_UNAUTHORIZED == response.code) {
            if (!tipsHasShowing) {
                toast(stringOf(R.string.token_invalid_tips))
                tipsHasShowing = true
            }
            SignInActivity.startNewTask()
            UserInfoManager.clear()
        }
        return response
    }
}
