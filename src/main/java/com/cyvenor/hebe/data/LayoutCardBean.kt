package com.cyvenor.hebe.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 此类用以维护及封装某个版位下返回的数据体
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LayoutCardBean(
        /**
         * 用以判断是否支持加载更多(分页数据)
         */
        val hasMore: Boolean, //是否还有更多
        val list: List<Item>,
        val offset: Int,
        val pageSize: Int //分页大小
) : Parcelable
