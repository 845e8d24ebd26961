/*
 * Login methods stored in Extras.loginType; UN_LOGGED is the default there.
 */
package com.cyvenor.hebe.report.constants

enum class LoginType {
    UN_LOGGED,
    MOBILE,
    WECHAT,
    SINA,
    APPLE,
}
