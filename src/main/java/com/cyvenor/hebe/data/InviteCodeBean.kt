package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

/**
 * 生成公司邀请码的请求对象
 *
 * @property belongCompanyId Long 任务所属公司id
 * @property codeStatus Int 码状态，0有效、1无效
 * @property createUserId Long 邀请码创建人id
 * @property id Long 主键id
 * @property inviteCode String 公司邀请码
 * @property isCompanyAdminCode Long 是否是公司管理员邀请码，0否，1是
 * @property useUserId Long 使用人id
 */
@JsonClass(generateAdapter = true)
data class InviteCodeBean(
    val belongCompanyId: Long,
    val codeStatus: Int,
    val createUserId: Long,
    val id: Long,
    val inviteCode: String,
    val isCompanyAdminCode: Long,
    val useUserId: Long
)
