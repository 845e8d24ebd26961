/*
 * Wraps per-user preferences and permission checks. The recommendation-push flag is stored under
 * the current user id plus a suffix and is on by default, and permission queries are passed to
 * Permission.
 */
package com.cyvenor.hebe.common

import android.Manifest
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.permission.Permission
import com.cyvenor.hebe.core.utilities.Preference
import com.cyvenor.hebe.utilities.UserInfoManager

object UserSetting {
    private const val KEY_RECOMMEND_PUSH = "_recommend_push"

    // 关联推荐通知
    fun isRecommendPushOpen(): Boolean {
        // With no user loaded the key starts with "null", so every session without user info
        // shares one flag.
        return Preference.getValue(UserInfoManager.userInfo?.id.toString() + KEY_RECOMMEND_PUSH, true)
    }
    fun setRecommendPushOpen(open: Boolean) {
        Preference.putValue(UserInfoManager.userInfo?.id.toString() + KEY_RECOMMEND_PUSH, open)
    }

    // 手机信息
    fun isReadPhonePermissionGranted(): Boolean {
        return Permission.hasPermissionCompat(Manifest.permission.READ_PHONE_STATE)
    }
    // 相机
    fun isCameraPermissionGranted(): Boolean {
        return Permission.hasPermissionCompat(Manifest.permission.CAMERA)
    }
    // SDCard
    fun isSDCardPermissionGranted(): Boolean {
        // True only when both write and read external storage permissions are granted.
        return Permission.hasPermissionCompat(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Permission.hasPermissionCompat(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    fun openAppSettings() {
        Permission.openAppSettingCompat(app)
    }
}
