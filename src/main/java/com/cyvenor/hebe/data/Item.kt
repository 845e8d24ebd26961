/*
 * Item is a Moshi-serializable, Parcelable record; every property defaults to an empty string or
 * zero, so JSON lacking some keys still yields an instance.
 */
package com.cyvenor.hebe.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Item(
    val beginTime: String = "",
    val block: String = "",
    val endTime: String = "",
    val id: Int = 0,
    val image: String = "",
    val jumpId: String = "",
    val jumpKind: String = "",
    val jumpLink: String = "",
    val sort: Int = 0,
    val status: Int = 0,
    val title: String = ""
):Parcelable
