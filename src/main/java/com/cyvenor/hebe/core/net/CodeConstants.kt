/*
 * Server status codes compared with BaseResponse.code; SUCCESS_CODE 0 drives isSuccess and the
 * success subclasses.
 */
package com.cyvenor.hebe.core.net

object CodeConstants {
    const val SUCCESS_CODE = 0
    /**
     * 鉴权码失效
     */
    const val TOKEN_EXPIRES_CODE = 401

    /**
     * 实名认证的code码
     */
    const val REAL_NAME_AUTH = 1067

    /**
     * 名片发送code码
     */
    const val NAME_CARD_SENT = 1071

    /**
     * 手机号已存在
     */
    const val MOBILE_BINDED = 1092
}
