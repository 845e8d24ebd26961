/*
 * Collects up to three optional callbacks, for granted, denied and rationale, which Permission's
 * registration functions call with one permission name or a list of names. A callback left unset
 * means that outcome is ignored, and calling a setter again replaces the earlier lambda.
 */
package com.cyvenor.hebe.core.permission

/**
 * 权限回调监听对象组装类
 */
class PermissionResultListenerBuilder<T> {
    /**
     * 获得权限相应后的回调
     */
    var granted:  ((T) -> Unit)? = null
    /**
     * 拒绝权限后的回调
     */
    var denied: ((T) -> Unit)? = null

    /**
     * 清题拒绝被提醒的回调
     */
    var showRequestRationale: ((T) -> Unit)? = null

    /**
     * 权限授予后回调
     *
     * @param action 回调lambda
     */
    fun onGranted(action: (T) -> Unit) {
        granted = action
    }

    /**
     * 权限拒绝后回调
     *
     * @param action 回调lambda
     */
    fun onDenied(action: (T) -> Unit) {
        denied = action
    }

    /**
     * 权限拒绝后被询问是否需要提醒的回调
     */
    fun onShowRequestRationale(action: (T) -> Unit) {
        showRequestRationale = action
    }
}
