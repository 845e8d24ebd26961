/*
 * Serializes a string-keyed map into a JSON request body for OkHttp, tagged with the JSON media
 * type.
 */
package com.cyvenor.hebe.core.extension

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

val TYPE_APPLICATION_JSON = "application/json".toMediaTypeOrNull()
val TYPE_FORM = "application/x-www-form-urlencoded".toMediaTypeOrNull()

/**
 * Map 生成 json 请求体.
 */
fun Map<String, Any?>.toRequestBody(): RequestBody {
    val json = JSONObject()
    for ((k, v) in this) {
        // Null values become empty strings because JSONObject.put with null removes the key; this
        // way every map key appears in the body.
        json.put(k, v ?: "")
    }
    return json.toString().toRequestBody(TYPE_APPLICATION_JSON)
}
