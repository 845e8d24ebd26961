/*
 * Holds profile fields read from a JSON object and can be written to an Android Parcel.
 */
package com.cyvenor.hebe.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Absent JSON keys fall back to these defaults: empty strings, and 1 for sex, which is read from
 * the key "val".
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class WxInfoBean(
    @Json(name = "openid")
    val openId: String? = "",

    @Json(name = "headimgurl")
    val headImgUrl: String? = "",

    @Json(name = "unionid")
    val unionId: String? = "",

    @Json(name = "nickname")
    val nickname: String? = "",

    @Json(name = "country")
    val country: String? = "",

    @Json(name = "city")
    val city: String? = "",

    @Json(name = "val")
    val sex: Int = 1
) : Parcelable
