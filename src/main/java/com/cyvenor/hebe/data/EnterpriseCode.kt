/*
 * Holds an enterprise invite code entry, with helpers that derive a role number and a label from
 * companyType.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnterpriseCode(
    val inviteCode: String,
    val companyName: String,
    val companyType: Int,
    val roleType: Int = 0,
    val roleTypeName: String = ""
) {

    /**
     * JvmName keeps this from clashing with the getter generated for the roleType property;
     * companyType 1 or 2 returns itself, and any other value returns 3.
     */
    @JvmName("roleTypeOfCompany")
    fun getRoleType(): Int {
        return when(companyType) {
            1 -> 1
            2 -> 2
            else -> 3
        }
    }

    @JvmName("roleTypeNameOfCompany")
    fun getRoleTypeName(): String {
        return when(companyType) {
            1 -> "经纪公司"
            2 -> "制作公司"
            else -> "未知"
        }
    }

}
