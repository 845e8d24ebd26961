/*
 * Sends each request with the UserInfoManager token as the raw Authorization header value, or
 * sends it unchanged when the token is null.
 */
package com.cyvenor.hebe.api.interceptors

import com.cyvenor.hebe.utilities.UserInfoManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        UserInfoManager.token?.let { token ->
            return chain.proceed(chain.request().newBuilder().addHeader("Authorization", token).build())
        }
        return chain.proceed(chain.request())
    }
}
