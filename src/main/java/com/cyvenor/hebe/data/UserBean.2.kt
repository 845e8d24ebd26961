package com.cyvenor.hebe.data

import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * This serializes with Gson through GsonUtils, not Moshi, so the Moshi adapter's rules do not
 * apply to the body.
 */
fun Parcelable.toRequestBody(): RequestBody {
    val jsonString = GsonUtils.toJson(this)
    val mediaType = "application/json; charset=utf-8".toMediaType()
    return jsonString.toRequestBody(mediaType)
}
