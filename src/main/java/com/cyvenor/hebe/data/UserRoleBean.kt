/*
 * Holds user profile and role fields deserialized by Moshi. Every property is non-null and has no
 * default, so the generated adapter needs each key present with a non-null value.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRoleBean (
    val auditStatus: Int, //用户认证状态
    val avatar: String,
    val companyId: Int, //公司id
    val companyName: String, //公司名称
    val id: Long, //用户id
    val idCardName: String, //身份证姓名
    val idCardNumber: String, //身份证号
    val inviteCode: String, //用户邀请码
    val isAdmin: Int, //是否管理员
    val isRealNameAuth: Int, //实名认证
    val mobile: String,
    val nickname: String,
    val publishStatus: Int,
    val rejectReason: String,
    val roleType: Int, //用户角色
    val userName: String,
    val vipExpireTime: String
)
