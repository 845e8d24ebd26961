/*
 * Pairs an optional banner list with an optional notice for the home header.
 */
package com.cyvenor.hebe.data

data class HomeHeader(
    //轮播头图
    val banner: List<BannerBean>?,
    //官方公告
    val noticeBean: TakeNoticeBean?
)
