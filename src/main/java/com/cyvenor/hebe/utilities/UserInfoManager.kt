/*
 * Keeps the signed-in session (token, user profile, WeChat account info and newest card id) in
 * memory, backed by Preference storage. Each getter reloads from Preference when its cached value
 * is unset, and each setter writes to Preference before caching. clear() resets every value and
 * also removes a DataStore entry. The role helpers read only the cached userInfo.
 */
package com.cyvenor.hebe.utilities

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.dataStore
import com.cyvenor.hebe.core.utilities.MoshiUtil
import com.cyvenor.hebe.core.utilities.Preference
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.data.WxInfoBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object UserInfoManager {

    var token: String? = null
        get() {
            // A null or empty cached value triggers a reload. A stored empty string becomes null,
            // so isLogged stays false.
            if (field.isNullOrEmpty()) {
                field = Preference.getValue("token", "")
                    .ifEmpty { null }
            }
            return field
        }
        set(value) {
            if (value == null) {
                Preference.clear("token")
            } else {
                Preference.putValue("token", value)
            }
            field = value
        }

    /** 登录后返回用户信息 */
    var userInfo: UserBean? = null
        get() {
            if (field != null) return field
            // The stored JSON is decoded only when nothing is cached. Later calls return the same
            // object.
            field = Preference.getValue("user", "").ifEmpty { null }
                ?.let { MoshiUtil.fromJson<UserBean>(it) }
            return field
        }
        set(value) {
            if (value == null) {
                Preference.clear("user")
            } else {
                Preference.putValue("user", MoshiUtil.toJson(value))
            }
            field = value
        }

    /** 微信授权登录时保存的微信账户信息 */
    var wechatUserInfo: WxInfoBean? = null
        get() {
            if (field != null) return field
            field = Preference.getValue("wxInfo", "").ifEmpty { null }
                ?.let { MoshiUtil.fromJson<WxInfoBean>(it) }
            return field
        }
        set(value) {
            if (value == null) {
                Preference.clear("wxInfo")
            } else {
                Preference.putValue("wxInfo", MoshiUtil.toJson(value))
            }
            field = value
        }

    var newestCardId: Long = 0L
        get() {
            // Zero or negative counts as unset, so after clear() each read goes back to
            // Preference.
            if (field <= 0L) {
                field = Preference.getValue("newest_card_id", 0L)
            }
            return field
        }
        set(value) {
            Preference.putValue("newest_card_id", value)
            field = value
        }

    val isLogged: Boolean
        get() = userInfo != null && token != null

    /** 用户是否是制片人 */
    val isProducer: Boolean
        get() = userInfo?.roleType == 2

    /** 用户是否完成实名制 */
    val isRealNameAuth: Boolean
        get() = userInfo?.isRealNameAuth == 1

    fun clear() {
        token = null
        userInfo = null
        wechatUserInfo = null
        newestCardId = 0L
        // The DataStore removal runs in a new coroutine, so it may finish after clear() returns.
        MainScope().launch {
            app.dataStore.edit {
                it.remove(stringPreferencesKey("actor_info_key"))
            }
        }
    }

    /** 角色切换  演员 : 制片人 = 1 : 2 */
    fun switchRole() = if (isProducer) 1 else 2

    fun amendRoleType(roleType: Int?) {
        if (roleType == null) return
        if (roleType != userInfo?.roleType) {
            // The cached object is changed in place instead of through the setter, so the user key
            // is written out here.
            userInfo?.roleType = roleType
            Preference.putValue("user", MoshiUtil.toJson(userInfo))
        }
    }
}
