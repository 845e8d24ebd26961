/*
 * Holds a company's profile text, counts and optional actor and project lists, decoded from JSON
 * through Moshi.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so a field missing from the JSON becomes an empty string, zero or
 * null list. actorList and projectList are var, so they can be replaced after decoding.
 */
@JsonClass(generateAdapter = true)
data class CompanyDetailBean(val actorNum: Int = 0,
                             val address: String = "",
                             val briefInfo: String = "",
                             val cods: String = "",
                             val companyName: String = "",
                             val createTime: String = "",
                             val email: String = "",
                             val id: Long = 0,
                             val managerNum: Int = 0,
                             val pic: String = "",
                             val projectNum: Int = 0,
                             val updateTime: String = "",
                             var actorList: List<ActorInfoBean>? = null,
                             var projectList: List<FilmInfoBean>? = null)
