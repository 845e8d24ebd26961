/*
 * Holds the home index payload, with a Moshi-generated adapter; every field defaults to null when
 * absent from JSON.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeIndexBean(
    val news: List<NewsItemBean>? = null,
    //官方发布
    val publication: TakeNoticeBean? = null,
    //电影即将开机
    val worksFilm: List<UpcomingWorksBean>? = null,
    //电视剧即将开机
    val worksTv: List<UpcomingWorksBean>? = null
)
