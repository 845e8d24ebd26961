package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

/**
 * 公司信息对应的intro
 */
@JsonClass(generateAdapter = true)
data class CompanyIntroBean(
        val actorNum: Int = 0,
        val address: String = "",
        val briefInfo: String = "",
        val cods: String = "",
        val companyName: String = "",
        val createTime: String = "",
        val email: String = "",
        override val id: Long = 0L,
        val managerNum: Int = 0,
        val pic: String = "",
        val projectNum: Int = 0,
        val updateTime: String = ""
) : IId
